/*
 * Keeps a text row and a Switch in step with an AudiolisteningItemViewModel in both directions.
 * Model changes flow from the vm, its text field and its audiolisteningEnabled field through
 * onFieldChange into mDirtyFlags. executeBindings later reads only what those bits mark and writes
 * the label and the checked state. User toggles flow back through the inverse listener, which the
 * first full pass attaches to the switch and which writes isChecked into vm.audiolisteningEnabled.
 * Three observer slots are used: 1 for the vm itself and 0 and 2 for its fields, the latter
 * re-registered on every pass.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.viewmodels.AudiolisteningItemViewModel;

/**
 * Binds an AudiolisteningItemViewModel to a row with a label and a two-way switch.
 */
public class ItemAudiolisteningBindingImpl extends ItemAudiolisteningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    /**
     * Two-way half of the switch binding: it pushes the user's toggle back into
     * vm.audiolisteningEnabled.
     */
    @NonNull
    private InverseBindingListener switchActivateandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.audiolisteningEnabled.get()
            //         is vm.getAudiolisteningEnabled().set((boolean) value)
            boolean value = switchActivate.isChecked();
            // mVm is read once so a concurrent setVm cannot swap the target mid-callback. With no
            // vm or no field, the toggle is dropped and the model keeps its old value.
            AudiolisteningItemViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableBoolean vmAudiolisteningEnabled = vm.getAudiolisteningEnabled();
                if (vmAudiolisteningEnabled != null) {
                    // ObservableBoolean.set notifies only when the value actually changes. That
                    // change causes one rebind, and setChecked in that pass finds the switch
                    // already matching.
                    vmAudiolisteningEnabled.set(value);
                }
            }
        }
    };
    // bit 0: vm.text, bit 1: vm, bit 2: vm.audiolisteningEnabled, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public ItemAudiolisteningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the mapped view count: the root LinearLayout, the label TextView and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudiolisteningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the observer slot count, not the view count: slot 0 is text, 1 is vm and 2 is
        // audiolisteningEnabled.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchActivate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-rebind bit. It is part of every mask tested in executeBindings, so
                // one assignment forces every read and every view write, including listener setup.
                mDirtyFlags = 8L;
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
        // Any id but BR.vm returns false, and a value of another type throws ClassCastException at
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.AudiolisteningItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AudiolisteningItemViewModel Vm) {
        // Registering the vm in slot 1 lets a whole-object notifyChange on it set bit 0x2 through
        // onChangeVm. Passing null drops the old vm's listener.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 is text, 1 is vm and 2 is
        // audiolisteningEnabled. Any other slot needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.fenlevio.core.viewmodels.AudiolisteningItemViewModel) object, fieldId);
            case 2 :
                return onChangeVmAudiolisteningEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the text dirty. Property-specific
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.AudiolisteningItemViewModel Vm, int fieldId) {
        // Triggered by a vm-wide notifyChange. Bit 0x2 is in both 0xb and 0xe, so the text and the
        // switch state are both re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudiolisteningEnabled(androidx.databinding.ObservableBoolean VmAudiolisteningEnabled, int fieldId) {
        // Only BR._all from the ObservableBoolean sets bit 0x4.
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
            // Snapshotting and clearing under the lock keeps bits set by a concurrent change for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        java.lang.String vmTextGet = null;
        com.fenlevio.core.viewmodels.AudiolisteningItemViewModel Vm = mVm;
        androidx.databinding.ObservableBoolean vmAudiolisteningEnabled = null;
        // Defaults to false, so a null vm or field leaves the switch unchecked after the pass.
        boolean vmAudiolisteningEnabledGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb = text(0x1) | vm(0x2) | full(0x8).
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Vm != null) {
                            // read Vm.text
                            vmText = Vm.getText();
                        }
                        // Runs even with a null vm, so the previous vm's text field stops being
                        // watched.
                        updateRegistration(0, vmText);

                        if (vmText != null) {
                            // read Vm.text.get()
                            vmTextGet = vmText.get();
                        }
                }
                // 0xe = audiolisteningEnabled(0x4) | vm(0x2) | full(0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Vm != null) {
                            // read Vm.audiolisteningEnabled
                            vmAudiolisteningEnabled = Vm.getAudiolisteningEnabled();
                        }
                        // The same unregister-on-null rule applies to slot 2 and the enabled
                        // field.
                        updateRegistration(2, vmAudiolisteningEnabled);

                        if (vmAudiolisteningEnabled != null) {
                            // read Vm.audiolisteningEnabled.get()
                            vmAudiolisteningEnabledGet = vmAudiolisteningEnabled.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full pass, because the listener object never changes. The null first
            // argument means no separate checked-change callback is chained before the inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActivate, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchActivateandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: setting vm.text alone gives dirtyFlags = 0x1, which matches 0xb but not
            // 0xe, so only the label is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter touches the switch only when its state differs, which stops the inverse
            // listener from echoing the same value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActivate, vmAudiolisteningEnabledGet);
        }
    }
}
