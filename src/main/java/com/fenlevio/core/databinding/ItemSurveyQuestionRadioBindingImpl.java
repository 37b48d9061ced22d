/*
 * Concrete binding for the radio question row that keeps four views and a bitmask of pending
 * updates. setVm and the change listeners on the model's title, description and descriptionVisible
 * observables set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the mask under the object's lock. It re-reads only the observables whose bits are set, registers
 * listeners on them again and pushes the values to the views. Registration slots 0 to 3 match the
 * onFieldChange cases and the flag bits listed at the end.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * Radio question row. Slot 1 shows vm.title and slot 2 vm.description as HTML; slot 2 is hidden unless vm.descriptionVisible.
 * Slot 3 gets one RadioButton per choice from BindingUtils.bindRadioBoxItems whenever vm changes.
 */
public class ItemSurveyQuestionRadioBindingImpl extends ItemSurveyQuestionRadioBinding {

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
    @NonNull
    private final android.widget.RadioGroup mboundView3;

    /**
     * Holds one bit per flag in the mapping at the end; the constructor's invalidateAll replaces
     * this start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemSurveyQuestionRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are taken from the layout by mapBindings; there are no included layouts and
        // no views kept by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSurveyQuestionRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough: every mask tested in executeBindings includes it,
                // so all four views update.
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
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.RadioGroupQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlevio.core.viewmodels.RadioGroupQuestionItemViewModel Vm) {
        // Slot 2 listens to the model itself; a change reported for it reaches onChangeVm and sets
        // 0x4.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 description, 2 vm, 3
        // descriptionVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.fenlevio.core.viewmodels.RadioGroupQuestionItemViewModel) object, fieldId);
            case 3 :
                return onChangeVmDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-object notification with BR._all marks the title dirty; any other field id
        // returns false and leaves the flags alone.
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
    /**
     * Notifications from the model that carry a specific property id are ignored. Only BR._all
     * sets 0x4, and because 0x4 is in every mask, all views refresh.
     */
    private boolean onChangeVm(com.fenlevio.core.viewmodels.RadioGroupQuestionItemViewModel Vm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that lands during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlevio.core.viewmodels.RadioGroupQuestionItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        androidx.databinding.ObservableBoolean vmDescriptionVisible = null;
        boolean vmDescriptionVisibleGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is title, vm and invalidateAll. A new title value sets only 0x1, so this block
            // runs while the description and visibility blocks are skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registering again moves the slot 0 listener to the current model's title.
                    // With a null model the slot is cleared and the title value stays null.
                    updateRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0x16 is description, vm and invalidateAll.
            if ((dirtyFlags & 0x16L) != 0) {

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
            // 0x1c is vm, descriptionVisible and invalidateAll; without a model or its observable
            // the flag stays false.
            if ((dirtyFlags & 0x1cL) != 0) {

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
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmDescriptionVisibleGet));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView2, vmDescriptionGet);
        }
        // 0x14 is vm and invalidateAll only. The radio buttons are rebuilt when a model is set or
        // everything is invalidated, never when the title or description change.
        if ((dirtyFlags & 0x14L) != 0) {

            com.fenlevio.core.utils.BindingUtils.bindRadioBoxItems(this.mboundView3, vm);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.descriptionVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
