/*
 * Turns changes in a PasswordResetCodeViewModel into updates of the reset-code views through a
 * five-bit mask of pending work. setVm and the three observable callbacks only set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock, re-reads each
 * view model field whose mask overlaps it, moves its listener onto that field, and updates the
 * matching view. The label and button texts are applied only on the full-invalidate pass that
 * invalidateAll starts, including the one the constructor triggers.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * Binds the reset-code layout: the code cells follow vm.codeInputViewState, the continue button is
 * enabled by vm.continueButtonEnabled (its click is set by the activity), the spinner follows
 * vm.loading.
 */
public class ActivityPasswordResetCodeBindingImpl extends ActivityPasswordResetCodeBinding {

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
    /**
     * The label and the spinner have no public field, so only this binding updates them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ActivityPasswordResetCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0..4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills the slots from the layout's binding markers: 0 is the root, 1 the label, 2
     * the code input, 3 the button and 4 the spinner, matching the casts below.
     */
    private ActivityPasswordResetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, ids 0..2, one per view model field the expressions read.
        super(bindingComponent, root, 3
            , (com.fenlevio.core.ui.widget.CodeInputView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find each view; setRootTag
        // then stores this binding on the root for a later bind() call.
        this.codeInputView.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Must come after every view field is set, because the first executeBindings it schedules
        // touches all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate flag is part of every mask below, so every section runs.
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
        // Any id other than BR.vm leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.PasswordResetCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.PasswordResetCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new vm re-reads and re-registers its fields.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's vm property hear of the change before the rebind that
        // uses bit 0x1 is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The ids match the updateRegistration calls in executeBindings: 0 is
                // codeInputViewState, 1 is continueButtonEnabled and 2 is loading.
                return onChangeVmCodeInputViewState((androidx.databinding.ObservableField<com.fenlevio.core.ui.widget.CodeInputView.State.Normal>) object, fieldId);
            case 1 :
                return onChangeVmContinueButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCodeInputViewState(androidx.databinding.ObservableField<com.fenlevio.core.ui.widget.CodeInputView.State.Normal> VmCodeInputViewState, int fieldId) {
        // ObservableField.set reports fieldId BR._all, so only that id marks bit 0x2; returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContinueButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmContinueButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set also reports BR._all, which marks bit 0x8 for the spinner.
     */
    private boolean onChangeVmLoading(androidx.databinding.ObservableBoolean VmLoading, int fieldId) {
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
        // Taking and clearing the mask inside the lock keeps any bit set by another thread during
        // this pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.fenlevio.core.viewmodels.PasswordResetCodeViewModel vm = mVm;
        androidx.databinding.ObservableField<com.fenlevio.core.ui.widget.CodeInputView.State.Normal> vmCodeInputViewState = null;
        com.fenlevio.core.ui.widget.CodeInputView.State.Normal vmCodeInputViewStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmContinueButtonEnabled = null;
        java.lang.Boolean vmContinueButtonEnabledGet = null;
        boolean vmContinueButtonEnabledGetUnboxed = false;
        androidx.databinding.ObservableBoolean vmLoading = null;
        boolean vmLoadingGet = false;

        // Example: loading.set(true) alone gives 0x8; 0x8 & 0x19 is not 0, so only the loading
        // section and the spinner update run, since 0x8 & 0x13, 0x8 & 0x15 and 0x8 & 0x10 are all
        // 0. A new vm gives 0x1, which re-reads all three fields but does not reapply the texts.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.codeInputViewState
                        vmCodeInputViewState = vm.getCodeInputViewState();
                    }
                    // Registering even a null value moves slot 0's listener off an old vm's field,
                    // so only the current field can trigger onFieldChange.
                    updateRegistration(0, vmCodeInputViewState);

                    if (vmCodeInputViewState != null) {
                        // read vm.codeInputViewState.get()
                        vmCodeInputViewStateGet = vmCodeInputViewState.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.continueButtonEnabled
                        vmContinueButtonEnabled = vm.getContinueButtonEnabled();
                    }
                    updateRegistration(1, vmContinueButtonEnabled);

                    if (vmContinueButtonEnabled != null) {
                        // read vm.continueButtonEnabled.get()
                        vmContinueButtonEnabledGet = vmContinueButtonEnabled.get();
                    }

                    // read safeUnbox(vm.continueButtonEnabled.get())
                    vmContinueButtonEnabledGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmContinueButtonEnabledGet);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // When vm is null no listener is kept in slot 2 and vmLoadingGet stays false.
                    updateRegistration(2, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }
            }
        }
        // Static texts, click listeners and text watchers are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            // These texts read nothing from vm, which is why their mask holds only the
            // full-invalidate bit.
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView1, "verifycode_label_info");
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.continueButton, "verifycode_button_continue");
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Called with null when vm, the field or its value is null.
            com.fenlevio.core.utils.BindingUtils.setCodeInputState(this.codeInputView, vmCodeInputViewStateGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.continueButton.setEnabled(vmContinueButtonEnabledGetUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The spinner's visibility comes from convertBoolToVisibility on the loading value,
            // which is false when vm or its field is null.
            this.mboundView4.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.codeInputViewState
        flag 2 (0x4L): vm.continueButtonEnabled
        flag 3 (0x8L): vm.loading
        flag 4 (0x10L): null
    flag mapping end*/
}
