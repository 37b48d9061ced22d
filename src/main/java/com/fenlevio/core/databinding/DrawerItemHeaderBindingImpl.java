/*
 * Drives the drawer header from a DrawerHeaderItemViewModel through a dirty-bit mask: setVm and
 * the change listeners set bits, and executeBindings clears them and redraws only the affected
 * views. Besides its three ObservableFields, the vm itself is observed in slot 3, so a
 * whole-object change on the vm re-reads the image URL, name and points. Taps on the root layout
 * go through one generated callback into _internalCallbackOnClick, which forwards them to the vm
 * held at that moment.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Shows vm.imgUrl as a circle image, vm.name and vm.points; a tap calls vm.editProfile().
 * Bits: imgUrl 0x1, name 0x2, points 0x4, vm 0x8, full invalidate 0x10.
 */
public class DrawerItemHeaderBindingImpl extends DrawerItemHeaderBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views found by id alone, mapBindings needs neither table.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DrawerItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped, bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DrawerItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 imgUrl, 1 name, 2 points, 3 vm, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback45 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // The first pass, with bit 0x10, attaches mCallback45, which is created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is known; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel Vm) {
        // Registering in slot 3 moves the observer from the previous vm to the new one, so
        // notifications from the old vm no longer reach this binding.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of all three field masks, so the next pass re-reads and re-registers
            // every field of the new vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot decides the cast and the bit: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets
        // 0x4, slot 3 sets 0x8; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImgUrl(androidx.databinding.ObservableField<java.lang.String> VmImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoints(androidx.databinding.ObservableField<java.lang.String> VmPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel Vm, int fieldId) {
        // Only whole-object notifications count; a change reported with a specific property id
        // returns false and redraws nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: vm.getPoints().set(...) fires slot 2 and sets 0x4; 0x4 & 0x1c hits while 0x19, 0x1a
     * and 0x10 miss, so only the points text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmImgUrl = null;
        java.lang.String vmImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPoints = null;
        java.lang.String vmPointsGet = null;
        com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so a full invalidate, a new or changed vm, or an imgUrl
            // change re-reads the URL.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.imgUrl
                        vmImgUrl = vm.getImgUrl();
                    }
                    // Re-registering on each read moves slot 0's observer onto whatever field the
                    // current vm returns, or onto none when vm is null.
                    updateRegistration(0, vmImgUrl);

                    if (vmImgUrl != null) {
                        // read vm.imgUrl.get()
                        vmImgUrlGet = vmImgUrl.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(1, vmName);

                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.points
                        vmPoints = vm.getPoints();
                    }
                    updateRegistration(2, vmPoints);

                    if (vmPoints != null) {
                        // read vm.points.get()
                        vmPointsGet = vmPoints.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null URL, from a null vm, field or value, is still passed on; the placeholder
            // drawable given here is always null.
            com.fenlevio.core.utils.BindingUtils.loadCircleImage(this.mboundView1, vmImgUrlGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPointsGet);
        }
        // The listener is attached only on a full invalidation, since it needs no vm: the vm is
        // looked up when the tap happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // Because mVm is read at tap time, a tap before setVm or after setVm(null) does nothing;
        // sourceId is not checked, since 1 is the only callback id created.
        if (vmJavaLangObjectNull) {

            vm.editProfile();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.imgUrl
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.points
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
