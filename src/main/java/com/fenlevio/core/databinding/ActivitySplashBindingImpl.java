/*
 * Connects the splash screen's views to a SplashViewModel. setVm and the observer callbacks record
 * which inputs changed as bits in mDirtyFlags. executeBindings later reads those bits, pulls the
 * label and content-visible fields from the view model, and writes them to a TextView and a
 * LinearLayout. Each bit stands for one input, so a change to one field reapplies only the views
 * that depend on it. Flags are changed under a lock on the binding, and the constructor ends with
 * invalidateAll so the first pass applies every expression.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at fixed slots of the
        // bindings array: the foreground include at 3 and the logo at 4. Slots 0 to 2 hold the
        // root, the container and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foreground_splash, 3);
        sViewsWithIds.put(R.id.logo_image_view, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Null when slot 3 held no view, so any use must check for null first.
     */
    @Nullable
    private final ForegroundSplashBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    // bit 0: vm, bit 1: vm.label, bit 2: vm.isContentVisible, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads bindings[4], so the mapped array needs at least five
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, ids 0 to 2 as dispatched in onFieldChange: the
        // view model, its label field and its content-visible field.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The foreground include gets its own binding only when its view exists; this class passes
        // it no variables.
        this.mboundView01 = bindings[3] != null ? ForegroundSplashBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before setVm is called. With a null view model the label is
        // set to null and visibility is computed from false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set, but every mask tested in executeBindings (0xf, 0xb, 0xd) includes
            // 0x8, so this one bit makes every view be reapplied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is handled; any other id returns false, telling the caller the
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.fenlevio.core.viewmodels.SplashViewModel Vm) {
        // Points observer slot 0 at the new view model, so its change notifications arrive as
        // onFieldChange with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration: 0 from setVm, and 1 and 2 from
        // executeBindings. Any other id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.fenlevio.core.viewmodels.SplashViewModel) object, fieldId);
            case 1:
                return onChangeVmLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmIsContentVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.fenlevio.core.viewmodels.SplashViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty; a notification
        // for a single named property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLabel(androidx.databinding.ObservableField<java.lang.String> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsContentVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmIsContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means any change flagged while views are being
            // written sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.fenlevio.core.viewmodels.SplashViewModel Vm = mVm;
        java.lang.String vmLabelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsContentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmLabel = null;
        boolean vmIsContentVisibleGet = false;
        java.lang.Boolean vmIsContentVisibleGetBoxed = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers vm, label and full rebind. Example: a label change sets 0x2; 0x2 & 0xb is
            // nonzero, so the text is re-read, while 0x2 & 0xd is zero, so visibility is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Vm != null) {
                        // read vm.label
                        vmLabel = Vm.getLabel();
                    }
                    // Runs even when the view model is null, so slot 1 follows whichever label
                    // field, or none, is current; slot 2 below follows the same pattern.
                    updateRegistration(1, vmLabel);

                if (vmLabel != null) {
                    // read vm.label.get()
                    vmLabelGet = vmLabel.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read vm.isContentVisible
                        vmIsContentVisible = Vm.isContentVisible();
                    }
                    updateRegistration(2, vmIsContentVisible);

                // A null field and a null value both end as false after safeUnbox.
                if (vmIsContentVisible != null) {
                    // read vm.isContentVisible.get()
                    vmIsContentVisibleGetBoxed = vmIsContentVisible.get();
                }


                    // read safeUnbox(vm.isContentVisible.get())
                    vmIsContentVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsContentVisibleGetBoxed);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmIsContentVisibleGet));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmLabelGet is null when the view model or its label field is null, and the TextView
            // is then given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLabelGet);
        }
    }
}
