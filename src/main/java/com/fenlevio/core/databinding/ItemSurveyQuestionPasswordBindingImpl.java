/*
 * Keeps one password-question row in step with its PasswordQuestionItemViewModel, using eleven
 * local observable fields and a twelve-bit dirty set. setVm and the change callbacks only set bits
 * under a lock and ask for a rebind. executeBindings takes and clears those bits, re-reads each
 * field whose mask matches, re-registers for its changes and pushes the value into its view. The
 * two EditText views feed typed text back into vm.pwd and vm.pwdConfirmation through inverse
 * listeners, and the resulting change events come back through the same flag path. Only the first
 * pass, which carries the full-rebind bit, attaches the two text watchers.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * Password question row. Slot 1 shows vm.title and slot 2 vm.description as HTML; slot 2 is hidden unless vm.descriptionVisible.
 * Slot 3 is two-way bound to vm.pwd and slot 5 to vm.pwdConfirmation, each with its border drawable
 * (vm.drawableBorder1/2). Slot 4 shows vm.title2 and slot 6 vm.errorText while vm.errorTextVisible.
 */
public class ItemSurveyQuestionPasswordBindingImpl extends ItemSurveyQuestionPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because there are no included layouts and no views reached only by id.
        // mapBindings therefore finds the seven bound views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // writes mboundView3 back into vm.pwd
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the watcher on the first EditText after each edit and reads that view's
        // content as a String.
        @Override
        public void onChange() {
            // Inverse of vm.pwd.get()
            //         is vm.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // mVm is read when the edit happens, so after setVm, later typing goes to the new view
            // model.
            com.fenlevio.core.viewmodels.PasswordQuestionItemViewModel vm = mVm;
            // A missing vm or field drops the change.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPwd = vm.getPwd();
                if (vmPwd != null) {
                    // Setting vm.pwd fires onChangeVmPwd and marks bit 0x10. The pass that follows
                    // calls setText on this same EditText, which TextViewBindingAdapter skips when
                    // the content already matches.
                    vmPwd.set(callbackArg_0);
                }
            }
        }
    };
    // writes mboundView5 back into vm.pwdConfirmation
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pwdConfirmation.get()
            //         is vm.pwdConfirmation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // Same steps as the first listener, but for the second EditText.
            com.fenlevio.core.viewmodels.PasswordQuestionItemViewModel vm = mVm;
            // A missing vm or field drops the change.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPwdConfirmation = vm.getPwdConfirmation();
                if (vmPwdConfirmation != null) {
                    // This set raises bit 0x80, so the next pass re-reads only the confirmation
                    // field and echoes it to its EditText.
                    vmPwdConfirmation.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Each bit follows the mapping at the end of the class. The starting -1 lasts only until
     * invalidateAll in the constructor overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ItemSurveyQuestionPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, root included, are collected by tag into an array indexed by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSurveyQuestionPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves eleven local observable fields, 0 to 10, one for each case in onFieldChange.
        // The view model itself takes field 2.
        super(bindingComponent, root, 11
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x800, because 0x20 belongs to vm.drawableBorder1,
                // unlike in the number-question binding. 0x800 is part of every mask in
                // executeBindings, so this single bit re-reads all fields and attaches both
                // watchers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised; any other id returns false. A vm of another type fails the
        // cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.PasswordQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlevio.core.viewmodels.PasswordQuestionItemViewModel Vm) {
        // Moves local field 2 to the new view model, or only unregisters the old one when the
        // argument is null. Fields 0, 1 and 3 to 10 keep watching the old view model's observables
        // until the next pass re-registers them.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 sits in all ten field masks, so the next pass re-reads every field of the
            // new view model. It skips the watcher block, which needs 0x800.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number that was given to updateRegistration. true asks
        // ViewDataBinding for a rebind; false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.fenlevio.core.viewmodels.PasswordQuestionItemViewModel) object, fieldId);
            case 3 :
                return onChangeVmDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                // drawableBorder1 and drawableBorder2 are ObservableInt fields. Their set sends a
                // whole-object notification only when the value actually changes.
                return onChangeVmDrawableBorder1((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                // title2 holds a SpannableString rather than a String, and it is shown through
                // BindingUtils.loadSpannableString.
                return onChangeVmTitle2((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeVmPwdConfirmation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDrawableBorder2((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmErrorTextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only the whole-object notification (BR._all) marks the field, and that is what these
        // observable types send on set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.PasswordQuestionItemViewModel Vm, int fieldId) {
        // Property-specific notifications from vm are ignored; only a whole-object change re-reads
        // all of its fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionVisible(androidx.databinding.ObservableBoolean VmDescriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPwd(androidx.databinding.ObservableField<java.lang.String> VmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrawableBorder1(androidx.databinding.ObservableInt VmDrawableBorder1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle2(androidx.databinding.ObservableField<android.text.SpannableString> VmTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPwdConfirmation(androidx.databinding.ObservableField<java.lang.String> VmPwdConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDrawableBorder2(androidx.databinding.ObservableInt VmDrawableBorder2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorText(androidx.databinding.ObservableField<java.lang.String> VmErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTextVisible(androidx.databinding.ObservableBoolean VmErrorTextVisible, int fieldId) {
        // Bit 0x400 drives only the visibility of the error view. Its text has the separate bit
        // 0x200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change that arrives mid-pass
            // set new bits and get a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every field in this pass comes from the same view model.
        com.fenlevio.core.viewmodels.PasswordQuestionItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        androidx.databinding.ObservableBoolean vmDescriptionVisible = null;
        boolean vmDescriptionVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPwd = null;
        java.lang.String vmPwdGet = null;
        androidx.databinding.ObservableInt vmDrawableBorder1 = null;
        int vmDrawableBorder1Get = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> vmTitle2 = null;
        android.text.SpannableString vmTitle2Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmPwdConfirmation = null;
        java.lang.String vmPwdConfirmationGet = null;
        androidx.databinding.ObservableInt vmDrawableBorder2 = null;
        int vmDrawableBorder2Get = 0;
        androidx.databinding.ObservableField<java.lang.String> vmErrorText = null;
        java.lang.String vmErrorTextGet = null;
        androidx.databinding.ObservableBoolean vmErrorTextVisible = null;
        boolean vmErrorTextVisibleGet = false;

        // 0xfff covers all twelve bits, so the reads below run whenever any flag is set. Each view
        // update further down tests its own mask again.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each field mask is that field's own bit plus vm (0x4) and full rebind (0x800), and
            // 0x805 is the one for title. Bits accumulate between passes: setting both errorText
            // and errorTextVisible before the next frame gives 0x600, and a single pass refreshes
            // both.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registering with a null field unregisters local field 0, so a field left
                    // over from an earlier view model stops triggering rebinds.
                    updateRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0x806 is description plus vm and full rebind.
            if ((dirtyFlags & 0x806L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateRegistration(1, vmDescription);

                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            // 0x80c is for descriptionVisible. A missing vm or field leaves the value false.
            if ((dirtyFlags & 0x80cL) != 0) {

                    if (vm != null) {
                        // read vm.descriptionVisible
                        vmDescriptionVisible = vm.getDescriptionVisible();
                    }
                    updateRegistration(3, vmDescriptionVisible);

                    if (vmDescriptionVisible != null) {
                        // read vm.descriptionVisible.get()
                        vmDescriptionVisibleGet = vmDescriptionVisible.get();
                    }
            }
            // 0x814 is for pwd. A keystroke in the first EditText yields 0x10 alone, so only this
            // block and its setText run, and no other field is read.
            if ((dirtyFlags & 0x814L) != 0) {

                    if (vm != null) {
                        // read vm.pwd
                        vmPwd = vm.getPwd();
                    }
                    updateRegistration(4, vmPwd);

                    if (vmPwd != null) {
                        // read vm.pwd.get()
                        vmPwdGet = vmPwd.get();
                    }
            }
            // 0x824 is for drawableBorder1. A missing vm or field leaves the value 0.
            if ((dirtyFlags & 0x824L) != 0) {

                    if (vm != null) {
                        // read vm.drawableBorder1
                        vmDrawableBorder1 = vm.getDrawableBorder1();
                    }
                    updateRegistration(5, vmDrawableBorder1);

                    if (vmDrawableBorder1 != null) {
                        // read vm.drawableBorder1.get()
                        vmDrawableBorder1Get = vmDrawableBorder1.get();
                    }
            }
            // 0x844 is for title2.
            if ((dirtyFlags & 0x844L) != 0) {

                    if (vm != null) {
                        // read vm.title2
                        vmTitle2 = vm.getTitle2();
                    }
                    updateRegistration(6, vmTitle2);

                    if (vmTitle2 != null) {
                        // read vm.title2.get()
                        vmTitle2Get = vmTitle2.get();
                    }
            }
            // 0x884 is for pwdConfirmation, which the second EditText's listener sets.
            if ((dirtyFlags & 0x884L) != 0) {

                    if (vm != null) {
                        // read vm.pwdConfirmation
                        vmPwdConfirmation = vm.getPwdConfirmation();
                    }
                    updateRegistration(7, vmPwdConfirmation);

                    if (vmPwdConfirmation != null) {
                        // read vm.pwdConfirmation.get()
                        vmPwdConfirmationGet = vmPwdConfirmation.get();
                    }
            }
            // 0x904 is for drawableBorder2. As with the first border, a missing vm or field leaves
            // 0.
            if ((dirtyFlags & 0x904L) != 0) {

                    if (vm != null) {
                        // read vm.drawableBorder2
                        vmDrawableBorder2 = vm.getDrawableBorder2();
                    }
                    updateRegistration(8, vmDrawableBorder2);

                    if (vmDrawableBorder2 != null) {
                        // read vm.drawableBorder2.get()
                        vmDrawableBorder2Get = vmDrawableBorder2.get();
                    }
            }
            // 0xa04 is for errorText.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.errorText
                        vmErrorText = vm.getErrorText();
                    }
                    updateRegistration(9, vmErrorText);

                    if (vmErrorText != null) {
                        // read vm.errorText.get()
                        vmErrorTextGet = vmErrorText.get();
                    }
            }
            // 0xc04 is for errorTextVisible. A missing vm or field leaves the value false.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.errorTextVisible
                        vmErrorTextVisible = vm.getErrorTextVisible();
                    }
                    updateRegistration(10, vmErrorTextVisible);

                    if (vmErrorTextVisible != null) {
                        // read vm.errorTextVisible.get()
                        vmErrorTextVisibleGet = vmErrorTextVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The title goes through BindingUtils.loadSpannedHTML rather than a plain setText.
            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            // This view also receives the description text below, and both updates run whenever vm
            // changes.
            this.mboundView2.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmDescriptionVisibleGet));
        }
        if ((dirtyFlags & 0x806L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView2, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            // The echo from the first inverse listener also reaches this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPwdGet);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            // Passes the int from vm.drawableBorder1 to BindingUtils.setTextViewBackground. A
            // border change alone (bit 0x20) leaves this view's text untouched.
            com.fenlevio.core.utils.BindingUtils.setTextViewBackground(this.mboundView3, vmDrawableBorder1Get);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadSpannableString(this.mboundView4, vmTitle2Get);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            // The echo from the second inverse listener also reaches this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmPwdConfirmationGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // Same as the first border, but applied to the second EditText with drawableBorder2.
            com.fenlevio.core.utils.BindingUtils.setTextViewBackground(this.mboundView5, vmDrawableBorder2Get);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // errorText goes in through plain setText, unlike the titles, which pass through
            // BindingUtils helpers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmErrorTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // errorTextVisible shows or hides the view whose text is set just above.
            this.mboundView6.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmErrorTextVisibleGet));
        }
        // Only invalidateAll sets 0x800, so setVm and field changes never re-attach the watchers.
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached once, on the full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // The second watcher is attached in the same pass. setTextWatcher replaces any watcher
            // it previously attached to that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.descriptionVisible
        flag 4 (0x10L): vm.pwd
        flag 5 (0x20L): vm.drawableBorder1
        flag 6 (0x40L): vm.title2
        flag 7 (0x80L): vm.pwdConfirmation
        flag 8 (0x100L): vm.drawableBorder2
        flag 9 (0x200L): vm.errorText
        flag 10 (0x400L): vm.errorTextVisible
        flag 11 (0x800L): null
    flag mapping end*/
}
