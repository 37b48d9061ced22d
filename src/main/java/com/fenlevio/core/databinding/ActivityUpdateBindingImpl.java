/*
 * Keeps the update screen's views in step with an UpdateViewModel through a bit mask of dirty
 * flags. setVm and the observable-field callbacks set bits and request a rebind. executeBindings
 * takes and clears the mask under the lock, re-reads only the view model values whose masks
 * intersect it, re-registers the two observed fields in slots 0 and 1, then applies text and
 * visibility. Three click stubs carry source ids 1 to 3 back into _internalCallbackOnClick, which
 * forwards each one to the current view model.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * Binds the update layout: the version (vm.updateVersion, read when vm is set), update now, skip and continue call the view model; skip and continue are
 * hidden for an immediate update; the spinner follows vm.loading.
 */
public class ActivityUpdateBindingImpl extends ActivityUpdateBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the seven tagged views, with no included layouts
     * and no extra id lookups.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback49;

    /**
     * mapBindings walks the root and fills an array of 7, placing each tagged view at its tag
     * index.
     */
    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0..6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, ids 0..1, one per view model field the expressions read.
        super(bindingComponent, root, 2
            );
        // Each index must match the tag index in the layout, or the cast throws
        // ClassCastException; setTag(null) clears the tag used for mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the root view later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Source id 2 must stay in step with case 2 of _internalCallbackOnClick (skip), as ids 1
        // and 3 must with the update-now and continue cases.
        mCallback48 = new com.fenlevio.core.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.fenlevio.core.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the full-invalidate pass is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate flag is part of every mask below, so every section runs.
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; the flags are already set when the rebind is scheduled.
        requestRebind();
    }

    /**
     * Also true before the constructor's invalidateAll, while the field still holds its all-ones
     * starting value.
     */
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.UpdateViewModel Vm) {
        // A new vm gives 0x1, and 0x1 & 0x9, 0x1 & 0xb and 0x1 & 0xd are all nonzero, so every vm
        // section runs, but 0x1 & 0x8 is 0, so listeners and static texts are not applied again.
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new vm re-reads and re-registers its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings; without it the new vm would show only after some other
        // rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for updateImmediate, 1 for
        // loading. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUpdateImmediate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUpdateImmediate(androidx.databinding.ObservableField<java.lang.Boolean> VmUpdateImmediate, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set of updateImmediate marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for loading, marking 0x4.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.fenlevio.core.viewmodels.UpdateViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmUpdateImmediate = null;
        java.lang.Boolean vmUpdateImmediateGet = null;
        boolean vmUpdateImmediateGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean vmLoadingGetUnboxed = false;
        boolean vmUpdateImmediateNot = false;
        java.lang.String vmUpdateVersion = null;

        // 0xf is the union of all four flags.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // read vm.updateVersion
                        vmUpdateVersion = vm.getUpdateVersion();
                    }
            }

            // 0xb covers vm, updateImmediate and a full pass. For example,
            // updateImmediate.set(true) marks 0x2: 0x2 & 0xb is nonzero, while 0x2 & 0x9 and 0x2 &
            // 0xd are 0, so only this section and its views run.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.updateImmediate
                        vmUpdateImmediate = vm.getUpdateImmediate();
                    }
                    // Passing the current field, or null, drops the listener on the previous
                    // field, so the old vm's field no longer triggers rebinds.
                    updateRegistration(0, vmUpdateImmediate);

                    // With a null vm, field or value, safeUnbox yields false, so
                    // vmUpdateImmediateNot becomes true.
                    if (vmUpdateImmediate != null) {
                        // read vm.updateImmediate.get()
                        vmUpdateImmediateGet = vmUpdateImmediate.get();
                    }

                    // read safeUnbox(vm.updateImmediate.get())
                    vmUpdateImmediateGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmUpdateImmediateGet);

                    // read !vm.updateImmediate.get()
                    vmUpdateImmediateNot = !vmUpdateImmediateGetUnboxed;
            }
            // 0xd covers vm, loading and a full pass.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(1, vmLoading);

                    // A null vm, field or value leaves vmLoadingGetUnboxed false.
                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read safeUnbox(vm.loading.get())
                    vmLoadingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }
        // Static texts, click listeners and text watchers are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only literal keys are passed; the shown text comes from BindingUtils.setDynamicText,
            // not from the view model.
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView1, "update_label_title");
            this.mboundView2.setOnClickListener(mCallback47);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView2, "update_button_update_now");
            this.mboundView3.setOnClickListener(mCallback48);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView3, "update_button_skip");
            this.mboundView4.setOnClickListener(mCallback49);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView4, "update_button_continue");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // updateVersion is read but never registered, so a change to it within the same vm
            // reaches this view only on a vm change or a full pass; with a null vm the value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUpdateVersion);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Skip and continue both use the same negated value, so they always get the same
            // visibility.
            this.mboundView3.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmUpdateImmediateNot));
            this.mboundView4.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmUpdateImmediateNot));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The spinner uses the loading value as is, not negated.
            this.mboundView5.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetUnboxed));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while vm is null is dropped.
        switch(sourceId) {
            // Case numbers match the source ids given to the stubs: 1 is update now on
            // mboundView2, 2 is skip on mboundView3, 3 is continue on mboundView4.
            case 1: {
                // vm
                com.fenlevio.core.viewmodels.UpdateViewModel vm = mVm;
                // mVm is read at click time, so a click goes to whichever vm is current then.
                if (vm != null) {
                    vm.onUpdateNowButtonClick();
                }
                break;
            }
            case 2: {
                // vm
                com.fenlevio.core.viewmodels.UpdateViewModel vm = mVm;
                if (vm != null) {
                    vm.onSkipButtonClick();
                }
                break;
            }
            case 3: {
                // vm
                com.fenlevio.core.viewmodels.UpdateViewModel vm = mVm;
                if (vm != null) {
                    vm.onContinueButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.updateImmediate
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): null
    flag mapping end*/
}
