/*
 * Keeps the update-password screen and UpdatePasswordViewModel in step through one dirty-bit mask,
 * mDirtyFlags. setVm, invalidateAll and the four ObservableField listeners, routed through
 * onFieldChange, only set bits under the instance lock and ask for a rebind. executeBindings later
 * takes and clears the mask, re-reads only the fields whose masks it hits, re-registers each field
 * it reads in its slot, and writes the views. The two inverse listeners run the other way, copying
 * typed text from the edit boxes into vm.newPassword and vm.retypeNewPassword, so each of those
 * fields forms a two-way pair with its box.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * Binds the update-password layout: both fields two-way to the view model, the continue button
 * enabled by vm.continueButtonEnabled (its click is set by the activity); the spinner follows
 * vm.loading.
 */
public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone; every mapped view is reached through bindings[0] to bindings[4].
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
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassword.get(): typed text is written back; dropped while vm or the field is null.
            java.lang.String mboundView1getText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.fenlevio.core.viewmodels.UpdatePasswordViewModel vm = mVm;
            // mVm is read at the moment the user types, not when the listener was created, so a vm
            // set later still receives the text.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmNewPassword1 = vm.getNewPassword();
                if (vmNewPassword1 != null) {
                    vmNewPassword1.set(mboundView1getText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.retypeNewPassword.get(): typed text is written back; dropped while vm or the field is null.
            java.lang.String mboundView2getText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            com.fenlevio.core.viewmodels.UpdatePasswordViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmRetypeNewPassword1 = vm.getRetypeNewPassword();
                if (vmRetypeNewPassword1 != null) {
                    vmRetypeNewPassword1.set(mboundView2getText);
                }
            }
        }
    };

    /**
     * bindings[3] is handed to the superclass as continueButton; the other four mapped views are
     * kept in the mboundView fields.
     */
    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0..4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, ids 0..3, one per view model field the expressions read.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first pass, so hints, texts and watchers
        // are in place even before setVm; with no vm both boxes get null text, the button is
        // disabled because safeUnbox of null is false, and the spinner gets the visibility for
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because once 0x20 is set every other bit is redundant.
        synchronized(this) {
                // The full-invalidate flag is part of every mask below, so every section runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that clears the mask.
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

    /**
     * Only BR.vm is known here; any other id returns false and changes nothing, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.UpdatePasswordViewModel Vm) {
        // The vm itself gets no change observer here; only its four ObservableFields are
        // registered, inside executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new vm re-reads and re-registers its fields.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's vm property that it changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration and decides both the cast and
     * the dirty bit: slot 0 sets 0x2, slot 1 sets 0x4, slot 2 sets 0x8, slot 3 sets 0x10. True
     * asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRetypeNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmContinueButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all, which ObservableField.set sends) mark the field
     * dirty; any other property id is ignored and returns false.
     */
    private boolean onChangeVmNewPassword(androidx.databinding.ObservableField<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRetypeNewPassword(androidx.databinding.ObservableField<java.lang.String> VmRetypeNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContinueButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmContinueButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: vm.loading.set(true) sets 0x10; 0x10 & 0x31 is non-zero while 0x23, 0x25, 0x29 and
     * 0x20 all miss, so only the spinner's visibility is written and the boxes and the button are
     * left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by another thread while the
            // views are being written goes into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.fenlevio.core.viewmodels.UpdatePasswordViewModel vm = mVm;
        // Every value starts as null or false, which is exactly what a view receives when vm or
        // the field is null.
        androidx.databinding.ObservableField<java.lang.String> vmNewPassword = null;
        java.lang.String vmNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRetypeNewPassword = null;
        java.lang.String vmRetypeNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmContinueButtonEnabled = null;
        java.lang.Boolean vmContinueButtonEnabledGet = null;
        boolean vmContinueButtonEnabledGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean vmLoadingGetUnboxed = false;

        // 0x3f covers all six bits; each section below tests its own mask made of its field bit,
        // the vm bit 0x1 and the full bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is 0x20 | 0x2 | 0x1, so a full invalidate, a new vm or a newPassword change all
            // lead to a re-read.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.newPassword
                        vmNewPassword = vm.getNewPassword();
                    }
                    // Re-registering on each read moves slot 0's observer onto whatever field the
                    // current vm returns, or onto none when vm is null.
                    updateRegistration(0, vmNewPassword);

                    if (vmNewPassword != null) {
                        // read vm.newPassword.get()
                        vmNewPasswordGet = vmNewPassword.get();
                    }
            }
            // 0x25 is 0x20 | 0x4 | 0x1.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.retypeNewPassword
                        vmRetypeNewPassword = vm.getRetypeNewPassword();
                    }
                    updateRegistration(1, vmRetypeNewPassword);

                    if (vmRetypeNewPassword != null) {
                        // read vm.retypeNewPassword.get()
                        vmRetypeNewPasswordGet = vmRetypeNewPassword.get();
                    }
            }
            // 0x29 is 0x20 | 0x8 | 0x1.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.continueButtonEnabled
                        vmContinueButtonEnabled = vm.getContinueButtonEnabled();
                    }
                    updateRegistration(2, vmContinueButtonEnabled);

                    if (vmContinueButtonEnabled != null) {
                        // read vm.continueButtonEnabled.get()
                        vmContinueButtonEnabledGet = vmContinueButtonEnabled.get();
                    }

                    // read safeUnbox(vm.continueButtonEnabled.get())
                    vmContinueButtonEnabledGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmContinueButtonEnabledGet);
            }
            // 0x31 is 0x20 | 0x10 | 0x1.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(3, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read safeUnbox(vm.loading.get())
                    vmLoadingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }
        // Static texts, click listeners and text watchers are set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher carries only the inverse listener, so typing in the first box reaches
            // vm.newPassword; it is attached once per full invalidation, not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The hints and the button text come from fixed string keys passed to BindingUtils
            // rather than from the vm, which is why they sit in the 0x20-only section.
            com.fenlevio.core.utils.BindingUtils.setDynamicHintForTextInputEditText(this.mboundView1, "changepassword_label_newpassword");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            com.fenlevio.core.utils.BindingUtils.setDynamicHintForTextInputEditText(this.mboundView2, "changepassword_label_retypepassword");
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.continueButton, "changepassword_button_save");
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The mask is the same as for the read above, so vmNewPasswordGet has always just been
            // read when this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNewPasswordGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRetypeNewPasswordGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null vm, field or value unboxes to false and disables the button.
            this.continueButton.setEnabled(vmContinueButtonEnabledGetUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // vm.loading, false when null, is turned into a visibility by
            // BindingUtils.convertBoolToVisibility and applied to the spinner.
            this.mboundView4.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetUnboxed));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.newPassword
        flag 2 (0x4L): vm.retypeNewPassword
        flag 3 (0x8L): vm.continueButtonEnabled
        flag 4 (0x10L): vm.loading
        flag 5 (0x20L): null
    flag mapping end*/
}
