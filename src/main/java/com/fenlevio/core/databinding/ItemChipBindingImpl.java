/*
 * Renders a ChipItemViewModel into a single clickable TextView. Its text field becomes the label,
 * its Integer background field goes through BindingUtils.setTextViewBackground, and a click is
 * forwarded to the vm. Changes to the vm or either field set bits in mDirtyFlags via
 * onFieldChange. executeBindings later takes those bits under a lock, re-registers the fields in
 * slots 0 and 1, and rewrites only the parts the bits mark. The click listener is built once in
 * the constructor and attached only on a full pass.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Shows vm.text on the vm.background drawable; a tap calls vm.onClicked().
 * Bits: text 0x1, background 0x2, vm 0x4, full invalidate 0x8.
 */
public class ItemChipBindingImpl extends ItemChipBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings returns just the root
     * TextView.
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
    private final android.widget.TextView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Holds -1 until the constructor's invalidateAll sets 0x8. hasPendingBindings reports true
     * whenever this is nonzero.
     */
    private long mDirtyFlags = -1L;

    public ItemChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 views are mapped, bindings[0] to bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 text, 1 background, 2 vm, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        // The root TextView is the only mapped view and carries the text, the background and the
        // click.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback46 is built, so the first full pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xf, 0xd, 0xe and 0x8), so this
                // forces every read and write, including the click listener.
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
        // Only BR.vm is accepted. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.ChipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.ChipItemViewModel Vm) {
        // Slot 2 watches the vm itself, so a whole-object notifyChange on it sets 0x4 and re-reads
        // both text and background. Null unregisters the old vm.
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
        // Slots are 0 for text, 1 for background and 2 for vm, as registered in setVm and
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVm((com.fenlevio.core.viewmodels.ChipItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackground(androidx.databinding.ObservableField<java.lang.Integer> VmBackground, int fieldId) {
        // Only BR._all marks the background dirty. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.ChipItemViewModel Vm, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits from a concurrent change
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        java.lang.String vmTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmBackground = null;
        java.lang.Integer vmBackgroundGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmBackgroundGet = 0;
        com.fenlevio.core.viewmodels.ChipItemViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = text (0x1) | vm (0x4) | full (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    // Called even for a null vm, so the old text field stops being watched.
                    updateRegistration(0, vmText);

                    if (vmText != null) {
                        // read vm.text.get()
                        vmTextGet = vmText.get();
                    }
            }

            // 0xe = background (0x2) | vm (0x4) | full (0x8). Example: setting only the background
            // gives 0x2, so the text is neither read nor rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.background
                        vmBackground = vm.getBackground();
                    }
                    updateRegistration(1, vmBackground);

                    // A null vm, field or value leaves vmBackgroundGet null, which safeUnbox below
                    // turns into 0 before it reaches setTextViewBackground.
                    if (vmBackground != null) {
                        // read vm.background.get()
                        vmBackgroundGet = vmBackground.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.background.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBackgroundGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.fenlevio.core.utils.BindingUtils.setTextViewBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVmBackgroundGet);
        }
        // Done only on a full pass, because mCallback46 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.ChipItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A click that arrives while no vm is set does nothing. sourceId is not checked because
        // this binding creates a single callback, with id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.background
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
