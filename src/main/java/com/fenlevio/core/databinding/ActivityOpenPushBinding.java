/*
 * Associates the activity_open_push layout with an OpenPushViewModel and exposes no child views.
 * Both inflate families end in ViewDataBinding.inflateInternal with the layout id, and bind ends
 * in ViewDataBinding.bind. Calls that leave out the component use DataBindingUtil's default one.
 * The view model is stored in mVm by the subclass's setVm and read back through getVm.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.viewmodels.OpenPushViewModel;

/**
 * Base type for the open-push layout binding. It holds the view model, and all factories
 * resolve to the activity_open_push layout.
 */
public abstract class ActivityOpenPushBinding extends ViewDataBinding {
    @Bindable
    protected OpenPushViewModel mVm;

    /**
     * Passes the observed-slot count through unchanged; this base declares no view fields to fill.
     */
    protected ActivityOpenPushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null argument clears the stored view model.
     */
    public abstract void setVm(@Nullable OpenPushViewModel vm);

    @Nullable
    public OpenPushViewModel getVm() {
        // Returns the last value given to setVm, or null.
        return mVm;
    }
    @NonNull
    public static ActivityOpenPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root and no attachment, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is created from activity_open_push. Pass attachToRoot only with a non-null
        // root.
        return ViewDataBinding.<ActivityOpenPushBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_open_push,
                        root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityOpenPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false attach flag, so the view is returned without a parent.
        return ViewDataBinding.<ActivityOpenPushBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_open_push,
                        null, false, component);
    }

    @NonNull
    public static ActivityOpenPushBinding bind(@NonNull View view) {
        // Delegates with the default component, then casts as the overload below does.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenPushBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_open_push layout, or the cast fails.
        return (ActivityOpenPushBinding)bind(component, view, com.fenlevio.core.R.layout.activity_open_push);
    }
}
