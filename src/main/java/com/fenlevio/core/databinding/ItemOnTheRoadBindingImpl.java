/*
 * Binds a row holding a text view, an on/off switch and an info image to an
 * OnTheRoadItemViewModel. Setting the view model, or a change in one of its observed fields, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose masks match. The switch works both ways:
 * plotEnabled sets its checked state, and a user toggle is written back through an inverse
 * listener. Clicks on the info image go through one callback to the view model's onInfoClick.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.generated.callback.OnClickListener;
import com.fenlevio.core.viewmodels.OnTheRoadItemViewModel;

/**
 * Implements OnClickListener.Listener so the shared click wrapper can call back into
 * _internalCallbackOnClick.
 */
public class ItemOnTheRoadBindingImpl extends ItemOnTheRoadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings only needs the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows vm.text and is rewritten only when the text, the view model or the full-rebind bit is
     * dirty.
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Runs when the switch's checked state changes and copies isChecked into vm.plotEnabled. It
     * does nothing if the view model or that field is null. The set raises a field change on slot
     * 2, so the next pass pushes the same value back to the switch.
     */
    @NonNull
    private InverseBindingListener switchActivateandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.plotEnabled.get()
            //         is mVm.getPlotEnabled().set((boolean) value)
            boolean value = switchActivate.isChecked();
            OnTheRoadItemViewModel androidViewModelPlotEnabledGetPlotEnabled = mVm;
            if (androidViewModelPlotEnabledGetPlotEnabled != null) {
                androidx.databinding.ObservableBoolean androidPlotEnabled = androidViewModelPlotEnabledGetPlotEnabled.getPlotEnabled();
                if (androidPlotEnabled != null) {
                    androidPlotEnabled.set(value);
                }
            }
        }
    };
    // bit 0: vm.text, bit 1: vm, bit 2: vm.plotEnabled, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public ItemOnTheRoadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: index 0 is the root layout, 1 the text, 2 the switch and 3 the info
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOnTheRoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 is vm.text, 1 the view model and 2 vm.plotEnabled. These
        // match the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[2]
            );
        // Clears the tags that mapBindings read to find each bound view.
        this.btnInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchActivate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with just the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone gives a full refresh because both the 0xb and 0xe masks include it,
                // and the 0x8 check also attaches the listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller can tell the
        // variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.OnTheRoadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OnTheRoadItemViewModel Vm) {
        // Moves slot 1's listener onto the new view model, or drops it for null, so later
        // whole-object changes mark bit 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is in both masks, so a new view model refreshes the text and the switch: 0x2 &
            // 0xb and 0x2 & 0xe are both nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the base
        // class a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.fenlevio.core.viewmodels.OnTheRoadItemViewModel) object, fieldId);
            case 2 :
                return onChangeVmPlotEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        // Only BR._all, the id an ObservableField reports on set, marks the text dirty; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.OnTheRoadItemViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlotEnabled(androidx.databinding.ObservableBoolean VmPlotEnabled, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> androidViewModelTextGetText = null;
        boolean androidViewModelPlotEnabledGetPlotEnabled = false;
        com.fenlevio.core.viewmodels.OnTheRoadItemViewModel Vm = mVm;
        java.lang.String androidComponentBaseEntityIdText = null;
        androidx.databinding.ObservableBoolean androidViewModelPlotEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb covers text, view model and full rebind. For example, if only vm.text
                // changed, flags are 0x1: 0x1 & 0xb is nonzero so the text is reread, while 0x1 &
                // 0xe is zero so the switch is left alone.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Vm != null) {
                            // read Vm.text
                            androidViewModelTextGetText = Vm.getText();
                        }
                        // Runs even when the field is null, so the slot 0 listener follows the
                        // current text field and stops watching an old one.
                        updateRegistration(0, androidViewModelTextGetText);

                        if (androidViewModelTextGetText != null) {
                            // read Vm.text.get()
                            androidComponentBaseEntityIdText = androidViewModelTextGetText.get();
                        }
                }
                // 0xe covers view model, plotEnabled and full rebind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Vm != null) {
                            // read Vm.plotEnabled
                            androidViewModelPlotEnabled = Vm.getPlotEnabled();
                        }
                        updateRegistration(2, androidViewModelPlotEnabled);

                        // A null view model or field leaves the switch value at false.
                        if (androidViewModelPlotEnabled != null) {
                            // read Vm.plotEnabled.get()
                            androidViewModelPlotEnabledGetPlotEnabled = androidViewModelPlotEnabled.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind. They read mVm when an event fires, so
            // swapping the view model needs no reattachment.
            this.btnInfo.setOnClickListener(mCallback24);
            // Passes a null plain listener together with the inverse listener, so user changes to
            // the switch are reported only back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActivate, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchActivateandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null text, from a missing view model or field, is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidComponentBaseEntityIdText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActivate, androidViewModelPlotEnabledGetPlotEnabled);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.fenlevio.core.viewmodels.OnTheRoadItemViewModel Vm = mVm;

        // A click while no view model is set is ignored, and sourceId is not checked because there
        // is only one callback.
        if (Vm != null) {
            Vm.onInfoClick();
        }
    }
}
