/*
 * Keeps one product row in step with a ProductItemViewModel whose image URL, overlay color, title,
 * points and two visibilities are observable fields. Each field has a registration slot and a
 * dirty bit. setVm and the onChange handlers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes the bits, re-reads just the affected fields and writes them into the
 * views. A replaced model or a full invalidate matches every mask, so all fields are read again.
 * Clicks on the row root go through mCallback52, which is created with this object as its
 * listener, and end in _internalCallbackOnClick.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Shows the product image (with the vm.imageForegroundColor overlay), title and points, or
 * the coming-soon label for a sold-out product; a tap calls vm.toDetail().
 * Bits: imgUrl 0x1, imageForegroundColor 0x2, title 0x4, points 0x8, pointsVisible 0x10, comingSoonLabelVisible 0x20, vm 0x40, full invalidate 0x80.
 */
public class ItemProductListBindingImpl extends ItemProductListBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds the six views through their binding tags alone.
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
    /**
     * Receives the image through BindingUtils.loadImage whenever imgUrl or the model changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * A plain view whose only bound property is its background, a color drawable built from
     * imageForegroundColor.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its text is a fixed key set once; after that only its visibility follows the model.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback52;

    /**
     * Starts with every bit set, so the object counts as having pending bindings while it is
     * built; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are mapped, bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots: 0 imgUrl, 1 imageForegroundColor, 2 title, 3 points, 4 pointsVisible, 5 comingSoonLabelVisible, 6 vm, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.fenlevio.core.ui.widget.PointsView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared so the view tag is free again; setRootTag
        // below stores this binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // pointsView was assigned by the superclass from bindings[4], so only its tag is cleared
        // here.
        this.pointsView.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // The click listener has to exist before this call, because the full pass installs it
        // under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone matches every mask in executeBindings, so
                // any bits set earlier add nothing.
                mDirtyFlags = 0x80L;
        }
        // requestRebind defers the work, so several changes made before the pass collapse into one
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable of this layout; any other id leaves the binding unchanged and
        // returns false, so callers can tell the value was ignored.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.ProductItemViewModel Vm) {
        // Moves the observer from the previous model to the new one before storing it, so a
        // replaced model no longer dirties this row; null simply drops the observer.
        updateRegistration(6, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every field mask, so the next pass re-reads all six fields from
            // the new model.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that vm changed, and then the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ones passed to updateRegistration; an unknown slot returns false
        // and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmImageForegroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmPointsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmComingSoonLabelVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVm((com.fenlevio.core.viewmodels.ProductItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImgUrl(androidx.databinding.ObservableField<java.lang.String> VmImgUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new field value takes this branch;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageForegroundColor(androidx.databinding.ObservableField<java.lang.Integer> VmImageForegroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoints(androidx.databinding.ObservableField<java.lang.Integer> VmPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPointsVisible(androidx.databinding.ObservableField<java.lang.Integer> VmPointsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComingSoonLabelVisible(androidx.databinding.ObservableField<java.lang.Integer> VmComingSoonLabelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.ProductItemViewModel Vm, int fieldId) {
        // Only a notification for all of the model's properties marks it dirty; a notification
        // carrying a single property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while the views are
            // updated sets a new bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, and these defaults reach the views when vm or a field is
        // null. For example, a null vm gives null title text, color 0 and visibility 0, which is
        // View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> vmImgUrl = null;
        java.lang.String vmImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmImageForegroundColor = null;
        java.lang.Integer vmImageForegroundColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmImageForegroundColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmPoints = null;
        java.lang.Integer vmPointsGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPointsGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmPointsVisible = null;
        java.lang.Integer vmPointsVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmComingSoonLabelVisible = null;
        java.lang.Integer vmComingSoonLabelVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmComingSoonLabelVisibleGet = 0;
        // Read once, so the whole pass uses one model even if setVm replaces it meanwhile.
        com.fenlevio.core.viewmodels.ProductItemViewModel vm = mVm;

        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full invalidate 0x80 plus vm 0x40 plus imgUrl 0x1. Example: after setVm only
            // 0x40 is set, which matches this mask and every other field mask; after vm.title.set
            // alone only 0x4 is set, so of the six reads only the 0xc4 branch runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.imgUrl
                        vmImgUrl = vm.getImgUrl();
                    }
                    // Called even when vmImgUrl is null, so a listener left on the previous
                    // model's field is removed.
                    updateRegistration(0, vmImgUrl);

                    if (vmImgUrl != null) {
                        // read vm.imgUrl.get()
                        vmImgUrlGet = vmImgUrl.get();
                    }
            }

            // safeUnbox turns a null color into 0, so the background becomes a fully transparent
            // color drawable.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.imageForegroundColor
                        vmImageForegroundColor = vm.getImageForegroundColor();
                    }
                    updateRegistration(1, vmImageForegroundColor);

                    if (vmImageForegroundColor != null) {
                        // read vm.imageForegroundColor.get()
                        vmImageForegroundColorGet = vmImageForegroundColor.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.imageForegroundColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmImageForegroundColorGet = androidx.databinding.ViewDataBinding.safeUnbox(vmImageForegroundColorGet);
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(2, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }

            // A null points value reaches loadPointsValue as 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.points
                        vmPoints = vm.getPoints();
                    }
                    updateRegistration(3, vmPoints);

                    if (vmPoints != null) {
                        // read vm.points.get()
                        vmPointsGet = vmPoints.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.points.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPointsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsGet);
            }

            // The Integer is handed straight to setVisibility, so the model is expected to hold a
            // View visibility constant; null becomes 0, which shows the points view.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.pointsVisible
                        vmPointsVisible = vm.getPointsVisible();
                    }
                    updateRegistration(4, vmPointsVisible);

                    if (vmPointsVisible != null) {
                        // read vm.pointsVisible.get()
                        vmPointsVisibleGet = vmPointsVisible.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.pointsVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsVisibleGet);
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.comingSoonLabelVisible
                        vmComingSoonLabelVisible = vm.getComingSoonLabelVisible();
                    }
                    updateRegistration(5, vmComingSoonLabelVisible);

                    if (vmComingSoonLabelVisible != null) {
                        // read vm.comingSoonLabelVisible.get()
                        vmComingSoonLabelVisibleGet = vmComingSoonLabelVisible.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.comingSoonLabelVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmComingSoonLabelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmComingSoonLabelVisibleGet);
            }
        }
        // The write phase repeats the read masks, so each view is touched only when the values it
        // shows were just re-read.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadImage(this.mboundView1, vmImgUrlGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmImageForegroundColorGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadPointsValue(this.pointsView, androidxDatabindingViewDataBindingSafeUnboxVmPointsGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.pointsView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibleGet);
        }
        // The label's text is a fixed key, not model data, so it is set only on a full invalidate;
        // a new vm does not reset it.
        if ((dirtyFlags & 0x80L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView5, "product_label_coming_soon");
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmComingSoonLabelVisibleGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full invalidate; the listener reads mVm when tapped, so swapping
            // models needs no reinstall.
            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.ProductItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked, since the only callback object created here uses id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // A tap with no model set, or after setVm(null), does nothing.
            vm.toDetail();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.imgUrl
        flag 1 (0x2L): vm.imageForegroundColor
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.points
        flag 4 (0x10L): vm.pointsVisible
        flag 5 (0x20L): vm.comingSoonLabelVisible
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
