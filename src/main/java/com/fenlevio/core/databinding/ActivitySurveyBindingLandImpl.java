/*
 * Binds the survey screen's views to a SurveyViewModel with the Android Data Binding library. It
 * holds the layout's views and watches the model's observable fields and item list. It pushes
 * their values into a title, a progress bar, a percentage text, a loading indicator, three buttons
 * and a RecyclerView. Each change (setVm, invalidateAll or onFieldChange) sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, reads only the fields
 * behind them, re-registers listeners and updates only the affected views. Button clicks come back
 * through _internalCallbackOnClick, which calls the model's back, forward or submit action.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

/**
 * Concrete binding for one layout of ActivitySurveyBinding. It also implements the click callback
 * interface, so its three OnClickListener instances can route clicks back here by source id.
 */
public class ActivitySurveyBindingLandImpl extends ActivitySurveyBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because no include entries are registered; the toolbar view in slot 9 is bound by hand
     * in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.button goes to slot 10 of the 11-slot bindings array; the constructor hands that
        // slot to the base class as a LinearLayout.
        sViewsWithIds.put(R.id.button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the survey title from local field 3.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Progress bar fed by progessPercentage, with 0 when the value is null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Shows percentageText from local field 5.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Binding for the included toolbar; it stays null when slot 9 was empty after mapping.
     */
    @Nullable
    private final com.fenlevio.core.databinding.ViewToolbarBinding mboundView01;
    /**
     * Loading indicator whose visibility follows vm.loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Previous button: click source 1, enabled only when previousEnabled and navigationEnabled are
     * both true.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Next button: click source 2, enabled by nextEnabled and navigationEnabled, and given the
     * negation of submitVisible for its visibility.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Submit button: click source 3, with its visibility taken straight from submitVisible.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * mCallback33 above is click source 2 (forward); this one is source 3 (submit).
     */
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Click source 1, which calls navigateBack.
     */
    private final android.view.View.OnClickListener mCallback32;

    /**
     * mapBindings walks the root and fills an 11-element array: slots 0 to 9 for tagged views and
     * slot 10 for R.id.button. The private constructor then picks the views out of that array.
     */
    public ActivitySurveyBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots. Ids 0 to 9 are used by
        // updateRegistration in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views through their binding tags, and each tag is cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 9 is the included toolbar's root; when it is absent the binding stays null instead
        // of calling bind on nothing.
        this.mboundView01 = bindings[9] != null ? com.fenlevio.core.databinding.ViewToolbarBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback33 = new com.fenlevio.core.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.fenlevio.core.generated.callback.OnClickListener(this, 3);
        // These source ids must match the cases in _internalCallbackOnClick: 2 is forward, 3 is
        // submit and 1 is back.
        mCallback32 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x400 bit. Every mask in executeBindings includes that bit, so the first
        // pass reads every field and also installs the click listeners and button texts, which
        // nothing else triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them in, since 0x400 alone already makes
                // every branch of executeBindings run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit left by a change that arrived
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.SurveyViewModel Vm) {
        // Local field 1 listens to the view model object itself, and registering a new model moves
        // that listener off the previous one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every read mask of executeBindings, so a new model makes the next pass
            // re-read all its fields and re-register listeners on them.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and the object is cast to the
        // type registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubmitVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.fenlevio.core.viewmodels.SurveyViewModel) object, fieldId);
            case 2 :
                return onChangeVmNavigationEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSurveyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmProgessPercentage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmPercentageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel>) object, fieldId);
            case 7 :
                return onChangeVmPreviousEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubmitVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmSubmitVisible, int fieldId) {
        // Only whole-value notifications (BR._all, the id a plain set on an ObservableField sends)
        // mark the bit. Returning true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.SurveyViewModel Vm, int fieldId) {
        // For the view model, a change reported for one named property is ignored. Only a change
        // reported for all properties sets 0x2, and that makes the next pass re-read every field.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNavigationEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmNavigationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSurveyTitle(androidx.databinding.ObservableField<java.lang.String> VmSurveyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgessPercentage(androidx.databinding.ObservableField<java.lang.Integer> VmProgessPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentageText(androidx.databinding.ObservableField<java.lang.String> VmPercentageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x40 leads only to updateRecyclerViewItems; setRecyclerViewComponents runs
                // only on 0x2 or 0x400.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreviousEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmPreviousEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmNextEnabled, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock the change handlers use means a change
        // arriving mid-pass sets fresh bits and triggers a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm or a field is null: false for flags, null for text and 0
        // for progress.
        boolean vmSubmitVisibleGet = false;
        java.lang.String vmSurveyTitleGet = null;
        com.fenlevio.core.viewmodels.SurveyViewModel vm = mVm;
        boolean vmLoadingGet = false;
        java.lang.String vmPercentageTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSurveyTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSubmitVisible = null;
        boolean vmNavigationEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNavigationEnabled = null;
        int vmProgessPercentageGet = 0;
        boolean vmNextEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmProgessPercentage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNextEnabled = null;
        androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> vmItems = null;
        androidx.databinding.ObservableField<java.lang.String> vmPercentageText = null;
        boolean vmSubmitVisibleNotVmSubmitVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmPreviousEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        boolean vmPreviousEnabledGet = false;
        boolean vmPreviousEnabledAndVmNavigationEnabledGet = false;
        boolean vmNextEnabledAndVmNavigationEnabledGet = false;

        // 0x7ff covers bits 0 to 10, which are the ten observed sources plus the invalidate bit.
        // Bits 0x800 and above exist only as local flags inside this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Submit visibility is re-read when it changes, when vm changes, or on invalidate
            // (0x400 | 0x2 | 0x1).
            if ((dirtyFlags & 0x403L) != 0) {
                    if (vm != null) {
                        // read vm.submitVisible
                        vmSubmitVisible = vm.getSubmitVisible();
                    }
                    // Re-points slot 0 at the current field, or at null when there is no vm, so
                    // later sets on that field reach onFieldChange.
                    updateRegistration(0, vmSubmitVisible);


                    // safeUnbox turns a null Boolean into false.
                    if (vmSubmitVisible != null) {
                        // read vm.submitVisible.get()
                        vmSubmitVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSubmitVisible.get());
                    }
                // read !vm.submitVisible.get()
                vmSubmitVisibleNotVmSubmitVisibleGet = !(vmSubmitVisibleGet);
            }
            // navigationEnabled feeds both button states, so it is read when it, previousEnabled,
            // nextEnabled, vm or invalidate changed (0x586).
            if ((dirtyFlags & 0x586L) != 0) {
                    if (vm != null) {
                        // read vm.navigationEnabled
                        vmNavigationEnabled = vm.getNavigationEnabled();
                    }
                    updateRegistration(2, vmNavigationEnabled);


                    if (vmNavigationEnabled != null) {
                        // read vm.navigationEnabled.get()
                        vmNavigationEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNavigationEnabled.get());
                    }
                // These local bits act as a short-circuit. previousEnabled is read (0x1000) only
                // when navigation is enabled; otherwise 0x800 is set and the button ends up
                // disabled without reading it. Example: previousEnabled changes (0x80) while
                // navigation is true. Then 0x586 and 0x486 match, 0x1000 is set and
                // previousEnabled is read, while 0x506 does not match and next stays untouched.
                if ((dirtyFlags & 0x486L) != 0) {
                    if(vmNavigationEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The next button gets the same split: 0x4000 reads nextEnabled, and 0x2000 skips
                // it.
                if ((dirtyFlags & 0x506L) != 0) {
                    if(vmNavigationEnabledGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                    if (vm != null) {
                        // read vm.surveyTitle
                        vmSurveyTitle = vm.getSurveyTitle();
                    }
                    updateRegistration(3, vmSurveyTitle);


                    // The title is a String and is not unboxed, so a null value goes straight to
                    // setText.
                    if (vmSurveyTitle != null) {
                        // read vm.surveyTitle.get()
                        vmSurveyTitleGet = vmSurveyTitle.get();
                    }
            }
            if ((dirtyFlags & 0x412L) != 0) {
                    if (vm != null) {
                        // read vm.progessPercentage
                        vmProgessPercentage = vm.getProgessPercentage();
                    }
                    updateRegistration(4, vmProgessPercentage);


                    // A null Integer becomes progress 0 through safeUnbox.
                    if (vmProgessPercentage != null) {
                        // read vm.progessPercentage.get()
                        vmProgessPercentageGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgessPercentage.get());
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                    if (vm != null) {
                        // read vm.percentageText
                        vmPercentageText = vm.getPercentageText();
                    }
                    updateRegistration(5, vmPercentageText);


                    if (vmPercentageText != null) {
                        // read vm.percentageText.get()
                        vmPercentageTextGet = vmPercentageText.get();
                    }
            }
            // Only the list reference is taken and registered; its contents are passed whole to
            // updateRecyclerViewItems.
            if ((dirtyFlags & 0x442L) != 0) {
                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    updateRegistration(6, vmItems);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateRegistration(9, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.get()
                        vmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading.get());
                    }
            }
        }
        // Reached only when bit 0x1000 was set above, which means navigationEnabled was true in
        // this pass.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (vm != null) {
                    // read vm.previousEnabled
                    vmPreviousEnabled = vm.getPreviousEnabled();
                }
                updateRegistration(7, vmPreviousEnabled);


                if (vmPreviousEnabled != null) {
                    // read vm.previousEnabled.get()
                    vmPreviousEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPreviousEnabled.get());
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled = vm.getNextEnabled();
                }
                updateRegistration(8, vmNextEnabled);


                if (vmNextEnabled != null) {
                    // read vm.nextEnabled.get()
                    vmNextEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNextEnabled.get());
                }
        }

        // Example: with navigationEnabled false, vmPreviousEnabledGet keeps its default false, so
        // the result is false whatever previousEnabled holds.
        if ((dirtyFlags & 0x486L) != 0) {
            // read vm.previousEnabled.get() && vm.navigationEnabled.get()
            vmPreviousEnabledAndVmNavigationEnabledGet = vmPreviousEnabledGet && vmNavigationEnabledGet;
        }
        if ((dirtyFlags & 0x506L) != 0) {
            // read vm.nextEnabled.get() && vm.navigationEnabled.get()
            vmNextEnabledAndVmNavigationEnabledGet = vmNextEnabledGet && vmNavigationEnabledGet;
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSurveyTitleGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            this.mboundView2.setProgress(vmProgessPercentageGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPercentageTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // convertBoolToVisibility maps the loading flag (false when null) to the indicator's
            // visibility.
            this.mboundView5.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGet));
        }
        if ((dirtyFlags & 0x486L) != 0) {

            this.mboundView6.setEnabled(vmPreviousEnabledAndVmNavigationEnabledGet);
        }
        // Only invalidateAll sets 0x400, so the listeners and button texts are applied on the
        // first pass and after later invalidations, not on field changes. The strings are keys
        // handed to setDynamicText.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView6.setOnClickListener(mCallback32);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView6, "survey_button_previous");
            this.mboundView7.setOnClickListener(mCallback33);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView7, "survey_button_next");
            this.mboundView8.setOnClickListener(mCallback34);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView8, "survey_button_submit");
        }
        if ((dirtyFlags & 0x506L) != 0) {

            this.mboundView7.setEnabled(vmNextEnabledAndVmNavigationEnabledGet);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The next button gets the negation of submitVisible while the submit button gets the
            // value itself, so the two always receive opposite inputs. A null submitVisible counts
            // as false, which gives the next button true.
            this.mboundView7.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmSubmitVisibleNotVmSubmitVisibleGet));
            this.mboundView8.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmSubmitVisibleGet));
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Runs only on a new vm or invalidate. It comes before updateRecyclerViewItems below,
            // so the RecyclerView is set up for the model before items are pushed.
            com.fenlevio.core.utils.BindingUtils.setRecyclerViewComponents(recyclerView, vm);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // vmItems is null when vm is null, and the call still runs with that null.
            com.fenlevio.core.utils.BindingUtils.updateRecyclerViewItems(recyclerView, vmItems);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.fenlevio.core.viewmodels.SurveyViewModel vm = mVm;



        // mVm is copied once, so the null check and the call use the same model; with no vm the
        // click does nothing. Ids come from the constructor: 1 is back, 2 is forward and 3 is
        // submit.
        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.navigateForward();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.submit();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.submitVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.navigationEnabled
        flag 3 (0x8L): vm.surveyTitle
        flag 4 (0x10L): vm.progessPercentage
        flag 5 (0x20L): vm.percentageText
        flag 6 (0x40L): vm.items
        flag 7 (0x80L): vm.previousEnabled
        flag 8 (0x100L): vm.nextEnabled
        flag 9 (0x200L): vm.loading
        flag 10 (0x400L): null
    flag mapping end*/
}
