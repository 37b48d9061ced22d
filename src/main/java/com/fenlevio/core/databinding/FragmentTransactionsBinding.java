/*
 * Declares the typed binding for the transactions layout, holding a bindable view model field that
 * the subclass's setVm fills and getVm returns. The static inflate and bind factories all end in
 * ViewDataBinding calls keyed to fragment_transactions, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.fenlevio.core.viewmodels.TransactionsViewModel;

/**
 * Binding for R.layout.fragment_transactions: points header, pull-to-refresh history
 * list and an error label.
 */
public abstract class FragmentTransactionsBinding extends ViewDataBinding {
    @Bindable
    protected TransactionsViewModel mVm;

  @SuppressWarnings("unchecked")
    protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation sets the field, marks it dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable TransactionsViewModel vm);

    @Nullable
    public TransactionsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Shorthand for the component-taking overload with the default component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated view is added to root; otherwise root only shapes
        // its layout params.
        return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentTransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only when view's layout is fragment_transactions.
        return (FragmentTransactionsBinding)bind(bindingComponent, view, R.layout.fragment_transactions);
    }
}
