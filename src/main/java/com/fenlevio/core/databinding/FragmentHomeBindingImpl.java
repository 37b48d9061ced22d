/*
 * Keeps a SwipeRefreshLayout and a RecyclerView in step with a HomeViewModel. Change signals come
 * from setVm and from the listeners registered on the view model's loading field and items list.
 * Each signal only ORs one bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears all collected bits in one locked step, re-reads only the
 * view model paths whose masks overlap them, and pushes the values to the views. A pull on the
 * refresh layout goes through mCallback40 to _internalCallbackOnRefresh, which calls whichever
 * view model is current at that moment.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Binds the home feed: vm.items into the list, vm.loading to the refresh indicator, and a
 * pull calls vm.getData().
 * Bits: loading 0x1, items 0x2, vm 0x4, full invalidate 0x8.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.fenlevio.core.generated.callback.OnRefreshListener.Listener {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no id-mapped views; the
     * two bound views are found only through their binding tags.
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
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback40;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x8; the bits are set only under synchronized(this) and are consumed in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped, bindings[0] to bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 loading, 1 items, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can find it.
        setRootTag(root);
        // listeners
        mCallback40 = new com.fenlevio.core.generated.callback.OnRefreshListener(this, 1);
        // Runs after mCallback40 is created, because the first pass (bit 0x8) installs that
        // listener on the refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone reaches every binding, since each mask in
                // executeBindings (0xd, 0xe, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts, including one set while a rebind is already scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.HomeViewModel) variable);
        }
        else {
            // Every id other than BR.vm is refused with false, so a caller can tell the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: 0x4 overlaps 0xd, 0xe and 0xc but not 0x8, so loading, items and list
            // components are refreshed while the refresh listener is left in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // loading field, 1 for the items list; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        // Only a BR._all notice marks 0x1; a notice carrying another property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> VmItems, int fieldId) {
        // Same rule as for loading, marking 0x2 for the items list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change signalled while bindings run
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;
        androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> vmItems = null;
        com.fenlevio.core.viewmodels.HomeViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // Reached for 0x1, 0x4 or 0x8. With no vm, vmLoading stays null, slot 0 is
                    // cleared and safeUnbox(null) gives false, so the indicator is switched off.
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Moves the slot 0 listener to the current loading field, so changes from an
                    // earlier view model's field stop reaching onFieldChange.
                    updateRegistration(0, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    // A null vm gives a null list here, which clears slot 1 and is then passed on
                    // to setRecyclerViewItems.
                    updateRegistration(1, vmItems);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
        }
        // 0xc covers only a vm swap or a full invalidate, so a change to the items list alone does
        // not redo the list components.
        if ((dirtyFlags & 0xcL) != 0) {

            com.fenlevio.core.utils.BindingUtils.setRecyclerViewComponents(this.mboundView1, vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.fenlevio.core.utils.BindingUtils.setRecyclerViewItems(this.mboundView1, vmItems);
        }
        // mCallback40 never changes, so the listener is set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnRefreshListener(mCallback40);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.HomeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // sourceId is not checked because only one callback (id 1) exists; a pull with no vm
            // set does nothing.
            vm.getData();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
