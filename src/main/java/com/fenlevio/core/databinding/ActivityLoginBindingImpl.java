/*
 * Connects the login layout's views to a LoginViewModel. It caches the views found by mapBindings,
 * pushes model values into them, copies text typed in the two input fields back into the model,
 * and routes five click listeners to model methods. A change reaches this class through
 * onFieldChange or setVm, which set one bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the flags under the lock and refreshes only the views whose bits are set.
 * Typing and clicks reach the model only after setVm supplies one, because every handler skips its
 * work while mVm is null.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

/**
 * Implements the callback Listener so that each of the five OnClickListener instances can pass its
 * numeric id back to _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for the included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two TextInputLayout ids, which carry no binding tag, to slots 14 and 15 of the
        // bindings array. The constructor reads those slots to fill the base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usernameLayout, 14);
        sViewsWithIds.put(R.id.passwordLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found in slot N of the bindings array. These fields
     * are final and are assigned once, in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallback field wraps this binding with a source id (39 gets 5, 37 gets 3, 35 gets 1,
     * 38 gets 4, 36 gets 2), and that id selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.credential.get()
            java.lang.String mboundView3getText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm
            com.fenlevio.core.viewmodels.LoginViewModel vm = mVm;
            // With no model set, the typed text is dropped and nothing is stored until setVm
            // supplies one.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmCredential1 = vm.getCredential();
                // Setting the field notifies its observers, which sets flag 0x8 through
                // onChangeVmCredential, so the next executeBindings pass writes the same text back
                // into mboundView3.
                if (vmCredential1 != null) {
                    vmCredential1.set(mboundView3getText);
                }
            }
        }
    };
    /**
     * Mirrors the credential listener for the password field mboundView4, writing into
     * vm.password, whose change later sets flag 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            java.lang.String mboundView4getText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm
            com.fenlevio.core.viewmodels.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPassword1 = vm.getPassword();
                if (vmPassword1 != null) {
                    vmPassword1.set(mboundView4getText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 16-slot array, taking slots 0 to 13 from tagged views
     * and slots 14 and 15 from the id table above.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (ids 0 to 6) used with updateRegistration, and
        // it matches the cases in onFieldChange. Slots 15 and 14 hold the TextInputLayouts mapped
        // by id.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared, so no binding marker stays on the views after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.fenlevio.core.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.fenlevio.core.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.fenlevio.core.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.fenlevio.core.generated.callback.OnClickListener(this, 2);
        // Marks the whole layout dirty, so the first executeBindings pass sets all static texts,
        // listeners and model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 alone is enough because every mask tested
                // in executeBindings includes 0x80, so every view is refreshed.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the full-refresh bit 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled here. For any other id the value is ignored and false is
        // returned.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlevio.core.viewmodels.LoginViewModel Vm) {
        // Registers the new model in observable slot 0 before storing it, replacing any
        // registration held for the previous model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every model-read mask in executeBindings (0x83, 0x85, 0x89, 0x91,
            // 0xa1, 0xc1). A new model therefore forces all six fields to be re-read and
            // re-registered, but the static texts under 0x80 are not rerun.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm variable changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model itself and 1 to 6
        // are its ObservableFields. Each slot maps to the dirty bit 1 << localFieldId, so slot 6
        // gives 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenlevio.core.viewmodels.LoginViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsNetIdSsoButtonVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCredential((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmNoAccountYetLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.LoginViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the model bit. Notifications for
        // specific properties of the model are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every field handler below follows the same pattern: a BR._all change sets that field's bit
     * (from 0x2 up to 0x40) and returns true so that a rebind is scheduled.
     */
    private boolean onChangeVmIsNetIdSsoButtonVisible(androidx.databinding.ObservableField<java.lang.Integer> VmIsNetIdSsoButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCredential(androidx.databinding.ObservableField<java.lang.String> VmCredential, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoAccountYetLabel(androidx.databinding.ObservableField<java.lang.String> VmNoAccountYetLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordGet1 = null;
        java.lang.String vmCredentialGet1 = null;
        java.lang.String vmUsernameGet2 = null;
        java.lang.String vmNoAccountYetLabelGet3 = null;
        boolean vmLoadingGetJavaLangObjectNullSafeUnboxVmLoadingGet4 = false;
        // variable
        com.fenlevio.core.viewmodels.LoginViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmIsNetIdSsoButtonVisible = null;
        int vmIsNetIdSsoButtonVisibleGetInt0 = 0;
        java.lang.Integer vmIsNetIdSsoButtonVisibleGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> vmCredential = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
        androidx.databinding.ObservableField<java.lang.String> vmNoAccountYetLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet4 = null;

        // The mask 0xff covers all eight flags, so the model reads below run only when something
        // is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // The mask 0x83 is the visibility field's bit 0x2 plus the model bit 0x1 and the
            // full-refresh bit 0x80.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.isNetIdSsoButtonVisible
                        vmIsNetIdSsoButtonVisible = vm.isNetIdSsoButtonVisible();
                    }
                    // Registration runs even when the field is null, which clears whatever slot 1
                    // watched for a previous model.
                    updateRegistration(1, vmIsNetIdSsoButtonVisible);


                    if (vmIsNetIdSsoButtonVisible != null) {
                        // read vm.isNetIdSsoButtonVisible.get()
                        vmIsNetIdSsoButtonVisibleGet1 = vmIsNetIdSsoButtonVisible.get();
                    }


                    // read safeUnbox(vm.isNetIdSsoButtonVisible.get())
                    vmIsNetIdSsoButtonVisibleGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNetIdSsoButtonVisibleGet1);
            }
            // Example: typing a password sets only bit 0x4. Since 0x4 & 0x85 is non-zero, this
            // block re-reads the password, while 0x4 & 0x89 is zero, so the credential block is
            // skipped.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateRegistration(2, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet1 = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.credential
                        vmCredential = vm.getCredential();
                    }
                    updateRegistration(3, vmCredential);


                    if (vmCredential != null) {
                        // read vm.credential.get()
                        vmCredentialGet1 = vmCredential.get();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    updateRegistration(4, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.get()
                        vmUsernameGet2 = vmUsername.get();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.noAccountYetLabel
                        vmNoAccountYetLabel = vm.getNoAccountYetLabel();
                    }
                    updateRegistration(5, vmNoAccountYetLabel);


                    if (vmNoAccountYetLabel != null) {
                        // read vm.noAccountYetLabel.get()
                        vmNoAccountYetLabelGet3 = vmNoAccountYetLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(6, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet4 = vmLoading.get();
                    }


                    // read safeUnbox(vm.loading.get())
                    vmLoadingGetJavaLangObjectNullSafeUnboxVmLoadingGet4 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet4);
            }
        }
        // Static texts, the click listeners and the text watchers are applied only on a full
        // refresh (0x80), never on a plain model change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Passes a fixed key string, not a model value, to BindingUtils.setDynamicText.
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView1, "login_label_title");
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView10, "login_button_netid");
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView12, "login_button_register");
            this.mboundView12.setOnClickListener(mCallback39);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView2, "login_button_facebook");
            this.mboundView2.setOnClickListener(mCallback35);
            // The watcher carries the inverse listener, so each edit in mboundView3 runs
            // mboundView3androidTextAttrChanged and copies the text into vm.credential.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // The password field's hint comes from a fixed key, whereas mboundView3 gets its hint
            // from vm.username below.
            com.fenlevio.core.utils.BindingUtils.setDynamicHintForTextInputEditText(this.mboundView4, "login_placeholder_password");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView5, "login_button_login");
            this.mboundView5.setOnClickListener(mCallback36);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView6, "login_button_password_forgotten");
            this.mboundView6.setOnClickListener(mCallback37);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView8, "login_label_or");
            // mboundView9 receives a click listener but no text, and its visibility follows the
            // same value as mboundView7.
            this.mboundView9.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView11, vmNoAccountYetLabelGet3);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The loading flag decides the visibility of mboundView13 through
            // BindingUtils.convertBoolToVisibility.
            this.mboundView13.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetJavaLangObjectNullSafeUnboxVmLoadingGet4));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches, so echoing back a value that was just typed does not loop through the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCredentialGet1);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // vm.username supplies the hint of mboundView3, while vm.credential supplies its text.
            this.mboundView3.setHint(vmUsernameGet2);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPasswordGet1);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The unboxed Integer is used directly as a View visibility constant for both
            // containers.
            this.mboundView7.setVisibility(vmIsNetIdSsoButtonVisibleGetInt0);
            this.mboundView9.setVisibility(vmIsNetIdSsoButtonVisibleGetInt0);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case reads
        // mVm once and skips the call when no model is set.
        switch(sourceId) {
            // Id 1 belongs to mboundView2.
            case 1: {
                // vm
                com.fenlevio.core.viewmodels.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.loginWithFbClick();
                }
                break;
            }
            // Id 2 belongs to mboundView5.
            case 2: {
                // vm
                com.fenlevio.core.viewmodels.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.loginClick();
                }
                break;
            }
            // Id 3 belongs to mboundView6.
            case 3: {
                // vm
                com.fenlevio.core.viewmodels.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.forgottenClick();
                }
                break;
            }
            // Id 4 belongs to the mboundView9 container, whose visibility follows
            // vm.isNetIdSsoButtonVisible.
            case 4: {
                // vm
                com.fenlevio.core.viewmodels.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.loginWithNetIdSso();
                }
                break;
            }
            // Id 5 belongs to mboundView12.
            case 5: {
                // vm
                com.fenlevio.core.viewmodels.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.registerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isNetIdSsoButtonVisible
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.credential
        flag 4 (0x10L): vm.username
        flag 5 (0x20L): vm.noAccountYetLabel
        flag 6 (0x40L): vm.loading
        flag 7 (0x80L): null
    flag mapping end*/
}
