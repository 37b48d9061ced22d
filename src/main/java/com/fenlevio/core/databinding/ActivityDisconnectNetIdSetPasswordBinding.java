/*
 * Declares the typed binding for the set-password layout used when disconnecting netID. It exposes
 * two password input layouts and a continue button as public fields and keeps the view model in
 * mVm. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_disconnect_net_id_set_password. When no component is passed, the overloads use
 * DataBindingUtil.getDefaultComponent(). A subclass must pass the three views to the constructor
 * and implement setVm.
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
import com.fenlevio.core.viewmodels.DisconnectNetIdSetPasswordViewModel;

/**
 * Binding for R.layout.activity_disconnect_net_id_set_password. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityDisconnectNetIdSetPasswordBinding extends ViewDataBinding {
    /**
     * These view fields are final and assigned only in the constructor, so they stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordLayout;
    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    // variables
    @Bindable
    protected DisconnectNetIdSetPasswordViewModel mVm;

    protected ActivityDisconnectNetIdSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout ConfirmPasswordLayout
        , android.widget.Button ContinueButton
        , com.google.android.material.textfield.TextInputLayout PasswordLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordLayout = ConfirmPasswordLayout;
        this.continueButton = ContinueButton;
        this.passwordLayout = PasswordLayout;
    }

    @NonNull
    public static ActivityDisconnectNetIdSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDisconnectNetIdSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDisconnectNetIdSetPasswordBinding>inflateInternal(inflater, R.layout.activity_disconnect_net_id_set_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached with no parent, so the caller must add getRoot() to the window or a
     * container.
     */
    @NonNull
    public static ActivityDisconnectNetIdSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDisconnectNetIdSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return ViewDataBinding.<ActivityDisconnectNetIdSetPasswordBinding>inflateInternal(inflater, R.layout.activity_disconnect_net_id_set_password, null, false, bindingComponent);
    }
    public static ActivityDisconnectNetIdSetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDisconnectNetIdSetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_disconnect_net_id_set_password layout for the cast to hold.
        return (ActivityDisconnectNetIdSetPasswordBinding)bind(bindingComponent, view, R.layout.activity_disconnect_net_id_set_password);
    }

    /**
     * Null until setVm has stored a view model.
     */
    @Nullable
    public DisconnectNetIdSetPasswordViewModel getVm() {
        return mVm;
    }

    /**
     * Nullable, so an implementation has to handle the view model being cleared.
     */
    public abstract void setVm(@Nullable DisconnectNetIdSetPasswordViewModel vm);

}
