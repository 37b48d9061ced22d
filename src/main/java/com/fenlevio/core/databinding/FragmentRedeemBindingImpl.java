/*
 * Drives a LinearLayout screen from a RedeemViewModel: a category RecyclerView, a
 * SwipeRefreshLayout, the content RecyclerView and two TextViews. Seven observables taken from the
 * view model sit in numbered listener slots. A change in any of them, or a new view model from
 * setVm, only ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes the
 * collected bits, re-reads just the paths whose masks they hit, and writes items, visibility,
 * refresh state and fixed texts to the views. Pulls on the refresh layout come back through
 * mCallback44 to _internalCallbackOnRefresh, which calls the current view model.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Binds the rewards tab: the category chips of vm.productCategoryFilterVm, vm.items into
 * the product grid (shown while vm.showData), vm.loading to the refresh indicator and
 * vm.showError to the error label and vm.showEmptyView to the empty label; a pull calls vm.reloadData().
 * Bits: productCategoryFilterVm 0x1, productCategoryFilterVm.items 0x2, loading 0x4, items 0x8, showData 0x10, showError 0x20, vm 0x40, showEmptyView 0x80, full invalidate 0x100.
 */
public class FragmentRedeemBindingImpl extends FragmentRedeemBinding implements com.fenlevio.core.generated.callback.OnRefreshListener.Listener {

