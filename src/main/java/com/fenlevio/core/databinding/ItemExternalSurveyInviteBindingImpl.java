/*
 * Binds one ExternalSurveyItemViewModel to an invite row: three TextViews, the PointsView, and a
 * click listener on the root. vm itself and six observable fields of it each hold an observer
 * slot, and each change callback sets one dirty bit. executeBindings takes and clears that mask,
 * and for each field whose own bit, the vm bit or the invalidate bit is set, it re-reads the
 * field, moves its slot onto the current field, unboxes Integer values with safeUnbox, and writes
 * the view. Clicks go through mCallback48 to _internalCallbackOnClick, which reads mVm only at
 * click time.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

/**
 * Shows the external survey invite: title, length of interview, expiry date and points;
 * a tap calls vm.openExternalSurvey().
 * Bits: title 0x1, lengthOfInterview 0x2, expireDate 0x4, expireDateVisibility 0x8, points 0x10, pointsVisibility 0x20, vm 0x40, full invalidate 0x80.
 */
public class ItemExternalSurveyInviteBindingImpl extends ItemExternalSurveyInviteBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: views are found only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows vm.lengthOfInterview.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows vm.expireDate and also takes vm.expireDateVisibility, under separate bits so either
     * can change alone.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback48;

    /**
     * All bits set until invalidateAll in the constructor replaces the mask with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemExternalSurveyInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped, bindings[0] to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemExternalSurveyInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots: 0 title, 1 lengthOfInterview, 2 expireDate, 3 expireDateVisibility, 4 points, 5 pointsVisibility, 6 vm, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.fenlevio.core.ui.widget.PointsView) bindings[4]
            );
        // bindings[0] is the root LinearLayout, 1 to 3 the TextViews, and 4 the PointsView already
        // handed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // pointsView is cleared too, since it was also located by tag.
        this.pointsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback48 exists, because the first pass (bit 0x80) attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80, so a full
                // invalidate refreshes all views, and only 0x80 attaches the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means changes are recorded that no executeBindings pass has consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.vm is left unset and reported with false.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel Vm) {
        // Moves slot 6 to the new vm; a null vm clears it, so the old vm's changes stop arriving.
        updateRegistration(6, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Worked case: 0x40 is in every field mask, so a new vm re-reads all six fields, but
            // 0x40 & 0x80 is zero, so the click listener is not set again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an updateRegistration slot to its bit; true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLengthOfInterview((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmExpireDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                // Cases 3 to 5 hold Integer fields, later unboxed with safeUnbox.
                return onChangeVmExpireDateVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmPointsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVm((com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so setting vm.title marks 0x1, which only the
        // 0xc1 blocks match.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLengthOfInterview(androidx.databinding.ObservableField<java.lang.String> VmLengthOfInterview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpireDate(androidx.databinding.ObservableField<java.lang.String> VmExpireDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpireDateVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmExpireDateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoints(androidx.databinding.ObservableField<java.lang.Integer> VmPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPointsVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmPointsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel Vm, int fieldId) {
        // Only a whole-object change of vm (BR._all) marks bit 0x40; notifications for single
        // property ids are ignored.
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
        // Read and clear under the lock, so changes arriving during this pass set bits for another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLengthOfInterview = null;
        java.lang.String vmLengthOfInterviewGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmExpireDate = null;
        java.lang.String vmExpireDateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmExpireDateVisibility = null;
        java.lang.Integer vmExpireDateVisibilityGet = null;
        // Stays 0 when its block is skipped; the matching setVisibility call is skipped under the
        // same mask.
        int androidxDatabindingViewDataBindingSafeUnboxVmExpireDateVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmPoints = null;
        java.lang.Integer vmPointsGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPointsGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmPointsVisibility = null;
        java.lang.Integer vmPointsVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet = 0;
        // Local copy so a concurrent setVm cannot change vm between reads.
        com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel vm = mVm;

        // 0xff covers all eight bits; a zero mask skips every read and write.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidate, vm and title.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Runs even with a null field so the previous vm's title stops reporting into
                    // slot 0.
                    updateRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }

            // 0xc2 is invalidate, vm and lengthOfInterview.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.lengthOfInterview
                        vmLengthOfInterview = vm.getLengthOfInterview();
                    }
                    updateRegistration(1, vmLengthOfInterview);

                    if (vmLengthOfInterview != null) {
                        // read vm.lengthOfInterview.get()
                        vmLengthOfInterviewGet = vmLengthOfInterview.get();
                    }
            }

            // 0xc4 is invalidate, vm and expireDate.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.expireDate
                        vmExpireDate = vm.getExpireDate();
                    }
                    updateRegistration(2, vmExpireDate);

                    if (vmExpireDate != null) {
                        // read vm.expireDate.get()
                        vmExpireDateGet = vmExpireDate.get();
                    }
            }

            // 0xc8 is invalidate, vm and expireDateVisibility.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.expireDateVisibility
                        vmExpireDateVisibility = vm.getExpireDateVisibility();
                    }
                    updateRegistration(3, vmExpireDateVisibility);

                    // If vm or this field is null the Integer stays null, safeUnbox turns it into
                    // 0, and setVisibility(0) means View.VISIBLE.
                    if (vmExpireDateVisibility != null) {
                        // read vm.expireDateVisibility.get()
                        vmExpireDateVisibilityGet = vmExpireDateVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.expireDateVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmExpireDateVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmExpireDateVisibilityGet);
            }

            // 0xd0 is invalidate, vm and points.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.points
                        vmPoints = vm.getPoints();
                    }
                    updateRegistration(4, vmPoints);

                    // A null vm or points field reaches loadPointsValue as 0 through safeUnbox.
                    if (vmPoints != null) {
                        // read vm.points.get()
                        vmPointsGet = vmPoints.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.points.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPointsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsGet);
            }

            // 0xe0 is invalidate, vm and pointsVisibility.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.pointsVisibility
                        vmPointsVisibility = vm.getPointsVisibility();
                    }
                    updateRegistration(5, vmPointsVisibility);

                    if (vmPointsVisibility != null) {
                        // read vm.pointsVisibility.get()
                        vmPointsVisibilityGet = vmPointsVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.pointsVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsVisibilityGet);
            }
        }
        // View writes use the same masks as the reads, so each write sees a value read in this
        // pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLengthOfInterviewGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null expire date leaves vmExpireDateGet null; setText skips the write if the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmExpireDateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Worked case: with vm null this receives 0, so the expire date view is shown, empty.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmExpireDateVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives 0 when vm or vm.points is null.
            com.fenlevio.core.utils.BindingUtils.loadPointsValue(this.pointsView, androidxDatabindingViewDataBindingSafeUnboxVmPointsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Same null rule as the expire date: 0 makes pointsView visible.
            this.pointsView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet);
        }
        // Only bit 0x80, because the listener reads mVm when tapped and need not change when vm
        // does.
        if ((dirtyFlags & 0x80L) != 0) {

            // mCallback48 carries source id 1 and routes taps to _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked, as 1 is the only source; with no vm set, or after setVm(null),
        // a tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.openExternalSurvey();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.lengthOfInterview
        flag 2 (0x4L): vm.expireDate
        flag 3 (0x8L): vm.expireDateVisibility
        flag 4 (0x10L): vm.points
        flag 5 (0x20L): vm.pointsVisibility
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
