/*
 * Binds an onboarding page to an OnboardingItemViewModel: an index text, a description, an image
 * background and a button whose visibility and click come from the view model. The layout also
 * holds an included splash layout. Five observable slots, four fields plus the view model, each
 * map to one bit of mDirtyFlags, and bit 5 means full rebind. executeBindings takes and clears
 * those bits, rereads only the fields whose masks match and updates the matching views. The
 * button's click goes through one callback to onButtonClicked.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;
import com.fenlevio.core.generated.callback.OnClickListener;
import com.fenlevio.core.viewmodels.OnboardingItemViewModel;

/**
 * Implements OnClickListener.Listener so the click wrapper can call _internalCallbackOnClick.
 */
public class ItemOnboardingBindingImpl extends ItemOnboardingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get slots after the tagged ones: the splash include
        // takes 5 and the text-and-image container takes 6, giving seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foreground_splash, 5);
        sViewsWithIds.put(R.id.text_and_image_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding for the included splash layout, or null when mapBindings did not find that view.
     */
    @Nullable
    private final com.fenlevio.core.databinding.ForegroundSplashBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Gets its background from vm.imageRes through BindingUtils.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Its visibility follows vm.buttonVisible, and its text is set once by key on a full rebind.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // bit 0: vm.buttonVisible, bit 1: vm.imageRes, bit 2: vm.description, bit 3: vm.indexValue, bit 4: vm, bit 5: full rebind
    private long mDirtyFlags = -1L;

    public ItemOnboardingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots: 0 buttonVisible, 1 imageRes, 2 description, 3 indexValue
        // and 4 the view model.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the included view in its own binding only when that slot is non-null.
        this.mboundView01 = bindings[5] != null ? com.fenlevio.core.databinding.ForegroundSplashBinding.bind((View) bindings[5]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with only the full-rebind bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone refreshes every view because each view mask includes bit 5, and it
                // also attaches the click listener and sets the button text.
                mDirtyFlags = 0x20L;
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
        // Any other variable id is refused with false.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.OnboardingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OnboardingItemViewModel Vm) {
        // Slot 4 watches the view model itself, and passing null drops that listener.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 is in every view mask (0x31, 0x32, 0x34, 0x38), so a new view model refreshes
            // all four views. It does not reattach the click listener or reset the button text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the slot numbers used in updateRegistration; unknown slots return false
        // and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmImageRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIndexValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVm((com.fenlevio.core.viewmodels.OnboardingItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmButtonVisible, int fieldId) {
        // Only BR._all, which an ObservableField reports on set, counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageRes(androidx.databinding.ObservableField<java.lang.Integer> VmImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndexValue(androidx.databinding.ObservableField<java.lang.String> VmIndexValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.OnboardingItemViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a change that arrives during
            // the update sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model or a field is null: null texts, a false
        // visibility flag and image res 0.
        java.lang.Boolean androidXDatabindingObservableFieldImplValueButtonVisible = null;
        int androidXDatabindingObservableFieldImplValueImageRes = 0;
        java.lang.String androidViewModelIndexValueGetIndexValue = null;
        com.fenlevio.core.viewmodels.OnboardingItemViewModel Vm = mVm;
        java.lang.String androidXDatabindingObservableFieldImplValueDescriptionJavaLangString = null;
        java.lang.Integer androidViewModelImageResGetImageRes = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxAndroidViewModelButtonVisibleGetButtonVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> androidViewModelButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> androidViewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> androidViewModelIndexValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> androidViewModelImageRes = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 covers buttonVisible, view model and full rebind. For example, flags of 0x1
                // after only buttonVisible changed match 0x31 but not 0x34, 0x38 or 0x32, so only
                // the button's visibility is recomputed.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (Vm != null) {
                            // read Vm.buttonVisible
                            androidViewModelButtonVisible = Vm.getButtonVisible();
                        }
                        // Runs even when the field is null, so slot 0 stops watching a field from
                        // an earlier view model.
                        updateRegistration(0, androidViewModelButtonVisible);

                        // A null Boolean from the field, or a missing field, unboxes to false
                        // through safeUnbox below.
                        if (androidViewModelButtonVisible != null) {
                            // read Vm.buttonVisible.get()
                            androidXDatabindingObservableFieldImplValueButtonVisible = androidViewModelButtonVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.buttonVisible.get())
                        androidXDatabindingViewDataBindingSafeUnboxAndroidViewModelButtonVisibleGetButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingObservableFieldImplValueButtonVisible);
                }
                // 0x34 covers description, view model and full rebind.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (Vm != null) {
                            // read Vm.description
                            androidViewModelDescription = Vm.getDescription();
                        }
                        updateRegistration(2, androidViewModelDescription);

                        if (androidViewModelDescription != null) {
                            // read Vm.description.get()
                            androidXDatabindingObservableFieldImplValueDescriptionJavaLangString = androidViewModelDescription.get();
                        }
                }
                // 0x38 covers indexValue, view model and full rebind.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (Vm != null) {
                            // read Vm.indexValue
                            androidViewModelIndexValue = Vm.getIndexValue();
                        }
                        updateRegistration(3, androidViewModelIndexValue);

                        if (androidViewModelIndexValue != null) {
                            // read Vm.indexValue.get()
                            androidViewModelIndexValueGetIndexValue = androidViewModelIndexValue.get();
                        }
                }
                // 0x32 covers imageRes, view model and full rebind; a null Integer unboxes to 0
                // before reaching BindingUtils.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (Vm != null) {
                            // read Vm.imageRes
                            androidViewModelImageRes = Vm.getImageRes();
                        }
                        updateRegistration(1, androidViewModelImageRes);

                        if (androidViewModelImageRes != null) {
                            // read Vm.imageRes.get()
                            androidViewModelImageResGetImageRes = androidViewModelImageRes.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.imageRes.get())
                        androidXDatabindingObservableFieldImplValueImageRes = androidx.databinding.ViewDataBinding.safeUnbox(androidViewModelImageResGetImageRes);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Each view update uses the same mask as the read that fed it, so a view is written
            // only when its value was just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidViewModelIndexValueGetIndexValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingObservableFieldImplValueDescriptionJavaLangString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setImageBackgroundResource(this.mboundView3, androidXDatabindingObservableFieldImplValueImageRes);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // BindingUtils.convertBoolToVisibility turns the unboxed flag into the visibility
            // value.
            this.mboundView4.setVisibility(com.fenlevio.core.utils.BindingUtils.convertBoolToVisibility(androidXDatabindingViewDataBindingSafeUnboxAndroidViewModelButtonVisibleGetButtonVisible));
        }
        // Only invalidateAll sets bit 5, so the listener and the keyed button text are applied
        // once per full rebind and not on view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback26);
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView4, "onboarding_button_go");
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        OnboardingItemViewModel Vm = mVm;

        // Clicks while no view model is set are ignored.
        if (Vm != null) {
            Vm.onButtonClicked();
        }
    }
}
