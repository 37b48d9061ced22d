/*
 * Keeps the transactions screen, a points label, a swipe-refresh list and an error label under one
 * linear layout, in step with its view model by way of a seven-bit dirty mask. Field callbacks and
 * setVm set bits under the object lock and request a rebind. executeBindings takes and clears the
 * mask, re-reads and re-registers only the observables whose bits are set, then writes each view
 * whose mask matches. The full-invalidate bit also applies the constant error text and the refresh
 * listener, which forwards a pull to the model's reloadData when a model exists.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Binds the history tab: vm.points and its visibility, vm.items into the list, vm.loading
 * to the refresh indicator, vm.showError to the error label; a pull calls vm.reloadData().
 * Bits: points 0x1, pointsVisibility 0x2, loading 0x4, items 0x8, showError 0x10, vm 0x20, full invalidate 0x40.
 */
public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding implements com.fenlevio.core.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings returns just the five tagged views in
        // order.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback43;

    /**
     * Nonzero until the first pass; the constructor's invalidateAll swaps this for 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped, bindings[0] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 points, 1 pointsVisibility, 2 loading, 3 items, 4 showError, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used, leaving the views' tags unset.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root, so looking up the same root later returns it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.fenlevio.core.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass because every mask tested in
                // executeBindings includes it, for example 0x61 and 0x70.
                mDirtyFlags = 0x40L;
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
        // Unknown variable ids are reported back as not set.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.TransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.TransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 sits in masks 0x61, 0x62, 0x64, 0x68, 0x70 and 0x60, so swapping the model
            // re-reads all five observables and reinstalls the list components, but skips the
            // error text and listener tied to 0x40 alone.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the vm property; the views themselves change only when the rebind
        // runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPointsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel>) object, fieldId);
            case 4 :
                return onChangeVmShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPoints(androidx.databinding.ObservableField<java.lang.String> VmPoints, int fieldId) {
        // Only BR._all, the id for a whole-value change, marks points; the same rule holds for
        // each slot below with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPointsVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmPointsVisibility, int fieldId) {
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
    private boolean onChangeVmShowError(androidx.databinding.ObservableField<java.lang.Boolean> VmShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change landing during this pass sets a new bit and
        // triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmPoints = null;
        java.lang.String vmPointsGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmPointsVisibility = null;
        java.lang.Integer vmPointsVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;
        androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> vmItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowError = null;
        java.lang.Boolean vmShowErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowErrorGet = false;
        com.fenlevio.core.viewmodels.TransactionsViewModel vm = mVm;

        // 0x7f is all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full, vm or points. Example: a points change alone leaves mask 0x1, so only
            // this block and the setText below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.points
                        vmPoints = vm.getPoints();
                    }
                    // Re-registering follows a swapped model to its new field and, with no model,
                    // registers null so nothing stays observed in this slot.
                    updateRegistration(0, vmPoints);

                    if (vmPoints != null) {
                        // read vm.points.get()
                        vmPointsGet = vmPoints.get();
                    }
            }

            // 0x62 is full, vm or pointsVisibility.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.pointsVisibility
                        vmPointsVisibility = vm.getPointsVisibility();
                    }
                    updateRegistration(1, vmPointsVisibility);

                    // If the field or its value is null, safeUnbox below yields 0, which is
                    // View.VISIBLE.
                    if (vmPointsVisibility != null) {
                        // read vm.pointsVisibility.get()
                        vmPointsVisibilityGet = vmPointsVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.pointsVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsVisibilityGet);
            }

            // 0x64 is full, vm or loading; a null flag unboxes to false, which stops the
            // indicator.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(2, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }

            // 0x68 is full, vm or items; the list is not read here, only handed to BindingUtils
            // below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateRegistration(3, vmItems);
            }

            // 0x70 is full, vm or showError; a null flag unboxes to false before conversion.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.showError
                        vmShowError = vm.getShowError();
                    }
                    updateRegistration(4, vmShowError);

                    if (vmShowError != null) {
                        // read vm.showError.get()
                        vmShowErrorGet = vmShowError.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showError.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowErrorGet);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPointsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The integer goes straight to setVisibility, so the model must hold VISIBLE,
            // INVISIBLE or GONE; a missing value gives 0, that is VISIBLE.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 has no field bits, so item, points or loading changes never reinstall the list
            // components.
            com.fenlevio.core.utils.BindingUtils.setRecyclerViewComponents(this.mboundView3, vm);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setRecyclerViewItems(this.mboundView3, vmItems);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The key is constant, so the text is applied only on a full pass.
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView4, "general_error_label_general");
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Visibility here comes from BindingUtils.convertBoolToVisibility rather than from a
            // model integer.
            this.mboundView4.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowErrorGet));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached once; a later setVm keeps this listener, which reads mVm at each pull.
            this.mboundView2.setOnRefreshListener(mCallback43);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.TransactionsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // With no model set, a pull calls nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.reloadData();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.points
        flag 1 (0x2L): vm.pointsVisibility
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm.items
        flag 4 (0x10L): vm.showError
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
