/*
 * Keeps the product detail screen's views in step with a ProductDetailViewModel by tracking
 * pending work in an 11-bit dirty mask. setVm and the field-change helpers only set bits under the
 * object's lock and ask for a rebind. executeBindings later takes and clears the mask. For each
 * section whose bits are set, it re-reads and re-registers the view model field and pushes the
 * value to its view. Bit 0x400 marks a full invalidation, which also does the one-off setup of
 * label keys and the redeem button's click listener. Clicks come back through
 * _internalCallbackOnClick with source id 1 and reach vm.purchaseProduct() only while a vm is set.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * Binds the product detail layout: image, title, description and points from the view model; the
 * info texts and the redeem button follow its visibility flags, the button is enabled by
 * vm.canAfford and calls vm.purchaseProduct().
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to look up when
     * it fills the view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index in the bindings array: 0 root, 1 image, 2 title, 3 description (kept in the base
     * class), 4 points, 5 and 6 info texts, 7 redeem button, 8 progress spinner.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.fenlevio.core.ui.widget.PointsView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the tree under root and returns a 9-element array in the index order
     * above; the private constructor casts each entry.
     */
    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0..8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Only bindings[3] is handed to the base class, as descriptionTextView, which is why the
     * description view is reached through that field below.
     */
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields, ids 0..8, one per view model field the expressions read.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once it has been mapped, so the tag used to find it does not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView4 = (com.fenlevio.core.ui.widget.PointsView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return it
        // instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback44 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; mCallback44 is already assigned, so that pass can attach
        // it to the button.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, dropping any pending per-field bits; nothing is lost, because
     * 0x400 alone selects every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate flag is part of every mask below, so every section runs.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use; true while a field change or a new vm
     * has not yet been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers that hold only a BR id set the view model; any other id returns false and
     * changes nothing, and an object of another type under the vm id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mVm is assigned before the bit is set, so the pass the bit triggers reads the new vm.
     */
    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.ProductDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every field mask, so a new vm re-reads and re-registers its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules the pass that reads the new vm's fields and moves every registration to them.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot passed there (0 image through 8 loading), and it picks the helper that marks the
     * matching bit. Unknown slots return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeVmPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmBottomInfoTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmOutOfStockTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowRedeemButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmCanAfford((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all, the id ObservableField.set reports) marks bit 0x2; any
     * other property id returns false.
     */
    private boolean onChangeVmImage(androidx.databinding.ObservableField<java.lang.String> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: bit 0x4 refreshes only the title text.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<android.text.Spanned> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10; together with the vm and full bits it forms mask 0x411, which reloads the points
     * view.
     */
    private boolean onChangeVmPoints(androidx.databinding.ObservableField<java.lang.Integer> VmPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomInfoTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmBottomInfoTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOutOfStockTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmOutOfStockTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowRedeemButton(androidx.databinding.ObservableField<java.lang.Boolean> VmShowRedeemButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only setEnabled on the button, never its visibility.
     */
    private boolean onChangeVmCanAfford(androidx.databinding.ObservableField<java.lang.Boolean> VmCanAfford, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and clears it under the lock. Changes that arrive during the
     * pass therefore set fresh bits and cause another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable
        com.fenlevio.core.viewmodels.ProductDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        java.lang.String vmImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> vmDescription = null;
        android.text.Spanned vmDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmPoints = null;
        java.lang.Integer vmPointsGet = null;
        int vmPointsGetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBottomInfoTextVisible = null;
        java.lang.Boolean vmBottomInfoTextVisibleGet = null;
        boolean vmBottomInfoTextVisibleGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmOutOfStockTextVisible = null;
        java.lang.Boolean vmOutOfStockTextVisibleGet = null;
        boolean vmOutOfStockTextVisibleGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShowRedeemButton = null;
        java.lang.Boolean vmShowRedeemButtonGet = null;
        boolean vmShowRedeemButtonGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCanAfford = null;
        java.lang.Boolean vmCanAffordGet = null;
        boolean vmCanAffordGetUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGet = null;
        boolean vmLoadingGetUnboxed = false;

        // 0x7ff covers all 11 bits, so this outer check passes whenever any work is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each section mask is the vm bit 0x1 plus the full bit 0x400 plus the field's own
            // bit. For example, a title change gives 0x4: 0x4 & 0x405 is nonzero, so the title is
            // re-read, while 0x4 & 0x403 is 0, so the image is left alone.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (vm != null) {
                        // read vm.image
                        vmImage = vm.getImage();
                    }
                    // Moves slot 0's listener to the current field object, or drops it when
                    // vmImage is null, so a replaced vm's old field no longer marks this binding
                    // dirty.
                    updateRegistration(0, vmImage);

                    // With no vm or no field, vmImageGet stays null and is passed on to loadImage
                    // as it is.
                    if (vmImage != null) {
                        // read vm.image.get()
                        vmImageGet = vmImage.get();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(1, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateRegistration(2, vmDescription);

                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so with no vm or an empty points field the
            // points view is given 0.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (vm != null) {
                        // read vm.points
                        vmPoints = vm.getPoints();
                    }
                    updateRegistration(3, vmPoints);

                    if (vmPoints != null) {
                        // read vm.points.get()
                        vmPointsGet = vmPoints.get();
                    }

                    // read safeUnbox(vm.points.get())
                    vmPointsGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsGet);
            }
            // The Boolean fields are unboxed the same way, with null becoming false. A missing vm
            // therefore hides each info text and the spinner through
            // convertBoolToVisibility(false) and leaves the button disabled.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (vm != null) {
                        // read vm.bottomInfoTextVisible
                        vmBottomInfoTextVisible = vm.getBottomInfoTextVisible();
                    }
                    updateRegistration(4, vmBottomInfoTextVisible);

                    if (vmBottomInfoTextVisible != null) {
                        // read vm.bottomInfoTextVisible.get()
                        vmBottomInfoTextVisibleGet = vmBottomInfoTextVisible.get();
                    }

                    // read safeUnbox(vm.bottomInfoTextVisible.get())
                    vmBottomInfoTextVisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmBottomInfoTextVisibleGet);
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (vm != null) {
                        // read vm.outOfStockTextVisible
                        vmOutOfStockTextVisible = vm.getOutOfStockTextVisible();
                    }
                    updateRegistration(5, vmOutOfStockTextVisible);

                    if (vmOutOfStockTextVisible != null) {
                        // read vm.outOfStockTextVisible.get()
                        vmOutOfStockTextVisibleGet = vmOutOfStockTextVisible.get();
                    }

                    // read safeUnbox(vm.outOfStockTextVisible.get())
                    vmOutOfStockTextVisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmOutOfStockTextVisibleGet);
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (vm != null) {
                        // read vm.showRedeemButton
                        vmShowRedeemButton = vm.getShowRedeemButton();
                    }
                    updateRegistration(6, vmShowRedeemButton);

                    if (vmShowRedeemButton != null) {
                        // read vm.showRedeemButton.get()
                        vmShowRedeemButtonGet = vmShowRedeemButton.get();
                    }

                    // read safeUnbox(vm.showRedeemButton.get())
                    vmShowRedeemButtonGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmShowRedeemButtonGet);
            }
            // canAfford has its own bit, separate from showRedeemButton, so enabling and showing
            // the button are refreshed independently.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.canAfford
                        vmCanAfford = vm.getCanAfford();
                    }
                    updateRegistration(7, vmCanAfford);

                    if (vmCanAfford != null) {
                        // read vm.canAfford.get()
                        vmCanAffordGet = vmCanAfford.get();
                    }

                    // read safeUnbox(vm.canAfford.get())
                    vmCanAffordGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCanAffordGet);
            }
            // Last field section; slot 8 and bit 0x200 drive only the progress spinner.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(8, vmLoading);

                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = vmLoading.get();
                    }

                    // read safeUnbox(vm.loading.get())
                    vmLoadingGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }
        // Static texts, click listeners and text watchers are set only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            // The info texts and button label come from fixed string keys given to
            // BindingUtils.setDynamicText, not from any vm field, so they are set only on a full
            // pass.
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView5, "product_detail_label_not_enough_points");
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView6, "product_detail_label_out_of_stock");
            // The listener is attached only on a full pass; it reads mVm at click time, so a later
            // setVm needs no re-attach.
            this.mboundView7.setOnClickListener(mCallback44);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView7, "product_detail_button_redeem");
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The image is loaded from vm.image's current value, with an explicit null Drawable as
            // the third argument.
            com.fenlevio.core.utils.BindingUtils.loadImage(this.mboundView1, vmImageGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // Receives the unboxed int, so a null points value arrives as 0.
            com.fenlevio.core.utils.BindingUtils.loadPointsValue(this.mboundView4, vmPointsGetUnboxed);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.mboundView5.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmBottomInfoTextVisibleGetUnboxed));
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView6.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmOutOfStockTextVisibleGetUnboxed));
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // Visibility and enabled state come from separate bits. For example, a canAfford
            // change (0x100) passes 0x501 but not 0x481, so only setEnabled runs.
            this.mboundView7.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmShowRedeemButtonGetUnboxed));
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView7.setEnabled(vmCanAffordGetUnboxed);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The spinner follows vm.loading, with null treated as false.
            this.mboundView8.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGetUnboxed));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while vm is null is dropped.
        switch(sourceId) {
            // Source id 1 is the id given to mCallback44 in the constructor.
            case 1: {
                // vm
                com.fenlevio.core.viewmodels.ProductDetailViewModel vm = mVm;
                // mVm is read into a local first, so the null check and the call use the same
                // object even if setVm runs in between.
                if (vm != null) {
                    vm.purchaseProduct();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.image
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.description
        flag 4 (0x10L): vm.points
        flag 5 (0x20L): vm.bottomInfoTextVisible
        flag 6 (0x40L): vm.outOfStockTextVisible
        flag 7 (0x80L): vm.showRedeemButton
        flag 8 (0x100L): vm.canAfford
        flag 9 (0x200L): vm.loading
        flag 10 (0x400L): null
    flag mapping end*/
}
