/*
 * Provides the bindable delete-account view model slot and the static ways to obtain a binding for
 * R.layout.item_delete_account. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or bind with that layout id and cast the result to this type.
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
import com.fenlevio.core.viewmodels.DeleteAccountViewModel;

/**
 * Binding for R.layout.item_delete_account.
 */
public abstract class ItemDeleteAccountBinding extends ViewDataBinding {
    @Bindable
    protected DeleteAccountViewModel mVm;

  @SuppressWarnings("unchecked")
    protected ItemDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observer slots the concrete binding uses.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DeleteAccountViewModel vm);

    @Nullable
    public DeleteAccountViewModel getVm() {
        // Returns null until setVm has been called.
        return mVm;
    }

    @NonNull
    public static ItemDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent is passed on unchanged: true adds the row to root, while false only uses
        // root for layout params.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDeleteAccountBinding>inflateInternal(inflater, R.layout.item_delete_account, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the row is inflated detached.
        return ViewDataBinding.<ItemDeleteAccountBinding>inflateInternal(inflater, R.layout.item_delete_account, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDeleteAccountBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Uses this layout's id so the library finds the binding type that matches the view.
        return (ItemDeleteAccountBinding)bind(bindingComponent, view, R.layout.item_delete_account);
    }
}
