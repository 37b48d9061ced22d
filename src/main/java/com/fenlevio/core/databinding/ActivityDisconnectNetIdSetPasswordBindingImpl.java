/*
 * Binds a password-setting screen to its view model in both directions. Two text fields copy their
 * edits into the view model's newPassword and retypeNewPassword observable fields and show those
 * fields' values; the continue button's enabled state follows buttonEnabled; the spinner's
 * visibility follows loading; and a button click calls the view model. setVm and onFieldChange
 * only set bits in dirtyFlags under a lock and request a rebind. executeBindings then takes and
 * clears those bits, re-registers observers for the fields whose bits are set, and pushes the
 * current values to the views.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

/**
 * Implements the generated click-listener's Listener interface so that mCallback1 can route button
 * clicks back to _internalCallbackOnClick.
 */
public class ActivityDisconnectNetIdSetPasswordBindingImpl extends ActivityDisconnectNetIdSetPasswordBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // slots 7 and 8 hold the two TextInputLayouts that the base constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passwordLayout, 7);
        sViewsWithIds.put(R.id.confirmPasswordLayout, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText newPasswordEditText;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText retypePasswordEditText;
    @NonNull
    private final android.widget.ProgressBar spinner;
    /**
     * Built in the constructor with source id 1 and attached to the continue button in
     * executeBindings only when the full-invalidate flag 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text so it can be written into the view model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // localize variables for thread safety
            // vm.newPassword != null
            boolean vmNewPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPassword.set(((java.lang.String) callbackArg_0))
            java.lang.String vmNewPasswordSetCallbackArg0 = null;
            // vm.newPassword
            androidx.databinding.ObservableField<java.lang.String> vmNewPassword = null;
            // vm
            com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel vm = mVm;



            // If no view model is set yet, or its newPassword field is null, the edit is not
            // stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmNewPassword = vm.getNewPassword();

                vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {




                    vmNewPasswordSetCallbackArg0 = callbackArg_0;

                    // Setting the observable notifies this binding through local field 2, which
                    // sets flag 0x4 and schedules a rebind of this same field.
                    vmNewPassword.set(vmNewPasswordSetCallbackArg0);
                }
            }
        }
    };
    /**
     * Does the same job as the new-password listener, but for the retype field and
     * vm.retypeNewPassword, which is observed as local field 0 with flag 0x1.
     */
    private InverseBindingListener retypePasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(retypePasswordEditText);
            // localize variables for thread safety
            // vm.retypeNewPassword
            androidx.databinding.ObservableField<java.lang.String> vmRetypeNewPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.retypeNewPassword != null
            boolean vmRetypeNewPasswordJavaLangObjectNull = false;
            // vm
            com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel vm = mVm;
            // vm.retypeNewPassword.set(((java.lang.String) callbackArg_0))
            java.lang.String vmRetypeNewPasswordSetCallbackArg0 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmRetypeNewPassword = vm.getRetypeNewPassword();

                vmRetypeNewPasswordJavaLangObjectNull = (vmRetypeNewPassword) != (null);
                if (vmRetypeNewPasswordJavaLangObjectNull) {




                    vmRetypeNewPasswordSetCallbackArg0 = callbackArg_0;

                    // A null view model or a null retypeNewPassword leaves the typed text unsaved.
                    vmRetypeNewPassword.set(vmRetypeNewPasswordSetCallbackArg0);
                }
            }
        }
    };
    // Structure for include layouts.
    @Nullable
    private final com.fenlevio.core.databinding.ViewToolbarBinding mboundView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public ActivityDisconnectNetIdSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the root, info text, two edit texts, button, spinner,
        // included toolbar and the two id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDisconnectNetIdSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the observable ids 0 to 4 that onFieldChange dispatches on;
        // slots 8, 4 and 7 go to the base class's confirm layout, button and password layout.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.continueButton.setTag(null);
        Object _root6 = bindings[6];
        // The included toolbar is bound only if its root view was found in slot 6; otherwise the
        // field stays null.
        this.mboundView6 = _root6 != null ? com.fenlevio.core.databinding.ViewToolbarBinding.bind((android.view.View) _root6) : null;
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.newPasswordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.newPasswordEditText.setTag(null);
        this.retypePasswordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.retypePasswordEditText.setTag(null);
        this.spinner = (android.widget.ProgressBar) bindings[5];
        this.spinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass installs listeners and texts and reads every
        // view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet because 0x20 is part of every mask (0x29, 0x2a, 0x2c,
                // 0x38) it forces every branch of executeBindings to run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false and leaves state
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel Vm) {
        // Observes the new view model as local field 3, replacing any earlier one; passing null
        // stops observing.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is in all four field masks, so swapping the view model re-reads and
            // re-registers newPassword, retypeNewPassword, buttonEnabled and loading.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 retype, 1 buttonEnabled, 2
        // newPassword, 3 vm, 4 loading; unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRetypeNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its bit only for BR._all, which is the id ObservableField.set
     * reports; other property ids return false and are ignored.
     */
    private boolean onChangeVmRetypeNewPassword(androidx.databinding.ObservableField<java.lang.String> VmRetypeNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPassword(androidx.databinding.ObservableField<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x8, the same flag setVm uses, so all derived
     * fields are fetched again.
     */
    private boolean onChangeVm(com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the view model once so the whole pass uses the same instance.
        com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel vm = mVm;
        // vm.buttonEnabled.get()
        java.lang.Boolean vmButtonEnabledGet = null;
        // vm.retypeNewPassword != null
        boolean vmRetypeNewPasswordJavaLangObjectNull = false;
        // vm.newPassword != null
        boolean vmNewPasswordJavaLangObjectNull = false;
        // vm.newPassword.get()
        java.lang.String vmNewPasswordGet = null;
        // vm.loading.get()
        java.lang.Boolean vmLoadingGet = null;
        // vm.retypeNewPassword.get()
        java.lang.String vmRetypeNewPasswordGet = null;
        // vm.loading
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.loading != null
        boolean vmLoadingJavaLangObjectNull = false;
        // vm.newPassword != null ? vm.newPassword.get() : null
        java.lang.String vmNewPasswordJavaLangObjectNullVmNewPasswordGet = null;
        // vm.loading.get()
        boolean vmLoadingGetBoolean = false;
        // vm.retypeNewPassword
        androidx.databinding.ObservableField<java.lang.String> vmRetypeNewPassword = null;
        // vm.buttonEnabled != null
        boolean vmButtonEnabledJavaLangObjectNull = false;
        // vm.newPassword
        androidx.databinding.ObservableField<java.lang.String> vmNewPassword = null;
        // vm.buttonEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> vmButtonEnabled = null;
        // vm.retypeNewPassword != null ? vm.retypeNewPassword.get() : null
        java.lang.String vmRetypeNewPasswordJavaLangObjectNullVmRetypeNewPasswordGet = null;
        // vm.buttonEnabled.get()
        boolean vmButtonEnabledGetBoolean = false;

        // 0x3f covers all six flags; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
            // 0x29 is flags 0, 3 and 5; for example, a swap that sets only 0x8 gives 0x8 & 0x29 =
            // 0x8, so the field is fetched again.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vmJavaLangObjectNull) {
                        // read vm.retypeNewPassword
                        vmRetypeNewPassword = vm.getRetypeNewPassword();
                }
                // Registration happens even when the field is null, so a vanished field stops
                // being observed.
                updateRegistration(0, vmRetypeNewPassword);
            }
            // 0x2a is flags 1, 3 and 5: buttonEnabled, vm and full invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vmJavaLangObjectNull) {
                        // read vm.buttonEnabled
                        vmButtonEnabled = vm.getButtonEnabled();
                }
                updateRegistration(1, vmButtonEnabled);
            }
            // 0x2c is flags 2, 3 and 5: newPassword, vm and full invalidation.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vmJavaLangObjectNull) {
                        // read vm.newPassword
                        vmNewPassword = vm.getNewPassword();
                }
                updateRegistration(2, vmNewPassword);
            }
            // 0x38 is flags 3, 4 and 5: vm, loading and full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {
                if (vmJavaLangObjectNull) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                }
                updateRegistration(4, vmLoading);
            }

            // Values are read only after every registration has been updated, using the same masks
            // as the fetches above.
            if ((dirtyFlags & 0x29L) != 0) {


                    // read vm.retypeNewPassword != null
                    vmRetypeNewPasswordJavaLangObjectNull = (vmRetypeNewPassword) != (null);
                if (vmRetypeNewPasswordJavaLangObjectNull) {
                        // read vm.retypeNewPassword.get()
                        vmRetypeNewPasswordGet = vmRetypeNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read vm.buttonEnabled != null
                    vmButtonEnabledJavaLangObjectNull = (vmButtonEnabled) != (null);
                if (vmButtonEnabledJavaLangObjectNull) {
                        // read vm.buttonEnabled.get()
                        vmButtonEnabledGet = vmButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    // read vm.newPassword != null
                    vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {
                        // read vm.newPassword.get()
                        vmNewPasswordGet = vmNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read vm.loading != null
                    vmLoadingJavaLangObjectNull = (vmLoading) != (null);
                if (vmLoadingJavaLangObjectNull) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                }
            }


                // read vm.buttonEnabled.get(), null as false
                vmButtonEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmButtonEnabledGet);
                // read vm.loading.get(), null as false
                vmLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);


                // read vm.retypeNewPassword != null ? vm.retypeNewPassword.get() : null
                vmRetypeNewPasswordJavaLangObjectNullVmRetypeNewPasswordGet = ((vmRetypeNewPasswordJavaLangObjectNull) ? (vmRetypeNewPasswordGet) : (null));
                // read vm.newPassword != null ? vm.newPassword.get() : null
                vmNewPasswordJavaLangObjectNullVmNewPasswordGet = ((vmNewPasswordJavaLangObjectNull) ? (vmNewPasswordGet) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // safeUnbox turns a null buttonEnabled, or a missing view model, into false, which
            // disables the button.
            this.continueButton.setEnabled(vmButtonEnabledGetBoolean);
        }
        // Runs only on full invalidation, normally once after construction: it wires the click
        // callback, sets text and hints from BindingUtils string keys, and installs both text
        // watchers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueButton.setOnClickListener(mCallback1);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.continueButton, "disconnect_netid_set_password_button_confirm");
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView1, "disconnect_netid_label_info");
            com.fenlevio.core.utils.BindingUtils.setDynamicHintForTextInputEditText(this.newPasswordEditText, "changepassword_label_newpassword");
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditTextandroidTextAttrChanged);
            com.fenlevio.core.utils.BindingUtils.setDynamicHintForTextInputEditText(this.retypePasswordEditText, "changepassword_label_retypepassword");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.retypePasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, retypePasswordEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives null when the view model or its newPassword field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, vmNewPasswordJavaLangObjectNullVmNewPasswordGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retypePasswordEditText, vmRetypeNewPasswordJavaLangObjectNullVmRetypeNewPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null loading value counts as false before it is converted to a visibility.
            this.spinner.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetBoolean));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because id 1 is the only callback this binding creates; with no
        // view model set, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onConfirmPasswordAndDisconnectNetidButtonClick();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.retypeNewPassword
//   flag 1 (0x2L): vm.buttonEnabled
//   flag 2 (0x4L): vm.newPassword
//   flag 3 (0x8L): vm
//   flag 4 (0x10L): vm.loading
//   flag 5 (0x20L): null
// flag mapping end