    /**
     * Both are null: the layout has no included layouts or id-mapped views for mapBindings, so all
     * six views come from binding tags.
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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Receives mCallback44. The view at binding index 3 is held by the parent as
     * recyclerViewContent, so this class has no field for it.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback44;

    /**
     * The initial -1 marks every bit dirty; the constructor's invalidateAll narrows it to 0x100
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are mapped, bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots: 0 productCategoryFilterVm, 1 productCategoryFilterVm.items, 2 loading, 3 items, 4 showData, 5 showError, 6 showEmptyView, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        // recyclerViewContent was already assigned by the parent constructor from bindings[3];
        // only its tag needs clearing.
        this.recyclerViewContent.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind of that root can find it.
        setRootTag(root);
        // listeners
        mCallback44 = new com.fenlevio.core.generated.callback.OnRefreshListener(this, 1);
        // Comes after mCallback44 is built, because the first pass under 0x100 installs it on the
        // refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone triggers every block, since each mask (0x141, 0x143, 0x144, 0x148,
                // 0x150, 0x160, 0x1c0 and 0x100) includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including one raised after the rebind was
            // scheduled.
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
            setVm((com.fenlevio.core.viewmodels.RedeemViewModel) variable);
        }
        else {
            // Ids other than BR.vm are refused and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.RedeemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 appears in every mask except the bare 0x100 ones. A new vm therefore reruns all
            // view-model-driven bindings but neither re-sets the fixed texts nor reinstalls the
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are not bit positions: slots 0 to 5 map to 0x1 to 0x20, but slot 6
        // (showEmptyView) marks 0x80 because 0x40 belongs to vm.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProductCategoryFilterVm((androidx.databinding.ObservableField<com.fenlevio.core.viewmodels.ProductCategoryFilterViewModel>) object, fieldId);
            case 1 :
                return onChangeVmProductCategoryFilterVmItems((androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeVmShowData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProductCategoryFilterVm(androidx.databinding.ObservableField<com.fenlevio.core.viewmodels.ProductCategoryFilterViewModel> VmProductCategoryFilterVm, int fieldId) {
        // Only BR._all notices mark a bit; all seven handlers below follow this rule and return
        // false for any other property id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProductCategoryFilterVmItems(androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> VmProductCategoryFilterVmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowData(androidx.databinding.ObservableField<java.lang.Boolean> VmShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowError(androidx.databinding.ObservableField<java.lang.Boolean> VmShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> VmShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks 0x80, the bit that the 0x1c0 mask checks for the empty label.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a change raised during this pass for the
            // next rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.fenlevio.core.viewmodels.ProductCategoryFilterViewModel> vmProductCategoryFilterVm = null;
        com.fenlevio.core.viewmodels.ProductCategoryFilterViewModel vmProductCategoryFilterVmGet = null;
        androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> vmProductCategoryFilterVmItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;
        androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> vmItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowData = null;
        java.lang.Boolean vmShowDataGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDataGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowError = null;
        java.lang.Boolean vmShowErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowEmptyView = null;
        java.lang.Boolean vmShowEmptyViewGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowEmptyViewGet = false;
        com.fenlevio.core.viewmodels.RedeemViewModel vm = mVm;

        // 0x1ff is the union of all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Covers a change of the filter vm field itself, a vm swap or a full invalidate; only
            // this block re-registers slot 0.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.productCategoryFilterVm
                        vmProductCategoryFilterVm = vm.getProductCategoryFilterVm();
                    }
                    updateRegistration(0, vmProductCategoryFilterVm);

                    if (vmProductCategoryFilterVm != null) {
                        // read vm.productCategoryFilterVm.get()
                        vmProductCategoryFilterVmGet = vmProductCategoryFilterVm.get();
                    }
            }

            // Walks vm, field, get() and items again on its own, because the 0x141 block is
            // skipped when only 0x2 is set. Example: the filter list changes, giving 0x2; only
            // this block runs, re-registers slot 1 and leads to setRecyclerViewItems on
            // mboundView1. A null anywhere on the chain leaves the list null.
            if ((dirtyFlags & 0x143L) != 0) {

                    if (vm != null) {
                        // read productCategoryFilterVm
                        vmProductCategoryFilterVm = vm.getProductCategoryFilterVm();
                    }
                    if (vmProductCategoryFilterVm != null) {
                        // read productCategoryFilterVm.get()
                        vmProductCategoryFilterVmGet = vmProductCategoryFilterVm.get();
                    }
                    if (vmProductCategoryFilterVmGet != null) {
                        // read vm.productCategoryFilterVm.items
                        vmProductCategoryFilterVmItems = vmProductCategoryFilterVmGet.getItems();
                    }
                    updateRegistration(1, vmProductCategoryFilterVmItems);
            }

            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // A missing vm or field clears slot 2, and safeUnbox then yields false, which
                    // stops the indicator.
                    updateRegistration(2, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }

            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    // A null vm gives a null list, which clears slot 3 and is passed on to the
                    // content list.
                    updateRegistration(3, vmItems);
            }

            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.showData
                        vmShowData = vm.getShowData();
                    }
                    // A null vm or field empties slot 4, and safeUnbox then gives false for
                    // showData.
                    updateRegistration(4, vmShowData);

                    if (vmShowData != null) {
                        // read vm.showData.get()
                        vmShowDataGet = vmShowData.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showData.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDataGet);
            }

            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.showError
                        vmShowError = vm.getShowError();
                    }
                    // Slot 5 follows the same rule; a null showError field or value ends up as
                    // false.
                    updateRegistration(5, vmShowError);

                    if (vmShowError != null) {
                        // read vm.showError.get()
                        vmShowErrorGet = vmShowError.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showError.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowErrorGet);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.showEmptyView
                        vmShowEmptyView = vm.getShowEmptyView();
                    }
                    // Slot 6 is cleared when the field is missing, and safeUnbox then gives false
                    // for the empty label.
                    updateRegistration(6, vmShowEmptyView);

                    if (vmShowEmptyView != null) {
                        // read vm.showEmptyView.get()
                        vmShowEmptyViewGet = vmShowEmptyView.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEmptyView.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowEmptyViewGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowEmptyViewGet);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Receives the filter view model object rather than the RedeemViewModel, and runs only
            // when that object may have changed (0x1, 0x40, 0x100).
            com.fenlevio.core.utils.BindingUtils.setRecyclerViewComponents(this.mboundView1, vmProductCategoryFilterVmGet);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            // Runs for the same cases plus 0x2, so a change to the filter list refreshes the chips
            // without redoing their components.
            com.fenlevio.core.utils.BindingUtils.setRecyclerViewItems(this.mboundView1, vmProductCategoryFilterVmItems);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.mboundView2.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setRecyclerViewItems(this.recyclerViewContent, vmItems);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // A missing showData field counts as false here before convertBoolToVisibility maps
            // it.
            this.recyclerViewContent.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowDataGet));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The fixed text keys are applied only on a full invalidate, so a new vm does not
            // re-set them.
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView4, "general_error_label_general");
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView4.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowErrorGet));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView5, "redeem_emptydata_label_desc");
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView5.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowEmptyViewGet));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // mCallback44 is final, so installing it on the first full pass covers the view's
            // lifetime.
            this.mboundView2.setOnRefreshListener(mCallback44);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.RedeemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // sourceId is not checked because only callback id 1 exists; a pull before setVm does
            // nothing.
            vm.reloadData();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.productCategoryFilterVm
        flag 1 (0x2L): vm.productCategoryFilterVm.items
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): vm.showData
        flag 5 (0x20L): vm.showError
        flag 6 (0x40L): vm
        flag 7 (0x80L): vm.showEmptyView
        flag 8 (0x100L): null
    flag mapping end*/
}
