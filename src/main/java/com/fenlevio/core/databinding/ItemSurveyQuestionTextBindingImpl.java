/*
 * Connects a TextQuestionItemViewModel to a LinearLayout holding two TextViews and an EditText,
 * and moves changes both ways. Setting the model or any of its observable fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, re-reads
 * only the values whose bits are set, re-registers observers on the fields it read, and writes the
 * title and description as HTML, the description's visibility, the input text and the input type.
 * Edits typed into the EditText go back through textInputTextChanged into vm.text.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlevio.core.BR;
import com.fenlevio.core.viewmodels.TextQuestionItemViewModel;

public class ItemSurveyQuestionTextBindingImpl extends ItemSurveyQuestionTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings locates the four views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * The only two-way view: its text flows out from vm.text, and edits flow back through the
     * listener below.
     */
    @NonNull
    private final EditText textInput;
    // writes the edited text back into vm.text
    private InverseBindingListener textInputTextChanged = new InverseBindingListener() {
        // Does nothing when vm or vm.text is null, so edits made before a model with a text field
        // is set are not written anywhere. The text is read fresh from the EditText on each call.
        @Override
        public void onChange() {
            // Inverse of vm.text.get()
            //         is vm.text.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInput);
            // vm.text != null
            boolean vmTextJavaLangObjectNull = false;
            // vm.text
            androidx.databinding.ObservableField<java.lang.String> vmText = null;
            // vm
            TextQuestionItemViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmText = vm.getText();

                vmTextJavaLangObjectNull = (vmText) != (null);
                if (vmTextJavaLangObjectNull) {

                    // Setting the field notifies the observer registered in slot 1, which marks
                    // flag 0x2, so the next rebind writes this same text back to the EditText.
                    vmText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor then replaces it with 0x40 through invalidateAll.
     * Bit meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ItemSurveyQuestionTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views indexed by their tags: the root at 0, the two TextViews at
        // 1 and 2, and the EditText at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

  @SuppressWarnings("unchecked")
    private ItemSurveyQuestionTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 through 5, matching onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located each view by its tag; the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textInput = (EditText) bindings[3];
        this.textInput.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the one bit that every mask in executeBindings contains (0x51, 0x52,
                // 0x54, 0x58, 0x70 and the watcher's own 0x40), so it forces every read and every
                // write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; it resets the flags to zero
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the id was not accepted.
        if (BR.vm == variableId) {
            setVm((TextQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TextQuestionItemViewModel Vm) {
        // Slot 4 makes this binding observe the model itself; passing a different model replaces
        // the old registration.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every field mask, so a new model causes all five fields to be
            // re-read and re-registered; for example 0x10 & 0x58 != 0 refreshes inputType.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 title, 1 text, 2 description, 3
        // inputType, 4 the model, 5 descriptionVisible. A true result tells the base class to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmInputType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVm((TextQuestionItemViewModel) object, fieldId);
            case 5 :
                return onChangeVmDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a change reported as BR._all counts, which is the id an ObservableField's set
        // reports, so each set marks 0x1. Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputType(androidx.databinding.ObservableField<java.lang.Integer> VmInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(TextQuestionItemViewModel Vm, int fieldId) {
        // For the model itself, only a notifyChange covering all properties marks 0x10; a change
        // reported for one named property leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionVisible(androidx.databinding.ObservableBoolean VmDescriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // rest of this method sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        java.lang.String vmDescriptionGet = null;
        boolean vmDescriptionVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmInputType = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        TextQuestionItemViewModel vm = mVm;
        int vmInputTypeGetInputType = 0;
        java.lang.Integer vmInputTypeGet = null;
        java.lang.String vmTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        androidx.databinding.ObservableBoolean vmDescriptionVisible = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Each group mask is its field's bit plus 0x10 (model) and 0x40 (all). For example
            // 0x51 = 0x1 | 0x10 | 0x40, so the title is re-read when the title changed, the model
            // was replaced or everything was invalidated.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registration runs even when vmTitle is null; that drops the observer on the
                    // previous model's title, so it no longer marks this binding dirty.
                    updateRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    updateRegistration(1, vmText);

                    if (vmText != null) {
                        // read vm.text.get()
                        vmTextGet = vmText.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateRegistration(2, vmDescription);

                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.inputType
                        vmInputType = vm.getInputType();
                    }
                    updateRegistration(3, vmInputType);

                    if (vmInputType != null) {
                        // read vm.inputType.get()
                        vmInputTypeGet = vmInputType.get();

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.inputType.get())
                        vmInputTypeGetInputType = androidx.databinding.ViewDataBinding.safeUnbox(vmInputTypeGet);
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.descriptionVisible
                        vmDescriptionVisible = vm.getDescriptionVisible();
                    }
                    updateRegistration(5, vmDescriptionVisible);

                    if (vmDescriptionVisible != null) {
                        // read vm.descriptionVisible.get()
                        vmDescriptionVisibleGet = vmDescriptionVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The title goes through the project's HTML loader rather than plain setText; it is
            // null when vm or its title is null.
            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // vmDescriptionVisibleGet stays false when vm or descriptionVisible is null, so that
            // false is what gets converted here.
            this.mboundView2.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmDescriptionVisibleGet));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView2, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.textInput, vmTextGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // setInputType is only called when the build SDK level is 3 or above.
            if (getBuildSdkInt() >= 3) {
                this.textInput.setInputType(vmInputTypeGetInputType);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is installed only on a full invalidation (0x40): once from the
            // constructor and again after each invalidateAll, not when the model or its fields
            // change.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textInputTextChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.text
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm.inputType
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.descriptionVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
