/*
 * Gives typed access to the activity_update_password layout's continue button and its view-model
 * variable. Each inflate overload leads to ViewDataBinding.inflateInternal with this layout id.
 * The overloads that take no binding component pass DataBindingUtil's default component, and bind
 * wraps an already inflated view the same way. getVm returns whatever was last stored in mVm.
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
import com.fenlevio.core.viewmodels.UpdatePasswordViewModel;

/**
 * Binding for R.layout.activity_update_password. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
    /**
     * Comes from the Button argument of the constructor and is final, so it cannot be swapped
     * after binding.
     */
    @NonNull
    public final android.widget.Button continueButton;
    // variables
    @Bindable
    protected UpdatePasswordViewModel mVm;

    /**
     * The first three arguments pass straight to ViewDataBinding, and ContinueButton is kept as
     * continueButton.
     */
    protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button ContinueButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = ContinueButton;
    }

    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates, so the deprecated overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means nothing is attached here, so the caller places the
        // returned root.
        return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, bindingComponent);
    }
    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_update_password layout for the cast to hold.
        return (ActivityUpdatePasswordBinding)bind(bindingComponent, view, R.layout.activity_update_password);
    }

    @Nullable
    public UpdatePasswordViewModel getVm() {
        // Returns null until a view model has been set.
        return mVm;
    }

    public abstract void setVm(@Nullable UpdatePasswordViewModel vm);

}
