/*
 * Keeps a WebView and a ProgressBar in step with a WebViewModel. setVm and the two field callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits in one locked step and re-reads only the values they mark. The url string goes to
 * BindingUtils.loadUrl, and the loading Boolean, unboxed to false when null, becomes the progress
 * bar's visibility. Each pass re-registers the url and loading fields in observer slots 0 and 1,
 * so a new vm's fields replace the old ones as the watched objects.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Loads vm.url into webView and shows the progress bar while vm.loading.
 * Bits: url 0x1, loading 0x2, vm 0x4, full invalidate 0x8.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    /**
     * Both stay null because the layout has no included layouts and no views mapped by id alone,
     * so mapBindings fills the three-entry array from the layout's bound views only.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    /**
     * Starts with every bit set (-1). The constructor's invalidateAll replaces this with 0x8, and
     * it drops to 0 only when executeBindings takes its snapshot.
     */
    private long mDirtyFlags = -1L;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped, bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 url, 1 loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[1]
            );
        // bindings[0] is the root FrameLayout, bindings[1] is the WebView handed to the superclass
        // as webView, and bindings[2] is the progress bar.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Must come after the view fields are assigned, because it schedules the first
        // executeBindings, which writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it is enough: 0x8 is in every mask
                // executeBindings tests (0xf, 0xd, 0xe), so every value is re-read and every view
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // any setVm or field change.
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
        // Any id other than BR.vm returns false so a caller setting variables by id learns this
        // layout lacks it. A value that is not a WebViewModel fails the cast with
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.WebViewModel Vm) {
        // The vm object itself is never passed to updateRegistration here, so bit 0x4 is set only
        // by this method and not by change events from the vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its vm property changed. requestRebind then
        // schedules executeBindings instead of binding at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for vm.url, 1 for
        // vm.loading. Returning true tells the base class a rebind is needed, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.databinding.ObservableField<java.lang.String> VmUrl, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // the url dirty. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        // Same rule as for the url: only BR._all sets the loading bit 0x2.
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
        // Reading and zeroing under one lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmUrl = null;
        java.lang.String vmUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;
        // mVm is read once, so both branches work on the same vm even if setVm runs during the
        // pass.
        com.fenlevio.core.viewmodels.WebViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = url (0x1) | vm (0x4) | full (0x8), so a url change, a new vm or invalidateAll
            // each re-reads the url.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.url
                        vmUrl = vm.getUrl();
                    }
                    // Runs even when vm is null: registering null drops any listener still held on
                    // a previous vm's url field.
                    updateRegistration(0, vmUrl);

                    if (vmUrl != null) {
                        // read vm.url.get()
                        vmUrlGet = vmUrl.get();
                    }
            }

            // 0xe = loading (0x2) | vm (0x4) | full (0x8). Example: a lone url change leaves
            // dirtyFlags = 0x1, so both this branch and the visibility update below are skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(1, vmLoading);

                    // A null vm, a null field or a field that was never set leaves vmLoadingGet
                    // null, and safeUnbox below turns that into false.
                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When vm is null, vmUrlGet stays null and that null is passed on to loadUrl.
            com.fenlevio.core.utils.BindingUtils.loadUrl(this.webView, vmUrlGet);
        }
        // Example: setting vm.loading to true gives dirtyFlags = 0x2, which matches 0xe, so only
        // the progress bar's visibility is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet));
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
