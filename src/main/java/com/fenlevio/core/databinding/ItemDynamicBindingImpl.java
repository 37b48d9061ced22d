/*
 * Keeps one row's TextView and RecyclerView in step with a DynamicItemViewModel through a bit mask
 * of pending work. setVm and the observer callbacks OR bits into mDirtyFlags and cause a rebind.
 * executeBindings takes and clears the mask under the lock, re-reads only the vm parts whose bits
 * (or the vm or invalidate bit) are set, moves the observer slots onto the current subtitle field
 * and items list, and then writes the views. Reads all happen before any view write.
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
 * One row of a repeated group: vm.subtitle in slot 1 and the row's questions (vm.items) in slot 2.
 */
public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings fills the views array from the layout's binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, and
     * hasPendingBindings is true in both states.
     */
    private long mDirtyFlags = -1L;

    public ItemDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 here is the number of view slots, bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the observable slot count: 0 subtitle field, 1 vm, 2 items list, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views by their binding tags; clearing them frees each view's tag once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same root returns it instead of
        // mapping again.
        setRootTag(root);
        // Ensures the first pass writes every view even if setVm is never called, in which case vm
        // is null and the views get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 lies inside every mask in executeBindings (0xf, 0xb,
                // 0xa, 0xe), so it alone refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means bits were set after the last executeBindings cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id is ignored and reported by returning false.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.DynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlevio.core.viewmodels.DynamicItemViewModel Vm) {
        // Moves observer slot 1 from the previous vm to the new one (a null vm just clears it), so
        // only the current vm's changes reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Worked case: 0x2 & 0xb and 0x2 & 0xe are both nonzero, so a new vm re-reads subtitle
            // and items, and 0x2 & 0xa also redoes setRecyclerViewComponents.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class to schedule a rebind, false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.fenlevio.core.viewmodels.DynamicItemViewModel) object, fieldId);
            case 2 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.databinding.ObservableField<java.lang.String> VmSubtitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new subtitle value sets bit 0x1, which
        // only 0xb matches, so only the TextView is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.DynamicItemViewModel Vm, int fieldId) {
        // Only a whole-object change of vm marks bit 0x2; a notification for a single property id
        // of vm is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> VmItems, int fieldId) {
        // Bit 0x4 matches 0xe but not 0xb or 0xa, so a list change re-runs only
        // setRecyclerViewItems.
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
        // Taking and clearing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so a setVm on another thread cannot swap vm partway through this pass.
        com.fenlevio.core.viewmodels.DynamicItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSubtitle = null;
        java.lang.String vmSubtitleGet = null;
        androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> vmItems = null;

        // With a zero mask nothing is read; the view writes below are skipped too, since their
        // masks are subsets of 0xf.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is subtitle, vm and invalidate: a replaced vm means a different subtitle field,
            // not just a new value.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.getSubtitle();
                    }
                    // Runs even when vmSubtitle is null, so the old vm's subtitle field stops
                    // reporting into slot 0.
                    updateRegistration(0, vmSubtitle);

                    if (vmSubtitle != null) {
                        // read vm.subtitle.get()
                        vmSubtitleGet = vmSubtitle.get();
                    }
            }
            // 0xe is vm, items and invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateRegistration(2, vmItems);

            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmSubtitleGet stays null when vm or its subtitle field is null; setText skips the
            // write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSubtitleGet);
        }
        // 0xa is vm and invalidate only: this call takes the vm object, so subtitle or items
        // changes alone do not repeat it.
        if ((dirtyFlags & 0xaL) != 0) {

            // Whenever both calls run in one pass, this one runs before setRecyclerViewItems.
            com.fenlevio.core.utils.BindingUtils.setRecyclerViewComponents(this.mboundView2, vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmItems is null whenever vm is null, and that null is passed on unchanged.
            com.fenlevio.core.utils.BindingUtils.setRecyclerViewItems(this.mboundView2, vmItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.subtitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): null
    flag mapping end*/
}
