/*
 * Drives the survey screen from a SurveyViewModel. The view model and each of its observable
 * fields own an observer slot, and a change to any of them sets the matching bit in mDirtyFlags
 * under a lock. executeBindings takes a snapshot of those bits, clears them, re-reads only the
 * fields whose bits are set, and writes the results to text views, progress bars, three buttons
 * and a RecyclerView handed to BindingUtils. The previous and next buttons are enabled only when
 * both their own field and navigationEnabled are true, which needs extra bits decided during the
 * pass. Clicks on the three buttons come back through _internalCallbackOnClick and call the
 * current view model.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;

/**
 * Implementing the callback Listener lets the three click listeners built in the constructor route
 * their clicks back into _internalCallbackOnClick.
 */
public class ActivitySurveyBindingImpl extends ActivitySurveyBinding implements com.fenlevio.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button container is found by id, at slot 10; slots 0 to 9 hold the tagged views
        // and the toolbar include.
        sViewsWithIds.put(R.id.button, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final Button mboundView8;
    /**
     * Bound from slot 9 only when that slot holds a view, so it may be null.
     */
    @Nullable
    private final ViewToolbarBinding mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback3;

    /**
     * Bit n (0 to 9) marks observer slot n as changed, in the order used by onFieldChange, and
     * 0x400 requests a full rebind. Bits 0x800 to 0x4000 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads bindings[10], so eleven slots are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves observer slots 0 to 9: submitVisible, vm, navigationEnabled,
        // surveyTitle, progessPercentage, percentageText, items, previousEnabled, nextEnabled and
        // loading.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView0 = bindings[9] != null ? ViewToolbarBinding.bind((android.view.View) bindings[9]) : null;
        // The RecyclerView's tag is cleared like the other bound views, since BindingUtils fills
        // it during executeBindings.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenlevio.core.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that picks the case in _internalCallbackOnClick: 1
        // for previous, 2 for next and 3 for submit.
        mCallback5 = new com.fenlevio.core.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.fenlevio.core.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners are created, because the full-rebind pass it schedules
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x400, and the block that attaches
            // listeners and button texts tests 0x400 alone. Those steps therefore run only after a
            // full rebind, not after setVm.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is handled; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.SurveyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.fenlevio.core.viewmodels.SurveyViewModel Vm) {
        // The view model uses slot 1, not 0, because slot 0 belongs to submitVisible. The same
        // slot numbers must match onFieldChange and the bits in executeBindings.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that its vm property changed, separately from
        // scheduling the view update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered for that slot; a mismatch between slot and type
        // here would make the cast fail. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmSubmitVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVm((com.fenlevio.core.viewmodels.SurveyViewModel) object, fieldId);
            case 2:
                return onChangeVmNavigationEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVmSurveyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmProgessPercentage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeVmPercentageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmItems((androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel>) object, fieldId);
            case 7:
                return onChangeVmPreviousEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeVmNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeVmLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubmitVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmSubmitVisible, int fieldId) {
        // Like each handler below, this marks only its own bit, and only for a whole-object
        // notification (BR._all); other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.SurveyViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNavigationEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmNavigationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSurveyTitle(androidx.databinding.ObservableField<java.lang.String> VmSurveyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgessPercentage(androidx.databinding.ObservableField<java.lang.Integer> VmProgessPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercentageText(androidx.databinding.ObservableField<java.lang.String> VmPercentageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The items list is not read during the pass; this bit only makes updateRecyclerViewItems run
     * again.
     */
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> VmItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPreviousEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmPreviousEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.databinding.ObservableField<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mVm is used for the whole pass, so a setVm from another thread mid-pass
        // cannot mix fields from two view models.
        com.fenlevio.core.viewmodels.SurveyViewModel Vm = mVm;
        boolean vmSubmitVisibleGet = false;
        boolean vmNavigationEnabledGet = false;
        java.lang.String vmSurveyTitleGet = null;
        int vmProgessPercentageGet = 0;
        java.lang.String vmPercentageTextGet = null;
        boolean vmPreviousEnabledGet = false;
        boolean vmSubmitVisibleGetNotVmSubmitVisible = false;
        boolean vmNextEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPercentageText = null;
        androidx.databinding.ObservableList<com.fenlevio.core.viewmodels.ItemViewModel> vmItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmSubmitVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNextEnabled = null;
        boolean vmLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmSurveyTitle = null;
        java.lang.Boolean vmSubmitVisibleGetBoxed = null;
        java.lang.Boolean vmPreviousEnabledGetBoxed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmNavigationEnabled = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmProgessPercentage = null;
        java.lang.Boolean vmNavigationEnabledGetBoxed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmPreviousEnabled = null;
        java.lang.Boolean vmNextEnabledGetBoxed = null;
        boolean vmNextEnabledGetNavigationEnabledGet = false;
        java.lang.Integer vmProgessPercentageGetBoxed = null;
        java.lang.Boolean vmLoadingGetBoxed = null;
        boolean vmPreviousEnabledGetNavigationEnabledGet = false;

        // 0x7ff is any of bits 0 to 10. The derived bits 0x800 and above cannot be set yet at this
        // point.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x403 covers submitVisible, vm and full rebind. The inverse computed here lets next
            // and submit swap visibility, so exactly one of the two is computed as visible.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (Vm != null) {
                        // read vm.submitVisible
                        vmSubmitVisible = Vm.getSubmitVisible();
                    }
                    // Runs even for a null view model, so slot 0 follows whichever field, or none,
                    // is current; each read below registers its slot the same way.
                    updateRegistration(0, vmSubmitVisible);

                if (vmSubmitVisible != null) {
                    // read vm.submitVisible.get()
                    vmSubmitVisibleGetBoxed = vmSubmitVisible.get();
                }


                    // read safeUnbox(vm.submitVisible.get())
                    vmSubmitVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSubmitVisibleGetBoxed);


                    // read !vm.submitVisible.get()
                    vmSubmitVisibleGetNotVmSubmitVisible = !vmSubmitVisibleGet;
            }
            // 0x586 covers vm, navigationEnabled, previousEnabled, nextEnabled and full rebind.
            // navigationEnabled is re-read whenever either button's enabled state must be
            // recomputed, because each state combines it with the button's own field.
            if ((dirtyFlags & 0x586L) != 0) {

                    if (Vm != null) {
                        // read vm.navigationEnabled
                        vmNavigationEnabled = Vm.getNavigationEnabled();
                    }
                    updateRegistration(2, vmNavigationEnabled);

                if (vmNavigationEnabled != null) {
                    // read vm.navigationEnabled.get()
                    vmNavigationEnabledGetBoxed = vmNavigationEnabled.get();
                }


                    // read safeUnbox(vm.navigationEnabled.get())
                    vmNavigationEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNavigationEnabledGetBoxed);
                // 0x1000 / 0x4000 request reading previousEnabled / nextEnabled below
                if((dirtyFlags & 0x486L) != 0) {
                    // Example: navigationEnabled true with bit 0x80 set gives 0x1000, so
                    // previousEnabled is read further down.
                    if(vmNavigationEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // When navigation is off, previousEnabled is never read;
                            // vmPreviousEnabledGet stays false and the previous button is disabled
                            // whatever that field holds.
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x506 covers vm, navigationEnabled, nextEnabled and full rebind, mirroring 0x486
                // for the next button.
                if((dirtyFlags & 0x506L) != 0) {
                    if(vmNavigationEnabledGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x40a covers vm, surveyTitle and full rebind; a null field leaves the title null.
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (Vm != null) {
                        // read vm.surveyTitle
                        vmSurveyTitle = Vm.getSurveyTitle();
                    }
                    updateRegistration(3, vmSurveyTitle);

                if (vmSurveyTitle != null) {
                    // read vm.surveyTitle.get()
                    vmSurveyTitleGet = vmSurveyTitle.get();
                }
            }
            // 0x412 covers vm, progessPercentage and full rebind. A null field or value unboxes to
            // 0, so the bar shows 0 progress.
            if ((dirtyFlags & 0x412L) != 0) {

                    if (Vm != null) {
                        // read vm.progessPercentage
                        vmProgessPercentage = Vm.getProgessPercentage();
                    }
                    updateRegistration(4, vmProgessPercentage);

                if (vmProgessPercentage != null) {
                    // read vm.progessPercentage.get()
                    vmProgessPercentageGetBoxed = vmProgessPercentage.get();
                }


                    // read safeUnbox(vm.progessPercentage.get())
                    vmProgessPercentageGet = androidx.databinding.ViewDataBinding.safeUnbox(vmProgessPercentageGetBoxed);
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (Vm != null) {
                        // read vm.percentageText
                        vmPercentageText = Vm.getPercentageText();
                    }
                    updateRegistration(5, vmPercentageText);

                if (vmPercentageText != null) {
                    // read vm.percentageText.get()
                    vmPercentageTextGet = vmPercentageText.get();
                }
            }
            // The list is only fetched and registered here; updateRecyclerViewItems receives it at
            // the end of the pass.
            if ((dirtyFlags & 0x442L) != 0) {

                    if (Vm != null) {
                        // read vm.items
                        vmItems = Vm.getItems();
                    }
                    updateRegistration(6, vmItems);
            }
            // 0x602 covers vm, loading and full rebind; a null field or value unboxes to false.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (Vm != null) {
                        // read vm.loading
                        vmLoading = Vm.getLoading();
                    }
                    updateRegistration(9, vmLoading);

                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGetBoxed = vmLoading.get();
                }


                    // read safeUnbox(vm.loading.get())
                    vmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetBoxed);
            }
        }

        // Set only above, when navigationEnabled is true. Example: a previousEnabled change sets
        // 0x80, and 0x80 & 0x586 is nonzero, so navigation is re-read; if it is true, 0x1000 is
        // added. Then 0x80 & 0x506 is zero, so the next button is left alone.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (Vm != null) {
                    // read vm.previousEnabled
                    vmPreviousEnabled = Vm.getPreviousEnabled();
                }
                // Slot 7 is re-registered only on this path, so it keeps whichever field it
                // watched before while navigation is off.
                updateRegistration(7, vmPreviousEnabled);

            if (vmPreviousEnabled != null) {
                // read vm.previousEnabled.get()
                vmPreviousEnabledGetBoxed = vmPreviousEnabled.get();
            }


                // read safeUnbox(vm.previousEnabled.get())
                vmPreviousEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmPreviousEnabledGetBoxed);
        }
        // Mirrors the previous block for the next button: this runs only when 0x4000 was added
        // because navigationEnabled is true.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (Vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled = Vm.getNextEnabled();
                }
                updateRegistration(8, vmNextEnabled);

            if (vmNextEnabled != null) {
                // read vm.nextEnabled.get()
                vmNextEnabledGetBoxed = vmNextEnabled.get();
            }


                // read safeUnbox(vm.nextEnabled.get())
                vmNextEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmNextEnabledGetBoxed);
        }
        if ((dirtyFlags & 0x486L) != 0) {

            // Both operands default to false, so the result is false whenever the view model,
            // either field or either value is null.
            vmPreviousEnabledGetNavigationEnabledGet = ((vmPreviousEnabledGet) && (vmNavigationEnabledGet));
        }
        if ((dirtyFlags & 0x506L) != 0) {

            vmNextEnabledGetNavigationEnabledGet = ((vmNextEnabledGet) && (vmNavigationEnabledGet));
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            // The title goes to the first text view; mboundView3 below receives the percentage
            // text under 0x422.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSurveyTitleGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // setProgress gets the unboxed value, which is 0 for a missing field.
            this.mboundView2.setProgress(vmProgessPercentageGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPercentageTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Loading shows or hides the second progress bar through BindingUtils, driven by bits
            // 1, 9 and 10.
            this.mboundView5.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmLoadingGet));
        }
        if ((dirtyFlags & 0x486L) != 0) {

            // mboundView6 is the previous button, wired to source id 1 (navigateBack) below.
            this.mboundView6.setEnabled(vmPreviousEnabledGetNavigationEnabledGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView6.setOnClickListener(mCallback3);
            // The button texts come from fixed keys passed to BindingUtils. Because this block
            // tests only 0x400, the texts are not reapplied when the view model changes.
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView6, "survey_button_previous");
            this.mboundView7.setOnClickListener(mCallback4);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView7, "survey_button_next");
            this.mboundView8.setOnClickListener(mCallback5);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView8, "survey_button_submit");
        }
        // mboundView7 is the next button, wired to source id 2 (navigateForward).
        if ((dirtyFlags & 0x506L) != 0) {

            this.mboundView7.setEnabled(vmNextEnabledGetNavigationEnabledGet);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The next button's visibility is driven by !submitVisible and the submit button's by
            // submitVisible, so only one of the two is meant to be visible.
            this.mboundView7.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmSubmitVisibleGetNotVmSubmitVisible));
            this.mboundView8.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(vmSubmitVisibleGet));
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Receives the whole view model, not the list, and runs only on a view model change or
            // a full rebind, before the items update in the same pass.
            com.fenlevio.core.utils.BindingUtils.setRecyclerViewComponents(this.recyclerView, Vm);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // Runs on a vm, items or full-rebind bit; vmItems is null when the view model is null.
            com.fenlevio.core.utils.BindingUtils.updateRecyclerViewItems(this.recyclerView, vmItems);
        }
    }

    /**
     * Called with the source id of the clicked listener. The view model is read at click time, so
     * listeners attached once still act on the current view model after setVm.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenlevio.core.viewmodels.SurveyViewModel Vm = mVm;
        // An id outside 1 to 3 does nothing, and while no view model is set every click is
        // ignored.
        switch (sourceId) {
            case 1:
                if (Vm != null) {
                    Vm.navigateBack();
                }
                break;
            case 2:
                if (Vm != null) {
                    Vm.navigateForward();
                }
                break;
            case 3:
                if (Vm != null) {
                    Vm.submit();
                }
                break;
        }
    }
}
