/*
 * Keeps one ImageView inside a LinearLayout in step with a section-header view model. setVm and
 * the observable-change callbacks only set bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later reads vm.icon and vm.iconColor and passes them to BindingUtils. Each
 * observable is registered in a numbered slot, and onFieldChange maps that slot back to the bit it
 * dirties. The dirty bits are the only state shared between the threads that set them and the
 * binding pass, so every access holds the object's lock.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Shows vm.icon tinted with vm.iconColor (no tint while it is 0).
 * Bits: icon 0x1, iconColor 0x2, vm 0x4, full invalidate 0x8.
 */
public class ItemSectionHeaderLogoBindingImpl extends ItemSectionHeaderLogoBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to collect, only
     * the tagged ones.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView1;

    /**
     * Every bit is set at first, and the constructor's invalidateAll narrows this to 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSectionHeaderLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped, bindings[0] to bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSectionHeaderLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 icon, 1 iconColor, 2 vm, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view by its tag, and the tag is cleared once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first pass. 0x8 is in both masks in executeBindings, so both the icon and the
        // tint get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the full-invalidate bit alone is enough:
                // executeBindings tests it in every mask.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted, and any other id returns false and changes nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.SectionHeaderLogoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.SectionHeaderLogoItemViewModel Vm) {
        // Registering the new vm in slot 2 drops the listener on the previous one, so a replaced
        // model can no longer dirty this binding.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that its vm property changed. The rebind itself is only
        // scheduled here, not run.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true is what makes a change schedule a rebind. An unknown slot returns false
        // and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIconColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVm((com.fenlevio.core.viewmodels.SectionHeaderLogoItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.databinding.ObservableField<java.lang.Integer> VmIcon, int fieldId) {
        // Only a whole-object change (BR._all) marks the icon dirty, and any specific property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIconColor(androidx.databinding.ObservableField<java.lang.Integer> VmIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.SectionHeaderLogoItemViewModel Vm, int fieldId) {
        // A whole-object notification on vm sets 0x4, which re-reads both fields because 0x4 is in
        // masks 0xd and 0xe. Notifications for single properties of vm set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> vmIcon = null;
        java.lang.Integer vmIconGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIconGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmIconColor = null;
        java.lang.Integer vmIconColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIconColorGet = 0;
        com.fenlevio.core.viewmodels.SectionHeaderLogoItemViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is icon 0x1, vm 0x4 and full 0x8. For example, an icon change leaves 0x1: 0x1 &
            // 0xd is nonzero while 0x1 & 0xe is 0, so only the icon is re-read and the tint is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.icon
                        vmIcon = vm.getIcon();
                    }
                    // Slot 0 is re-registered on each pass through here, so it follows whichever
                    // icon field vm currently returns. A null vm or field clears the slot.
                    updateRegistration(0, vmIcon);

                    // safeUnbox below turns a null Integer into 0, whether it comes from a null
                    // vm, a null field or an unset value, so the view receives an int.
                    if (vmIcon != null) {
                        // read vm.icon.get()
                        vmIconGet = vmIcon.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.icon.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIconGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIconGet);
            }

            // 0xe is iconColor 0x2, vm 0x4 and full 0x8, and the same null-to-0 rule applies to
            // the colour.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.iconColor
                        vmIconColor = vm.getIconColor();
                    }
                    updateRegistration(1, vmIconColor);

                    if (vmIconColor != null) {
                        // read vm.iconColor.get()
                        vmIconColorGet = vmIconColor.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.iconColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIconColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIconColorGet);
            }
        }
        // Each setter runs under the same mask as its read, so the ImageView is touched only when
        // that input may have changed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.fenlevio.core.utils.BindingUtils.setImageBackgroundResource(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.fenlevio.core.utils.BindingUtils.setImageTintColor(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmIconColorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.icon
        flag 1 (0x2L): vm.iconColor
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
