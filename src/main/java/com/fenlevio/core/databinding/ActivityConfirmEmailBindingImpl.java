/*
 * Concrete binding for the confirm-email layout that shows the ProgressBar depending on
 * vm.loading. Dirty bits record what changed: setVm sets 0x1, a loading change 0x2 and
 * invalidateAll 0x4. executeBindings takes and clears these bits under the lock, re-reads
 * vm.loading, re-registers observation of that field in slot 0 and sets the spinner's visibility.
 * Every mask is 0x7, so any change redoes the whole pass.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * Binds the confirm-email layout: the spinner follows vm.loading.
 */
public class ActivityConfirmEmailBindingImpl extends ActivityConfirmEmailBinding {

    /**
     * Both are null because the layout has no includes and no views with ids, so mapBindings finds
     * the views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityConfirmEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, indexes 0..1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields, ids 0..0, one per view model field the expressions read.
        super(bindingComponent, root, 1
            );
        // Index 0 is the root RelativeLayout and index 1 the ProgressBar. setTag(null) clears the
        // binding tags once they have been mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass even with no vm set; loading is then read as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate flag is part of every mask below, so every section runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flag being set until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.ConfirmEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.ConfirmEmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new vm re-reads and re-registers its fields.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that vm changed, and the rebind that follows schedules
        // the pass that reads the new value.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, filled by updateRegistration(0, vmLoading).
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks 0x2; any other id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.fenlevio.core.viewmodels.ConfirmEmailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean vmLoadingGetUnboxed = false;

        // The mask is 0x1, 0x2 and 0x4 combined. For example, setVm alone gives 0x1 & 0x7 = 1, so
        // the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // This runs even when vmLoading is null: null unregisters slot 0, and a
                    // different field replaces the old listener, so a replaced vm's field stops
                    // driving the spinner.
                    updateRegistration(0, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read safeUnbox(vm.loading.get())
                    vmLoadingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the visibility that BindingUtils.convertBoolToVisibility returns for the
            // unboxed flag.
            this.mboundView1.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetUnboxed));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
