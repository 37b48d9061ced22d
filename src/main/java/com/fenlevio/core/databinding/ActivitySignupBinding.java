/*
 * Declares the abstract binding type for activity_signup with a single SignupViewModel variable
 * and no view fields. The public inflate and bind overloads supply DataBindingUtil's default
 * component and hand off to deprecated overloads that take the component explicitly. Those call
 * ViewDataBinding's inflateInternal or bind with the activity_signup layout id and return the
 * concrete subclass. Subclasses implement setVm, and getVm returns the protected mVm.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.viewmodels.SignupViewModel;

/**
 * Base type for the signup layout binding. It holds the view model, and all factories
 * resolve to the activity_signup layout.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
    @Bindable
    protected SignupViewModel mVm;

    /**
     * ActivitySignupBindingImpl passes 1 here, sizing the base class's table of observed local
     * fields.
     */
    protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable SignupViewModel vm);

    @Nullable
    public SignupViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root, the view is created detached and its layout params are not resolved
        // against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is created from activity_signup. Pass attachToRoot only with a non-null
        // root.
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_signup,
                        root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySignupBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_signup,
                        null, false, component);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_signup layout, or the cast fails.
        return (ActivitySignupBinding)bind(component, view, com.fenlevio.core.R.layout.activity_signup);
    }
}
