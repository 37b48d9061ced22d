/*
 * Keeps an email form in step with a resend-confirmation view model through a set of dirty-flag
 * bits. setVm and the change callbacks for the three observed fields only set bits and request a
 * rebind. executeBindings later takes the bits under the lock, re-reads just the fields whose
 * masks match, re-registers them and pushes their values into the text field, the button and the
 * progress bar. Typed text flows back through an inverse listener into vm.emailAddress, and button
 * clicks reach the view model through a numbered callback. Both read mVm when they fire, so they
 * follow whichever vm was set last.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * Binds the resend-confirmation layout: the email field two-way to vm.emailAddress, the send button
 * enabled by vm.sendButtonEnabled and calling vm.sendConfirmationEmail(); the spinner follows
 * vm.loading.
 */
public class ActivityResendConfirmationEmailBindingImpl extends ActivityResendConfirmationEmailBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no views that have an id but
        // no expression; every slot it fills is a bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound two ways: setText runs on rebinds, and the text watcher installed on full invalidation
     * reports edits back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Only its visibility is bound.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emailAddress.get(): typed text is written back; dropped while vm or the field is null.
            java.lang.String mboundView1getText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel vm = mVm;
            // mVm is read at each edit, so after setVm the typed text goes to the new view model's
            // field.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmEmailAddress1 = vm.getEmailAddress();
                if (vmEmailAddress1 != null) {
                    // This set changes the field's value, so it notifies and marks flag 0x2. The
                    // rebind then calls setText with the text the view already shows, and the
                    // adapter leaves the view alone when the text is unchanged, which ends the
                    // round trip.
                    vmEmailAddress1.set(mboundView1getText);
                }
            }
        }
    };

    /**
     * mapBindings walks the tagged views under root and returns them in an array indexed by their
     * binding tag.
     */
    public ActivityResendConfirmationEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0..3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResendConfirmationEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, ids 0..2, one per view model field the expressions read.
        super(bindingComponent, root, 3
            );
        // Each view's tag is cleared once mapping has used it, which frees the tag again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // mCallback45 carries source id 1, which _internalCallbackOnClick routes to
        // vm.sendConfirmationEmail(). invalidateAll replaces the all-ones initial flags with 0x10
        // and schedules the first binding pass.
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
            // True while any bit is set, for example between a setVm or a field change and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false, so a caller can tell the layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new vm re-reads and re-registers its fields.
            mDirtyFlags |= 0x1L;
        }
        // The new vm is announced to property listeners before the rebind is queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // emailAddress, 1 sendButtonEnabled, 2 loading. These cases and those calls stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSendButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailAddress(androidx.databinding.ObservableField<java.lang.String> VmEmailAddress, int fieldId) {
        // Only a whole-value change (BR._all), as ObservableField.set reports, counts. Returning
        // true lets the base class request a rebind; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmSendButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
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
        // The flags are taken and cleared under the lock together, so a change that arrives during
        // this pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmEmailAddress = null;
        java.lang.String vmEmailAddressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSendButtonEnabled = null;
        java.lang.Boolean vmSendButtonEnabledGet = null;
        boolean vmSendButtonEnabledGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean vmLoadingGetUnboxed = false;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 = vm 0x1 + emailAddress 0x2 + full 0x10. Example: only emailAddress changed, so
            // flags are 0x2. Then 0x2 & 0x13 = 0x2 runs this block, while 0x2 & 0x15 and 0x2 &
            // 0x19 are 0, so the button and the spinner are left as they are.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.emailAddress
                        vmEmailAddress = vm.getEmailAddress();
                    }
                    // With vm null this passes null and drops the old registration, so the
                    // previous vm's field no longer triggers rebinds.
                    updateRegistration(0, vmEmailAddress);

                    if (vmEmailAddress != null) {
                        // read vm.emailAddress.get()
                        vmEmailAddressGet = vmEmailAddress.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.sendButtonEnabled
                        vmSendButtonEnabled = vm.getSendButtonEnabled();
                    }
                    updateRegistration(1, vmSendButtonEnabled);

                    // A missing field or a null value leaves the Boolean null; safeUnbox turns
                    // that into false, so the button is disabled.
                    if (vmSendButtonEnabled != null) {
                        // read vm.sendButtonEnabled.get()
                        vmSendButtonEnabledGet = vmSendButtonEnabled.get();
                    }

                    // read safeUnbox(vm.sendButtonEnabled.get())
                    vmSendButtonEnabledGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSendButtonEnabledGet);
            }
            // 0x19 = vm 0x1 + loading 0x8 + full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(2, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read safeUnbox(vm.loading.get())
                    vmLoadingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }
        // Static texts, click listeners and text watchers are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is passed, so edits are reported to the view model and no
            // other watcher callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The hint and the button text are looked up by key through BindingUtils once per full
            // invalidation, not on field changes.
            com.fenlevio.core.utils.BindingUtils.setDynamicHintForTextInputEditText(this.mboundView1, "login_placeholder_email");
            // The listener object never changes; it reads mVm on each click.
            this.mboundView2.setOnClickListener(mCallback45);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView2, "resend_email_button_send");
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // vmEmailAddressGet stays null when vm or its emailAddress field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmEmailAddressGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setEnabled(vmSendButtonEnabledGetUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // convertBoolToVisibility gets false when vm.loading is missing or holds null.
            this.mboundView3.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetUnboxed));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while vm is null is dropped.
        switch(sourceId) {
            // Matches the source id 1 that mCallback45 was built with.
            case 1: {
                // vm
                com.fenlevio.core.viewmodels.ResendConfirmationEmailViewModel vm = mVm;
                if (vm != null) {
                    vm.sendConfirmationEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.emailAddress
        flag 2 (0x4L): vm.sendButtonEnabled
        flag 3 (0x8L): vm.loading
        flag 4 (0x10L): null
    flag mapping end*/
}
