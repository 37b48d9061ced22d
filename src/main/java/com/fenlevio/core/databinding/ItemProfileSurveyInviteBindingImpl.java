/*
 * Binds a survey-invite list row to a ProfileSurveyInviteItemViewModel: the date, title and
 * percentage texts, the visibility of the date, points view and percentage, the points value, and
 * a click on the whole row. Each of the view model's eight observable fields is registered in its
 * own slot, and a change in one of them sets one bit in mDirtyFlags. setVm sets 0x4 and
 * invalidateAll sets 0x100. executeBindings takes and clears those bits, re-reads only the fields
 * whose masks match, and pushes the values into the views, so one changed field touches only the
 * views that show it. A row click goes through mCallback17 to _internalCallbackOnClick, which
 * calls openProfileSurvey on the view model.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

/**
 * Acts as the listener for its own click callback, so row clicks arrive in
 * _internalCallbackOnClick.
 */
public class ItemProfileSurveyInviteBindingImpl extends ItemProfileSurveyInviteBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag: the info layout goes to slot 5 and the
        // arrow to slot 6 of the bindings array, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.survey_info_linear_layout, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * One bit per observed slot (0x1 title, 0x2 pointsVisibility, 0x4 vm, 0x8 date, 0x10
     * percentage, 0x20 percentageVisible, 0x40 showDate, 0x80 points) plus 0x100 for a full
     * rebind; it starts at -1 so the binding counts as pending until the constructor's
     * invalidateAll sets it to exactly 0x100.
     */
    private long mDirtyFlags = -1L;
    public ItemProfileSurveyInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a 7-entry array, indexes 0 to 6, which the
        // private constructor casts to the view types it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileSurveyInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one for each case in onFieldChange; entries 6, 4, 5
        // and 3 become the arrow, points view, info layout and percentage text held by the base
        // class.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[6]
            , (com.fenlevio.core.ui.widget.PointsView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Entry 0 is the root layout that takes the row click; entries 1 and 2 are the texts that
        // executeBindings fills with the date and the title.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pointsView.setTag(null);
        this.txtPercentage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback17 is built, because the first binding pass (flag 0x100) attaches
        // that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 on its own matches every mask in executeBindings,
                // so the next pass rebinds every view and the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.ProfileSurveyInviteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.ProfileSurveyInviteItemViewModel Vm) {
        // Moves slot 2's listener to the new view model before storing it, so changes reported by
        // a replaced view model no longer mark this binding dirty.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of every field mask, so a new view model re-reads and re-registers all
            // eight fields; the click listener, which needs 0x100, is left as it is.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the binding itself that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot, so the slot numbers here and in executeBindings must stay in
        // step.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPointsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVm((com.fenlevio.core.viewmodels.ProfileSurveyInviteItemViewModel) object, fieldId);
            case 3 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPercentageVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmShowDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the title
        // dirty; returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPointsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmPointsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.ProfileSurveyInviteItemViewModel Vm, int fieldId) {
        // Notifications for a single property id on the view model are ignored, since each field
        // it exposes is watched through its own slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentage(androidx.databinding.ObservableField<java.lang.String> VmPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentageVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmPercentageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDate(androidx.databinding.ObservableField<java.lang.Boolean> VmShowDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoints(androidx.databinding.ObservableField<java.lang.Integer> VmPoints, int fieldId) {
        // Example: setting vm.points to 50 sets 0x80 here; in executeBindings only the 0x184 mask
        // (0x80 | 0x4 | 0x100) matches, so only loadPointsValue runs, with 50.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being set leaves fresh bits and another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> VmTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> VmPoints = null;
        java.lang.String vmPercentageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> VmDate = null;
        java.lang.String vmTitleGet = null;
        java.lang.Boolean vmPointsVisibilityGet = null;
        // Read once into a local so every block below sees the same view model even if setVm runs
        // meanwhile.
        com.fenlevio.core.viewmodels.ProfileSurveyInviteItemViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> VmPointsVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPointsGet = 0;
        androidx.databinding.ObservableField<java.lang.String> VmPercentage = null;
        java.lang.Boolean vmShowDateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDateGet = false;
        java.lang.String vmDateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmPercentageVisible = null;
        java.lang.Boolean vmPercentageVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPercentageVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> VmShowDate = null;
        java.lang.Integer vmPointsGet = null;

        // 0x1ff covers all nine bits; with none set no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x105 is title (0x1) | vm (0x4) | full rebind (0x100); each block below follows the
            // same pattern with its own field bit.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (Vm != null) {
                        // read Vm.title
                        VmTitle = Vm.getTitle();
                    }
                    // Runs even when VmTitle is null, so the slot stops watching a title field
                    // from a replaced view model, and the title text is then set to null.
                    updateRegistration(0, VmTitle);


                    if (VmTitle != null) {
                        // read Vm.title.get()
                        vmTitleGet = VmTitle.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so with no view model or no value the
            // flag handed to convertBoolToVisibility is false.
            if ((dirtyFlags & 0x106L) != 0) {
                    if (Vm != null) {
                        // read Vm.pointsVisibility
                        VmPointsVisibility = Vm.getPointsVisibility();
                    }
                    updateRegistration(1, VmPointsVisibility);


                    if (VmPointsVisibility != null) {
                        // read Vm.pointsVisibility.get()
                        vmPointsVisibilityGet = VmPointsVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.pointsVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsVisibilityGet);
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                    if (Vm != null) {
                        // read Vm.date
                        VmDate = Vm.getDate();
                    }
                    updateRegistration(3, VmDate);


                    if (VmDate != null) {
                        // read Vm.date.get()
                        vmDateGet = VmDate.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (Vm != null) {
                        // read Vm.percentage
                        VmPercentage = Vm.getPercentage();
                    }
                    updateRegistration(4, VmPercentage);


                    if (VmPercentage != null) {
                        // read Vm.percentage.get()
                        vmPercentageGet = VmPercentage.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    if (Vm != null) {
                        // read Vm.percentageVisible
                        VmPercentageVisible = Vm.getPercentageVisible();
                    }
                    updateRegistration(5, VmPercentageVisible);


                    if (VmPercentageVisible != null) {
                        // read Vm.percentageVisible.get()
                        vmPercentageVisibleGet = VmPercentageVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.percentageVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPercentageVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPercentageVisibleGet);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (Vm != null) {
                        // read Vm.showDate
                        VmShowDate = Vm.getShowDate();
                    }
                    updateRegistration(6, VmShowDate);


                    if (VmShowDate != null) {
                        // read Vm.showDate.get()
                        vmShowDateGet = VmShowDate.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.showDate.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDateGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDateGet);
            }
            // A null points value unboxes to 0, which is what loadPointsValue then receives.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (Vm != null) {
                        // read Vm.points
                        VmPoints = Vm.getPoints();
                    }
                    updateRegistration(7, VmPoints);


                    if (VmPoints != null) {
                        // read Vm.points.get()
                        vmPointsGet = VmPoints.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.points.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmPointsGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPointsGet);
            }
        }
        // The listener depends on no field, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView0.setOnClickListener(mCallback17);
        }
        // Each view update reuses the mask of the read that feeds it, so a view is set only when a
        // value it shows was re-read.
        if ((dirtyFlags & 0x10cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDateGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Date text and date visibility sit on the same view but have separate masks, so a
            // showDate change leaves the text alone.
            this.mboundView1.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidxDatabindingViewDataBindingSafeUnboxVmShowDateGet));
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            this.pointsView.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidxDatabindingViewDataBindingSafeUnboxVmPointsVisibilityGet));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Points value and points visibility have separate masks, so a new value is loaded
            // even while the view's visibility is unchanged.
            com.fenlevio.core.utils.BindingUtils.loadPointsValue(this.pointsView, androidxDatabindingViewDataBindingSafeUnboxVmPointsGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPercentage, vmPercentageGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.txtPercentage.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidxDatabindingViewDataBindingSafeUnboxVmPercentageVisibleGet));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.ProfileSurveyInviteItemViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // The view model is copied to a local and null-checked, so a click while no view model is
        // set does nothing; sourceId is not consulted since this layout has one click callback.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.openProfileSurvey();
        }
    }
}
