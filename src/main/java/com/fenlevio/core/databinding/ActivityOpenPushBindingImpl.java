/*
 * Concrete binding for the open-push layout, binding its root RelativeLayout and no expressions. A
 * long bitmask, dirtyFlags, tracks pending work. invalidateAll sets 0x2 and calls requestRebind;
 * onChangeVm ORs in 0x1 for BR._all changes; executeBindings clears it. Every access to the mask
 * is synchronized on this, and hasPendingBindings reports whether any bit is set.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

public class ActivityOpenPushBindingImpl extends ActivityOpenPushBinding  {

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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits start set. invalidateAll in the constructor narrows the mask to 0x2 straight away.
     */
    private long dirtyFlags = -1L;

    public ActivityOpenPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The one requested slot is filled with the root view; the include and id tables are null
        // because the layout has neither.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityOpenPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag read by mapping, so setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending 0x1 and leaves just 0x2 until the scheduled
                // executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending; for example, 0x2 right after construction gives
            // true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm and returns false for every other id. The cast throws
        // ClassCastException on a value of another type.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.OpenPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.OpenPushViewModel Vm) {
        // Writes the field only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // 0 is the only slot id, matching the count of 1 given to the superclass constructor.
            case 0 :
                return onChangeVm((com.fenlevio.core.viewmodels.OpenPushViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.OpenPushViewModel Vm, int fieldId) {
        // Only a whole-object change sets 0x1 and returns true; a single-property change returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, running the bindings just resets the mask to zero.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
