/*
 * Binds the activity_password_reset_code layout to a PasswordResetCodeViewModel and exposes two
 * child views: a CodeInputView and a continue Button. Static inflate and bind factories lead to
 * ViewDataBinding with R.layout.activity_password_reset_code, using DataBindingUtil's default
 * component when none is passed. The view fields are fixed in the constructor. The view model
 * lives in mVm, set by the subclass's setVm and read through getVm.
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
import com.fenlevio.core.viewmodels.PasswordResetCodeViewModel;

/**
 * Binding for R.layout.activity_password_reset_code. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityPasswordResetCodeBinding extends ViewDataBinding {
    /**
     * Holds the CodeInputView found in the layout. It is final and never reassigned.
     */
    @NonNull
    public final com.fenlevio.core.ui.widget.CodeInputView codeInputView;
    /**
     * The button instance passed in at construction. Click handling is not wired by this class.
     */
    @NonNull
    public final android.widget.Button continueButton;
    // variables
    @Bindable
    protected PasswordResetCodeViewModel mVm;

    /**
     * Views arrive already looked up in the inflated tree. The local field count is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ActivityPasswordResetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlevio.core.ui.widget.CodeInputView CodeInputView
        , android.widget.Button ContinueButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInputView = CodeInputView;
        this.continueButton = ContinueButton;
    }

    @NonNull
    public static ActivityPasswordResetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordResetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only layout parameters and does not receive the
        // view.
        return ViewDataBinding.<ActivityPasswordResetCodeBinding>inflateInternal(inflater, R.layout.activity_password_reset_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPasswordResetCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent; the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPasswordResetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false means the inflated tree has no parent.
        return ViewDataBinding.<ActivityPasswordResetCodeBinding>inflateInternal(inflater, R.layout.activity_password_reset_code, null, false, bindingComponent);
    }
    public static ActivityPasswordResetCodeBinding bind(@NonNull View view) {
        // Delegates with the default component; the view must be the layout's root, as the
        // overload below requires.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPasswordResetCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_password_reset_code layout for the cast to hold.
        return (ActivityPasswordResetCodeBinding)bind(bindingComponent, view, R.layout.activity_password_reset_code);
    }

    @Nullable
    public PasswordResetCodeViewModel getVm() {
        // Null before setVm is first called, or after setVm(null).
        return mVm;
    }

    /**
     * Null is accepted and clears the stored view model.
     */
    public abstract void setVm(@Nullable PasswordResetCodeViewModel vm);

}
