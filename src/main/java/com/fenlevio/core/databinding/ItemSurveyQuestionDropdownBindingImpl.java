/*
 * Keeps a dropdown question row and its view model in step in both directions. Nine registration
 * slots watch the model and its observable fields, and each change sets one bit in mDirtyFlags.
 * executeBindings reads and applies only the fields whose masks contain the set bits. Two
 * InverseBindingListeners, attached on a full pass, carry user input back: a new spinner position
 * into vm.selected and edited text into vm.textComment. Those writes notify their slots again, so
 * the values return to the views on the next pass.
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
 * Dropdown question row. Slot 1 shows vm.title and slot 2 vm.description as HTML; slot 2 is hidden unless vm.descriptionVisible.
 * The spinner in slot 3 lists vm.choicesValues and its position is two-way bound to vm.selected; the
 * adapter is set before the position. Slot 4 (the comment box) shows while vm.showComment, with vm.titleComment
 * in slot 5 and slot 6 two-way bound to vm.textComment.
 */
public class ItemSurveyQuestionDropdownBindingImpl extends ItemSurveyQuestionDropdownBinding {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id, so the seven
     * views come from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final android.widget.TextView mboundView2;
    /**
     * The adapter comes from vm.choicesValues and the position from vm.selected, each applied
     * under its own mask.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // writes mboundView3 back into vm.selected
    private InverseBindingListener mboundView3androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Called by the selection listener attached in executeBindings. It reads the position at
        // that moment, so AdapterView.INVALID_POSITION, -1, is written as is when nothing is
        // selected.
        @Override
        public void onChange() {
            // Inverse of vm.selected.get()
            //         is vm.selected.set((int) callbackArg_0)
            int callbackArg_0 = mboundView3.getSelectedItemPosition();
            // mVm is read on each call, so the position goes to whichever model is bound when the
            // selection changes.
            com.fenlevio.core.viewmodels.DropdownQuestionItemViewModel vm = mVm;
            // A missing vm or field drops the change.
            if (vm != null) {
                androidx.databinding.ObservableInt vmSelected = vm.getSelected();
                if (vmSelected != null) {
                    // When the value differs, ObservableInt notifies slot 5. That marks 0x20, and
                    // the next pass sets this same position back on the spinner.
                    vmSelected.set(callbackArg_0);
                }
            }
        }
    };
    // writes mboundView6 back into vm.textComment
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings, once per text change, so each
        // edit is copied into vm.textComment as a String.
        @Override
        public void onChange() {
            // Inverse of vm.textComment.get()
            //         is vm.textComment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.fenlevio.core.viewmodels.DropdownQuestionItemViewModel vm = mVm;
            // A missing vm or field drops the change.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmTextComment = vm.getTextComment();
                if (vmTextComment != null) {
                    // This notifies slot 8 and marks 0x100, so the next pass rereads textComment
                    // and sets it on this same EditText.
                    vmTextComment.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Holds the pending-work bits; after construction every access is inside synchronized(this).
     * Bits 0x1 to 0x100 each mark one changed source and 0x200 marks a full pass, as the flag
     * mapping lists. The value starts at -1 until the constructor's invalidateAll sets 0x200.
     */
    private long mDirtyFlags = -1L;

