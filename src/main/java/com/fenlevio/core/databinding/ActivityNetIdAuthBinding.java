/*
 * Links the activity_net_id_auth layout to a NetIdAuthViewModel without exposing any child views.
 * The inflate overloads lead to the two deprecated ones, which call inflateInternal with the
 * layout id. The bind overloads reach ViewDataBinding.bind the same way. Calls without a component
 * use DataBindingUtil.getDefaultComponent. Reading the view model through getVm returns whatever
 * the subclass's setVm last stored in mVm.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.viewmodels.NetIdAuthViewModel;

/**
 * Base type for the netID-auth layout binding. It holds the view model, and all factories
 * resolve to the activity_net_id_auth layout.
 */
public abstract class ActivityNetIdAuthBinding extends ViewDataBinding {
    @Bindable
    protected NetIdAuthViewModel mVm;

    /**
     * The count is passed unchanged to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected ActivityNetIdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, which clears the held view model.
     */
    public abstract void setVm(@Nullable NetIdAuthViewModel vm);

    @Nullable
    public NetIdAuthViewModel getVm() {
        // May be null before setVm or after setVm(null).
        return mVm;
    }
    @NonNull
    public static ActivityNetIdAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component, equivalent to inflate(inflater, null,
        // false).
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetIdAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the view is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetIdAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is created from activity_net_id_auth. Pass attachToRoot only with a non-null
        // root.
        return ViewDataBinding.<ActivityNetIdAuthBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_net_id_auth,
                        root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNetIdAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root is null and attachToRoot is false, so the view comes back unattached.
        return ViewDataBinding.<ActivityNetIdAuthBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_net_id_auth,
                        null, false, component);
    }

    @NonNull
    public static ActivityNetIdAuthBinding bind(@NonNull View view) {
        // Uses the default component, then casts as the overload below does.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetIdAuthBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_net_id_auth layout, or the cast fails.
        return (ActivityNetIdAuthBinding)bind(component, view, com.fenlevio.core.R.layout.activity_net_id_auth);
    }
}
