/*
 * Turns changes in an OnboardingViewModel into updates of the onboarding views through a small bit
 * mask of pending work. setVm and the observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, re-reads only the view model
 * fields whose masks overlap it, moves its listeners onto those fields, and then pushes the values
 * to the root background and the pager. The constructor ends with invalidateAll, so the first pass
 * binds every view.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

/**
 * Binds the onboarding layout: the root background follows vm.backgroundcolor; the pager gets its
 * adapter and position from the view model (vpComponent) and its pages from vm.items (vpItems).
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take the slots after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // These values are positions in the bindings array that mapBindings fills, and the
        // constructor casts slot 2 to the ImageView and slot 3 to the ProgressBar, so the two must
        // stay in step.
        sViewsWithIds.put(R.id.talkonlinelogo, 2);
        sViewsWithIds.put(R.id.onboardingProgress, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0..3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1 come from the layout's binding markers: slot 0 is the root RelativeLayout and
     * slot 1 is the ViewPager.
     */
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, ids 0..1, one per view model field the expressions read.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then stores this binding on the root so a later bind() call can return it.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because it schedules the first
        // executeBindings, which touches those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate flag is part of every mask below, so every section runs.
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
        // Any id other than BR.vm leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.OnboardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new vm re-reads and re-registers its fields.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's vm property hear of the change before the rebind that
        // uses bit 0x1 is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids match the updateRegistration calls in executeBindings: 0 is
                // the backgroundcolor field and 1 is the items list.
                return onChangeVmBackgroundcolor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBackgroundcolor(androidx.databinding.ObservableField<java.lang.Integer> VmBackgroundcolor, int fieldId) {
        // ObservableField.set reports fieldId BR._all, so only that id marks bit 0x2; returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> VmItems, int fieldId) {
        // The list listener reports every kind of list edit with fieldId BR._all, so any add,
        // remove or replace marks bit 0x4.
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
        // Taking and clearing the mask inside the lock means bits set by another thread during
        // this pass survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.fenlevio.core.viewmodels.OnboardingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Integer> vmBackgroundcolor = null;
        java.lang.Integer vmBackgroundcolorGet = null;
        // Stays 0 when vm, its field or its value is null, because safeUnbox turns a null Integer
        // into 0; the background then becomes a ColorDrawable of color 0, which is transparent.
        int vmBackgroundcolorGetUnboxed = 0;
        androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> vmItems = null;

        // Example: backgroundcolor.set alone gives 0x2; 0x2 & 0xb is not 0, so the color is
        // re-read and applied, while 0x2 & 0xd and 0x2 & 0x9 are 0, so the items list and the
        // pager are left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.backgroundcolor
                        vmBackgroundcolor = vm.getBackgroundcolor();
                    }
                    // Registering even a null value moves slot 0's listener off an old vm's field,
                    // so only the current field can trigger onFieldChange.
                    updateRegistration(0, vmBackgroundcolor);

                    if (vmBackgroundcolor != null) {
                        // read vm.backgroundcolor.get()
                        vmBackgroundcolorGet = vmBackgroundcolor.get();
                    }

                    // read safeUnbox(vm.backgroundcolor.get())
                    vmBackgroundcolorGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmBackgroundcolorGet);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateRegistration(1, vmItems);

            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for a new vm or a full invalidation, and before the items call, so on
            // those passes the pager is handed the vm first and the list second.
            com.fenlevio.core.utils.BindingUtils.setViewPagerComponents(this.viewPager, vm);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(vmBackgroundcolorGetUnboxed));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs on any list edit with the vm unchanged; vmItems is null here when vm is
            // null.
            com.fenlevio.core.utils.BindingUtils.setViewPagerComponents(this.viewPager, vmItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.backgroundcolor
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): null
    flag mapping end*/
}
