/*
 * Binds an InviteWithLinkAndEmailFormViewModel to five views: the link field and its text layout,
 * two email fields, and a send button. One view model field feeds each of five observable slots. A
 * change in slot N sets its own dirty bit, and executeBindings masks the snapshot of mDirtyFlags
 * to refresh only the matching views. setVm sets bit 0x1, which every field mask contains, so a
 * new vm re-reads and re-registers all five fields; bit 0x20 marks a full pass and also installs
 * the watchers, hints, button text and click listener. The two email fields write typed text back
 * through their inverse listeners. The link field only receives text.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

/**
 * Binds the invite-with-link-and-form layout: the link field shows vm.invitationUrl (its copy end
 * icon is handled by the activity, and vm.copyButtonEnabled enables the field with its icon), and
 * the email form works as in activity_invite_friends.
 */
public class ActivityInviteWithLinkAndEmailFormBindingImpl extends ActivityInviteWithLinkAndEmailFormBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take the slots after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is what the constructor casts to TextInputLayout and passes to the base class as
        // invitationUrlTextInputLayout.
        sViewsWithIds.put(R.id.invitationUrlTextInputLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Email address field, paired with vm.emailAddress and mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Message field, paired with vm.emailMessage and mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Send button: enabled from vm.sendButtonEnabled, and clicks go to mCallback43.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the text watcher installed in executeBindings, on each text change of
        // mboundView2.
        @Override
        public void onChange() {
            // Inverse of vm.emailAddress.get(): typed text is written back; dropped while vm or the field is null.
            java.lang.String mboundView2getText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel vm = mVm;
            if (vm != null) {
                // The field is looked up on each change, not cached, so the write reaches the
                // current vm's field.
                androidx.databinding.ObservableField<java.lang.String> vmEmailAddress1 = vm.getEmailAddress();
                if (vmEmailAddress1 != null) {
                    // set notifies with BR._all, which comes back through slot 1, marks 0x4 and
                    // schedules a rebind that writes the same text back into the field.
                    vmEmailAddress1.set(mboundView2getText);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3 and vm.emailMessage.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emailMessage.get(): typed text is written back; dropped while vm or the field is null.
            java.lang.String mboundView3getText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm
            com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmEmailMessage1 = vm.getEmailMessage();
                if (vmEmailMessage1 != null) {
                    // This write comes back through slot 2 and marks 0x8.
                    vmEmailMessage1.set(mboundView3getText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and collects tagged views into slots 0..4 and the
     * id-only layout into slot 5.
     */
    public ActivityInviteWithLinkAndEmailFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0..5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] and bindings[5] go to the public fields of the base class; the other slots fill
     * the private views below.
     */
    private ActivityInviteWithLinkAndEmailFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, ids 0..4, one per view model field the expressions read.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Slot 0 is the root LinearLayout; a cast fails if a slot holds a view of another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invitationUrlEditText is already set by the base constructor, so only its marker tag is
        // cleared here.
        this.invitationUrlEditText.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, which is how the static bind methods find it later.
        setRootTag(root);
        // listeners
        mCallback43 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Comes after every view and mCallback43 is assigned, because the first executeBindings
        // uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone already selects every section.
        synchronized(this) {
                // The full-invalidate flag is part of every mask below, so every section runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because the layout has no included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.vm is ignored and reported as false; a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel Vm) {
        // mVm is written before the flag, so executeBindings, which reads mVm after taking the
        // flags, sees this value.
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new vm re-reads and re-registers its fields.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 url, 1 address, 2 message, 3
     * send-enabled, 4 copy-enabled. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInvitationUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEmailMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSendButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCopyButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slot ids are ignored.
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set sends) marks 0x2; any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeVmInvitationUrl(androidx.databinding.ObservableField<java.lang.String> VmInvitationUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x4 for the address field.
     */
    private boolean onChangeVmEmailAddress(androidx.databinding.ObservableField<java.lang.String> VmEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x8 for the message field.
     */
    private boolean onChangeVmEmailMessage(androidx.databinding.ObservableField<java.lang.String> VmEmailMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x10 for the send-button flag.
     */
    private boolean onChangeVmSendButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmSendButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 marks 0x40, not 0x20, because 0x20 is the full-invalidate bit; the bits do not follow
     * the slot numbers here.
     */
    private boolean onChangeVmCopyButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmCopyButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. The flags are copied and cleared under the lock, so a
     * change that arrives mid-run sets new bits and gets another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel vm = mVm;
        // Locals start as null or false, so a missing vm or field ends as null text or a disabled
        // view.
        androidx.databinding.ObservableField<java.lang.String> vmInvitationUrl = null;
        java.lang.String vmInvitationUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmailAddress = null;
        java.lang.String vmEmailAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmailMessage = null;
        java.lang.String vmEmailMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSendButtonEnabled = null;
        java.lang.Boolean vmSendButtonEnabledGet = null;
        boolean vmSendButtonEnabledGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCopyButtonEnabled = null;
        boolean vmCopyButtonEnabledGetUnboxed = false;

        // 0x7f covers bits 0..6, vm through copyButtonEnabled, so any pending bit gets past this
        // check.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x23 is vm, invitationUrl and full invalidate. Example: a new url sets 0x2,
            // which only 0x23 contains, so neither the email fields nor the buttons are touched.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.invitationUrl
                        vmInvitationUrl = vm.getInvitationUrl();
                    }
                    // Registering slot 0 even with null replaces the listener on the previous vm's
                    // field, so an old view model stops triggering rebinds.
                    updateRegistration(0, vmInvitationUrl);

                    if (vmInvitationUrl != null) {
                        // read vm.invitationUrl.get()
                        vmInvitationUrlGet = vmInvitationUrl.get();
                    }
            }
            // Mask 0x25 adds the address bit 0x4.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.emailAddress
                        vmEmailAddress = vm.getEmailAddress();
                    }
                    // Slot 1 follows the address field the same way.
                    updateRegistration(1, vmEmailAddress);

                    if (vmEmailAddress != null) {
                        // read vm.emailAddress.get()
                        vmEmailAddressGet = vmEmailAddress.get();
                    }
            }
            // Mask 0x29 adds the message bit 0x8.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.emailMessage
                        vmEmailMessage = vm.getEmailMessage();
                    }
                    // Slot 2 follows the message field.
                    updateRegistration(2, vmEmailMessage);

                    if (vmEmailMessage != null) {
                        // read vm.emailMessage.get()
                        vmEmailMessageGet = vmEmailMessage.get();
                    }
            }
            // Mask 0x31 adds the send-enabled bit 0x10.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.sendButtonEnabled
                        vmSendButtonEnabled = vm.getSendButtonEnabled();
                    }
                    // Slot 3 watches the send-button flag; a null field or value leaves the
                    // unboxed result false.
                    updateRegistration(3, vmSendButtonEnabled);

                    if (vmSendButtonEnabled != null) {
                        // read vm.sendButtonEnabled.get()
                        vmSendButtonEnabledGet = vmSendButtonEnabled.get();
                    }

                    // read safeUnbox(vm.sendButtonEnabled.get())
                    vmSendButtonEnabledGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSendButtonEnabledGet);
            }
            // Mask 0x61 is vm, full invalidate and copy-enabled. Example: a change to
            // copyButtonEnabled sets 0x40; 0x40 & 0x61 is non-zero while 0x23, 0x25, 0x29 and 0x31
            // all exclude 0x40, so only the layout's enabled state is refreshed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.copyButtonEnabled
                        vmCopyButtonEnabled = vm.getCopyButtonEnabled();
                    }
                    updateRegistration(4, vmCopyButtonEnabled);

                    // There is no Boolean local here: a null field leaves the value false, and
                    // safeUnbox also turns a null value into false.
                    if (vmCopyButtonEnabled != null) {
                        // read safeUnbox(vm.copyButtonEnabled.get())
                        vmCopyButtonEnabledGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCopyButtonEnabled.get());
                    }
            }
        }
        // Static texts, click listeners and text watchers are set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            // The three null handlers leave the before, on and after callbacks empty, so only the
            // inverse listener hears each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Hints and the button text come from keys resolved by BindingUtils, not from the view
            // model, so a vm change does not touch them.
            com.fenlevio.core.utils.BindingUtils.setDynamicHintForTextInputEditText(this.mboundView2, "invite_placeholder_email");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            com.fenlevio.core.utils.BindingUtils.setDynamicHintForTextInputEditText(this.mboundView3, "invite_placeholder_message");
            // mCallback43 was built with source id 1, which _internalCallbackOnClick maps to
            // sendInvitation.
            this.mboundView4.setOnClickListener(mCallback43);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView4, "invite_button_send");
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // No watcher is installed on the url field, so text there only flows from
            // vm.invitationUrl to the view and edits are not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationUrlEditText, vmInvitationUrlGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Also runs after typing; the adapter's setText skips text equal to what the view
            // already shows, so writing the value back does not disturb editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmailAddressGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmEmailMessageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null vm or field leaves this false.
            this.mboundView4.setEnabled(vmSendButtonEnabledGetUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null vm or field disables the layout, because the unboxed value stays false.
            this.invitationUrlTextInputLayout.setEnabled(vmCopyButtonEnabledGetUnboxed);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while vm is null is dropped.
        switch(sourceId) {
            // Source id 1 is the send button's callback, the only one this binding creates.
            case 1: {
                // vm
                com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel vm = mVm;
                if (vm != null) {
                    vm.sendInvitation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.invitationUrl
        flag 2 (0x4L): vm.emailAddress
        flag 3 (0x8L): vm.emailMessage
        flag 4 (0x10L): vm.sendButtonEnabled
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.copyButtonEnabled
    flag mapping end*/
}
