/*
 * Ties the activity_login layout to a LoginViewModel. Every static factory either inflates the
 * layout or attaches to an existing root, and all of them end in ViewDataBinding with the same
 * layout id. Overloads without a component argument pass DataBindingUtil's default component,
 * which is the one set through setDefaultComponent and may be null. The two TextInputLayout fields
 * are fixed at construction, while the view model lives in mVm: the subclass's setVm writes it and
 * getVm reads it back.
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
import com.fenlevio.core.viewmodels.LoginViewModel;

/**
 * Binding for R.layout.activity_login. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Final and assigned once from the matching constructor argument, so it points at the same
     * view for the life of the binding.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout usernameLayout;
    // variables
    @Bindable
    protected LoginViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots it
     * tracks. The layouts arrive already looked up in the inflated tree.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout PasswordLayout
        , com.google.android.material.textfield.TextInputLayout UsernameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordLayout = PasswordLayout;
        this.usernameLayout = UsernameLayout;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned detached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_login layout for the cast to hold.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }

    @Nullable
    public LoginViewModel getVm() {
        // Null until setVm stores a view model.
        return mVm;
    }

    public abstract void setVm(@Nullable LoginViewModel vm);

}
