/*
 * Binds a section header row to a SectionHeaderItemViewModel: icon and tint, title text and
 * colour, and the info button's visibility and click. Each of the view model's five observable
 * fields sits in its own slot with its own dirty bit, the view model itself is slot 2 (0x4), and
 * 0x40 marks a full rebind. executeBindings snapshots and clears the bits, re-reads only the
 * fields whose masks match and updates just their views. A tap on the info button reaches
 * onInfoClick through mCallback8 and _internalCallbackOnClick.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Serves as the listener for its own click callback so btnInfo clicks arrive in
 * _internalCallbackOnClick.
 */
public class ItemSectionHeaderBindingImpl extends ItemSectionHeaderBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; every bound view comes from the tag-based mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Bits: 0x1 iconColor, 0x2 infoButtonVisibility, 0x4 vm, 0x8 icon, 0x10 sectionTitle, 0x20
     * textColor, 0x40 full rebind; -1 keeps the binding pending until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: root layout at 0, img1 at 1, titleTextView at 2, btnInfo at 3, as the
        // casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnInfo.setTag(null);
        this.img1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback8 exists, because the first binding pass attaches it to btnInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own matches every mask in executeBindings, so all views and the
                // click listener are set on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable here; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.SectionHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.SectionHeaderItemViewModel Vm) {
        // Moves slot 2's listener to the new view model first, so a replaced view model can no
        // longer mark this binding dirty.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in every field mask, so a new view model refreshes all five fields; the click
            // listener stays, since it needs 0x40.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match those given to updateRegistration in executeBindings, since each
        // case casts to the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIconColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmInfoButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVm((com.fenlevio.core.viewmodels.SectionHeaderItemViewModel) object, fieldId);
            case 3 :
                return onChangeVmIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmSectionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIconColor(androidx.databinding.ObservableField<java.lang.Integer> VmIconColor, int fieldId) {
        // Only a whole-object change (BR._all, as reported by ObservableField.set) counts; true
        // asks the caller for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfoButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmInfoButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.SectionHeaderItemViewModel Vm, int fieldId) {
        // Single-property notifications on the view model are ignored; each field it exposes has
        // its own slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.databinding.ObservableField<java.lang.Integer> VmIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSectionTitle(androidx.databinding.ObservableField<java.lang.String> VmSectionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(androidx.databinding.ObservableField<java.lang.Integer> VmTextColor, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> VmIconColor = null;
        java.lang.String vmSectionTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> VmIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmInfoButtonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> VmSectionTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> VmInfoButtonVisibility = null;
        java.lang.Integer vmInfoButtonVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> VmTextColor = null;
        // Read once so every block sees the same view model even if setVm runs meanwhile.
        com.fenlevio.core.viewmodels.SectionHeaderItemViewModel Vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmTextColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmIconGet = 0;
        java.lang.Integer vmIconGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIconColorGet = 0;
        java.lang.Integer vmIconColorGet = null;
        java.lang.Integer vmTextColorGet = null;

        // 0x7f covers all seven bits; with none set no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is iconColor (0x1) | vm (0x4) | full rebind (0x40); each block below swaps in
            // its own field bit.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (Vm != null) {
                        // read Vm.iconColor
                        VmIconColor = Vm.getIconColor();
                    }
                    updateRegistration(0, VmIconColor);


                    if (VmIconColor != null) {
                        // read Vm.iconColor.get()
                        vmIconColorGet = VmIconColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.iconColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIconColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIconColorGet);
            }
            // A null visibility value unboxes to 0, which is View.VISIBLE, so with no view model
            // or no value the info button is shown.
            if ((dirtyFlags & 0x46L) != 0) {
                    if (Vm != null) {
                        // read Vm.infoButtonVisibility
                        VmInfoButtonVisibility = Vm.getInfoButtonVisibility();
                    }
                    // Runs even for null, so a field from a replaced view model stops feeding slot
                    // 1.
                    updateRegistration(1, VmInfoButtonVisibility);


                    if (VmInfoButtonVisibility != null) {
                        // read Vm.infoButtonVisibility.get()
                        vmInfoButtonVisibilityGet = VmInfoButtonVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.infoButtonVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmInfoButtonVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmInfoButtonVisibilityGet);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (Vm != null) {
                        // read Vm.icon
                        VmIcon = Vm.getIcon();
                    }
                    updateRegistration(3, VmIcon);


                    if (VmIcon != null) {
                        // read Vm.icon.get()
                        vmIconGet = VmIcon.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.icon.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIconGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIconGet);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (Vm != null) {
                        // read Vm.sectionTitle
                        VmSectionTitle = Vm.getSectionTitle();
                    }
                    updateRegistration(4, VmSectionTitle);


                    if (VmSectionTitle != null) {
                        // read Vm.sectionTitle.get()
                        vmSectionTitleGet = VmSectionTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (Vm != null) {
                        // read Vm.textColor
                        VmTextColor = Vm.getTextColor();
                    }
                    updateRegistration(5, VmTextColor);


                    if (VmTextColor != null) {
                        // read Vm.textColor.get()
                        vmTextColorGet = VmTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.textColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorGet);
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The unboxed integer goes straight to setVisibility, so the field has to hold one of
            // View's visibility constants.
            this.btnInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmInfoButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener depends on no field, so it is attached only on a full rebind.
            this.btnInfo.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // With no view model or no icon, setImageBackgroundResource receives 0.
            com.fenlevio.core.utils.BindingUtils.setImageBackgroundResource(this.img1, androidxDatabindingViewDataBindingSafeUnboxVmIconGet);
        }
        // Icon and tint have separate masks, so changing iconColor calls only setImageTintColor
        // and skips the icon call.
        if ((dirtyFlags & 0x45L) != 0) {
            com.fenlevio.core.utils.BindingUtils.setImageTintColor(this.img1, androidxDatabindingViewDataBindingSafeUnboxVmIconColorGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmSectionTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: setting vm.textColor sets 0x20; only the 0x64 mask (0x20 | 0x4 | 0x40)
            // matches, so this is the one view call made in that pass.
            com.fenlevio.core.utils.BindingUtils.setTextColor(this.titleTextView, androidxDatabindingViewDataBindingSafeUnboxVmTextColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.SectionHeaderItemViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // The view model is copied to a local and null-checked, so a tap with no view model does
        // nothing; sourceId is not consulted since there is one click callback.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.onInfoClick();
        }
    }
}
