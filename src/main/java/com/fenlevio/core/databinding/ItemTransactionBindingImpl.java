/*
 * Binds a TransactionItemViewModel to a ConstraintLayout row: the date text and title go to two
 * TextViews, and the points value goes to the PointsView through the project's loader. Setting the
 * model or any of its three observable fields marks a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits, re-reads only the affected fields, re-registers
 * their observers and updates the matching views. Data only flows from the model to the views.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlevio.core.BR;
import com.fenlevio.core.viewmodels.TransactionItemViewModel;

public class ItemTransactionBindingImpl extends ItemTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ItemTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by tag: the root at 0, the TextViews at 1 and 2, and the
        // PointsView at 3, which goes to the base class's public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

  @SuppressWarnings("unchecked")
    private ItemTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, numbered as in onFieldChange: 0 title, 1 model, 2 points, 3
        // dateText.
        super(bindingComponent, root, 4
            , (com.fenlevio.core.ui.widget.PointsView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // pointsView was assigned by the superclass constructor just above, so its tag can be
        // cleared here like the others.
        this.pointsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask of executeBindings (0x13, 0x16, 0x1a), so it forces
                // every field to be read and every view to be set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((TransactionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TransactionItemViewModel Vm) {
        // Slot 1 watches the model; unlike the field slots, it is registered here rather than in
        // executeBindings.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in each field mask, so a new model re-reads title, points and dateText; for
            // example 0x2 & 0x1a != 0 refreshes the date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks the base class to rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((TransactionItemViewModel) object, fieldId);
            case 2 :
                return onChangeVmPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField's set reports; any other id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(TransactionItemViewModel Vm, int fieldId) {
        // Only a notifyChange for the whole model marks 0x2; a change reported for one named
        // property does not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoints(androidx.databinding.ObservableField<java.lang.Integer> VmPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateText(androidx.databinding.ObservableField<java.lang.String> VmDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during the rest of this method
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        int vmPointsGetPoints = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmPoints = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateText = null;
        java.lang.Integer vmPointsGet = null;
        java.lang.String vmDateTextGet = null;
        TransactionItemViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 = title 0x1 | model 0x2 | all 0x10; the other masks follow the same pattern
            // with points 0x4 (0x16) and dateText 0x8 (0x1a).
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registering a null title drops the observer on the previous model's title,
                    // so it stops marking this binding dirty.
                    updateRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.points
                        vmPoints = vm.getPoints();
                    }
                    updateRegistration(2, vmPoints);

                    if (vmPoints != null) {
                        // read vm.points.get()
                        vmPointsGet = vmPoints.get();

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.points.get())
                        vmPointsGetPoints = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsGet);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.dateText
                        vmDateText = vm.getDateText();
                    }
                    updateRegistration(3, vmDateText);

                    if (vmDateText != null) {
                        // read vm.dateText.get()
                        vmDateTextGet = vmDateText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView1 shows dateText and mboundView2 shows the title; each view is written
            // only when its own mask matches.
            TextViewBindingAdapter.setText(this.mboundView1, vmDateTextGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The PointsView is filled by the project's loader with the unboxed int rather than by
            // setText.
            com.fenlevio.core.utils.BindingUtils.loadPointsValue(this.pointsView, vmPointsGetPoints);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.points
        flag 3 (0x8L): vm.dateText
        flag 4 (0x10L): null
    flag mapping end*/
}
