/*
 * Keeps the offer wall invite item in step with an OferwallItemViewModel. Its title and loi
 * strings go into the two TextViews and its points string into the PointsView, while a click on
 * the root layout calls openExternalSurvey on the current view model. Changes are tracked as bits
 * in mDirtyFlags: 0x1 is title, 0x2 is the view model, 0x4 is points, 0x8 is loi and 0x10 is a
 * full pass. setVm, onFieldChange and invalidateAll set these bits. executeBindings takes and
 * clears them, re-reads only what they cover and re-registers listeners on the view model's
 * observable fields.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

public class ItemOferwallInviteBindingImpl extends ItemOferwallInviteBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click handler, created in the constructor with source id 1, forwards clicks to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback30;

    private long mDirtyFlags = -1L;

    public ItemOferwallInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views: the root ConstraintLayout at index 0, txt1 at 1, txt2 at 2
        // and the PointsView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOferwallInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (com.fenlevio.core.ui.widget.PointsView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsView.setTag(null);
        this.txt1.setTag(null);
        this.txt2.setTag(null);
        setRootTag(root);
        // The callback is created after the views are mapped but before invalidateAll, because the
        // first pass attaches it to the root.
        mCallback30 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10; every mask in executeBindings includes it, and the click listener is
            // attached only on such a full pass.
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.OferwallItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.OferwallItemViewModel Vm) {
        // Slot 1 holds the view model itself, so a whole-object change on it lands in onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 is in the title, points and loi masks (0x13, 0x16, 0x1a) but not in 0x10, so a
            // new view model refreshes all three texts while the click listener stays as it was
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is title, 1 is the view model, 2 is points
        // and 3 is loi; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVm((com.fenlevio.core.viewmodels.OferwallItemViewModel) object, fieldId);
            case 2:
                return onChangeVmPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmLoi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> ObsVmTitle, int fieldId) {
        // Only a whole-object notification (BR._all) marks a field dirty; property-specific
        // notifications return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.fenlevio.core.viewmodels.OferwallItemViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPoints(androidx.databinding.ObservableField<java.lang.String> ObsVmPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoi(androidx.databinding.ObservableField<java.lang.String> ObsVmLoi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock lets a change made during this pass
            // schedule a new pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlevio.core.viewmodels.OferwallItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmPoints = null;
        androidx.databinding.ObservableField<java.lang.String> vmLoi = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmPointsGet = null;
        java.lang.String vmLoiGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 means title, vm or full pass. For example, after only the loi field is set,
            // dirtyFlags is 0x8; it matches 0x1a alone, so only txt2 is updated.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read vm.title
                    vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Registering even a null field releases the listener on the field of a replaced
                // view model.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    // read vm.points
                    vmPoints = null;
                if (vm != null) {
                    // read vm.points
                    vmPoints = vm.getPoints();
                }
                updateRegistration(2, vmPoints);


                if (vmPoints != null) {
                    // read vm.points.get()
                    vmPointsGet = vmPoints.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.loi
                    vmLoi = null;
                if (vm != null) {
                    // read vm.loi
                    vmLoi = vm.getLoi();
                }
                updateRegistration(3, vmLoi);


                if (vmLoi != null) {
                    // read vm.loi.get()
                    vmLoiGet = vmLoi.get();
                }
            }

        }
        // The listener is set only on a full pass (0x10); since the callback reads mVm at click
        // time, it needs no rebinding when the view model changes.
        if ((0x10L & dirtyFlags) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((0x16L & dirtyFlags) != 0) {

            // Points go through BindingUtils.loadPointsValueString rather than being set as plain
            // text.
            com.fenlevio.core.utils.BindingUtils.loadPointsValueString(this.pointsView, vmPointsGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setText receives null when vm or its title field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt1, vmTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt2, vmLoiGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.OferwallItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied to a local once so the null check and the call see the same object; with
        // no view model the click is ignored. sourceId is not checked because mCallback30 is the
        // only callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.openExternalSurvey();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.points
        flag 3 (0x8L): vm.loi
        flag 4 (0x10L): null
    flag mapping end*/
}