    public ItemSurveyQuestionDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven tagged views in an array indexed by their tag numbers, and
        // the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSurveyQuestionDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots, 0 to 8, matching the cases of onFieldChange and the
        // slots passed to updateRegistration.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The inverse listeners are field initializers, which run before this constructor body, so
        // they already exist when this first full pass attaches them under 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask in executeBindings and is the only bit that attaches the
                // spinner and text listeners, so replacing the flags with it loses nothing.
                mDirtyFlags = 0x200L;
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
        // Returns true only for BR.vm; any other id changes nothing and reports false. A value of
        // another class fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.DropdownQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlevio.core.viewmodels.DropdownQuestionItemViewModel Vm) {
        // Moves slot 2 to the new model so its BR._all notifications reach onChangeVm, replacing
        // the registration held for the previous model.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in every read mask, so a new model rereads all eight of its fields. For
            // example, 0x4 AND 0x214 is nonzero, so the spinner adapter is reloaded too.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings rather than running the bindings inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1 << n: slots 0 to 8 give 0x1 through 0x100, in the order of the flag
        // mapping. An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.fenlevio.core.viewmodels.DropdownQuestionItemViewModel) object, fieldId);
            case 3 :
                return onChangeVmDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmChoicesValues((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSelected((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmShowComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmTitleComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTextComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a BR._all notification marks the bit, and returning true asks ViewDataBinding for a
        // rebind. Any other field id returns false and leaves the views alone; the handlers below
        // follow the same rule.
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
    private boolean onChangeVm(com.fenlevio.core.viewmodels.DropdownQuestionItemViewModel Vm, int fieldId) {
        // The model announcing BR._all marks 0x4, which, as with setVm, makes the next pass reread
        // every field.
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
    private boolean onChangeVmChoicesValues(androidx.databinding.ObservableList<java.lang.String> VmChoicesValues, int fieldId) {
        // A choices change marks 0x10, which hits both 0x214 and 0x234. The adapter is reloaded
        // and the selected position is set again after it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableInt VmSelected, int fieldId) {
        // A selection change marks 0x20, which only 0x234 contains. choicesValues and selected are
        // reread, but the adapter, under 0x214, is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowComment(androidx.databinding.ObservableBoolean VmShowComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleComment(androidx.databinding.ObservableField<java.lang.String> VmTitleComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextComment(androidx.databinding.ObservableField<java.lang.String> VmTextComment, int fieldId) {
        // Reached both by outside writes to textComment and by the text watcher's own write-back
        // from the EditText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made while this pass runs
            // sets fresh bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null vm every value below stays null, false or 0, so loadSpinnerAdapter receives
        // a null list and the spinner is sent position 0.
        com.fenlevio.core.viewmodels.DropdownQuestionItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        androidx.databinding.ObservableBoolean vmDescriptionVisible = null;
        boolean vmDescriptionVisibleGet = false;
        androidx.databinding.ObservableList<java.lang.String> vmChoicesValues = null;
        androidx.databinding.ObservableInt vmSelected = null;
        int vmSelectedGet = 0;
        androidx.databinding.ObservableBoolean vmShowComment = null;
        boolean vmShowCommentGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTitleComment = null;
        java.lang.String vmTitleCommentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTextComment = null;
        java.lang.String vmTextCommentGet = null;

        // 0x3ff covers all ten bits. Each inner mask is the field's own bit plus 0x4 for the model
        // and 0x200 for a full pass.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: a showComment change alone gives 0x40. Only 0x244 contains it, so the other
            // seven reads below are skipped.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {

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
            if ((dirtyFlags & 0x20cL) != 0) {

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
            // choicesValues is read under 0x234, the same mask as selected, so a selection change
            // alone also rereads and re-registers the list. The adapter below uses the narrower
            // 0x214 and is not reloaded then.
            if ((dirtyFlags & 0x234L) != 0) {

                    if (vm != null) {
                        // read vm.choicesValues
                        vmChoicesValues = vm.getChoicesValues();
                    }
                    // The list is registered but its contents are not read here; the list object
                    // itself is handed to loadSpinnerAdapter.
                    updateRegistration(4, vmChoicesValues);

            }
            if ((dirtyFlags & 0x234L) != 0) {

                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.getSelected();
                    }
                    // Re-registers slot 5 with the ObservableInt the model returns now, even when
                    // it is null.
                    updateRegistration(5, vmSelected);

                    if (vmSelected != null) {
                        // read vm.selected.get()
                        vmSelectedGet = vmSelected.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (vm != null) {
                        // read vm.showComment
                        vmShowComment = vm.getShowComment();
                    }
                    updateRegistration(6, vmShowComment);

                    if (vmShowComment != null) {
                        // read vm.showComment.get()
                        vmShowCommentGet = vmShowComment.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.titleComment
                        vmTitleComment = vm.getTitleComment();
                    }
                    updateRegistration(7, vmTitleComment);

                    if (vmTitleComment != null) {
                        // read vm.titleComment.get()
                        vmTitleCommentGet = vmTitleComment.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.textComment
                        vmTextComment = vm.getTextComment();
                    }
                    updateRegistration(8, vmTextComment);

                    if (vmTextComment != null) {
                        // read vm.textComment.get()
                        vmTextCommentGet = vmTextComment.get();
                    }
            }
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView1, vmTitleGet);
        }
        // Visibility and text of the description view use different masks: 0x8 changes only the
        // visibility, 0x2 only the text, and 0x4 or 0x200 changes both.
        if ((dirtyFlags & 0x20cL) != 0) {

            this.mboundView2.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmDescriptionVisibleGet));
        }
        if ((dirtyFlags & 0x206L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView2, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // Comes before the position call, so in a pass where both run, the new list is already
            // in the spinner when setSelectedItemPosition is applied.
            com.fenlevio.core.utils.BindingUtils.loadSpinnerAdapter(this.mboundView3, vmChoicesValues);
        }
        if ((dirtyFlags & 0x234L) != 0) {

            // With the model or its selected field missing, vmSelectedGet stays 0 and position 0
            // is applied.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView3, vmSelectedGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // A null showComment field leaves vmShowCommentGet false before it becomes the
            // visibility of this layout.
            this.mboundView4.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmShowCommentGet));
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTitleCommentGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Puts textComment back into the EditText, including text that the watcher has just
            // written to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTextCommentGet);
        }
        // Only invalidateAll sets 0x200, so setVm and field changes never attach these listeners
        // again. On the constructor's pass they are attached after the adapter, position and texts
        // have been applied. For both views every other callback is passed as null, so the inverse
        // listener is the only work done on a change.
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached once, on the full rebind.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView3, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, mboundView3androidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.descriptionVisible
        flag 4 (0x10L): vm.choicesValues
        flag 5 (0x20L): vm.selected
        flag 6 (0x40L): vm.showComment
        flag 7 (0x80L): vm.titleComment
        flag 8 (0x100L): vm.textComment
        flag 9 (0x200L): null
    flag mapping end*/
}
