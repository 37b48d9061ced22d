/*
 * Keeps the satisfaction item's views in step with a PanelistSatisfactionItemViewModel through
 * dirty bits. setVm, the field-change handlers and invalidateAll set bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears the bits and writes
 * only the views they cover. The yes label is read through an observable field whose listener is
 * re-registered on every pass, so both a new vm and a new label value reach the screen. Fixed
 * texts and both click listeners are applied only on a full invalidate, and the listeners route by
 * source id to the vm current at click time.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

/**
 * Shows the satisfaction question with the vm.yesButtonLabel button and a no button; the
 * buttons call vm.onYesButtonClick() and vm.onNoButtonClick().
 * Bits: yesButtonLabel 0x1, vm 0x2, full invalidate 0x4.
 */
public class ItemPanelistSatisfactionBindingImpl extends ItemPanelistSatisfactionBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two icon views have no binding expression, so mapBindings finds them by id and puts
        // them in slots 6 and 7 instead of finding them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yesButtonIconImageView, 6);
        sViewsWithIds.put(R.id.noButtonIconImageView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    @NonNull
    private final android.view.View.OnClickListener mCallback50;

    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the views in an array indexed by their slot.
     */
    public ItemPanelistSatisfactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views are mapped, bindings[0] to bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPanelistSatisfactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 yesButtonLabel, 1 vm, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags only let mapBindings find the views, so they are cleared once mapped.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.yesButton.setTag(null);
        this.yesButtonLabelTextView.setTag(null);
        this.noButton.setTag(null);
        this.noButtonLabelTextView.setTag(null);
        // Stores this binding on root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the source id that picks the case in
        // _internalCallbackOnClick: 1 for the yes listener, 2 for this no listener.
        mCallback50 = new com.fenlevio.core.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough because every mask tested in executeBindings
                // includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Any id other than vm returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.PanelistSatisfactionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.PanelistSatisfactionItemViewModel Vm) {
        // Moves the slot 1 listener from the previous vm to this one; a null vm only removes it.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so the next pass rereads the yes label from the new vm
            // while the 0x4-only steps are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmYesButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.fenlevio.core.viewmodels.PanelistSatisfactionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmYesButtonLabel(androidx.databinding.ObservableField<java.lang.String> VmYesButtonLabel, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new label value marks bit 0x1; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.PanelistSatisfactionItemViewModel Vm, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmYesButtonLabel = null;
        java.lang.String vmYesButtonLabelGet = null;
        com.fenlevio.core.viewmodels.PanelistSatisfactionItemViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.yesButtonLabel
                        vmYesButtonLabel = vm.getYesButtonLabel();
                    }
                    // Called even when the field is null, so the listener left on a previous vm's
                    // label is dropped.
                    updateRegistration(0, vmYesButtonLabel);

                    if (vmYesButtonLabel != null) {
                        // read vm.yesButtonLabel.get()
                        vmYesButtonLabelGet = vmYesButtonLabel.get();
                    }
            }
        }
        // Only a full invalidate sets the title from its fixed text key; for example after setVm
        // alone dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.title, "home_user_satisfaction_title");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or label field leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesButtonLabelTextView, vmYesButtonLabelGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.noButtonLabelTextView, "general_label_no");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once; the listener reads mVm when clicked, so a later setVm needs no new
            // listener.
            this.yesButton.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.noButton.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenlevio.core.viewmodels.PanelistSatisfactionItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // With no vm bound the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onYesButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenlevio.core.viewmodels.PanelistSatisfactionItemViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onNoButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.yesButtonLabel
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
