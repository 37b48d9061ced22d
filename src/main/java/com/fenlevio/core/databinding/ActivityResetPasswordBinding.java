/*
 * Declares the abstract data-binding type for the activity_reset_password layout, carrying a
 * single ResetPasswordViewModel variable and no view references. Its static factories either
 * inflate the layout into a new binding or wrap a view already inflated from it. Every overload
 * lacking a component parameter passes DataBindingUtil's default component on to the deprecated
 * overload. The concrete subclass implements setVm and applies the view model to the views.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.ResetPasswordViewModel;

/**
 * Binding for R.layout.activity_reset_password. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ResetPasswordViewModel mVm;

    /**
     * Passes straight through to ViewDataBinding; the count of observed local fields comes from
     * the subclass.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root and attachToRoot go to the inflater unchanged: a non-null root with attachToRoot
        // true adds the new view to root.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, bindingComponent);
    }
    /**
     * Uses the default component, which is null unless one was registered through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_reset_password layout for the cast to hold.
        return (ActivityResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_reset_password);
    }

    @Nullable
    public ResetPasswordViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ResetPasswordViewModel vm);

}
