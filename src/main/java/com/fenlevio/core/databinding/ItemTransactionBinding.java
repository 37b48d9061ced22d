/*
 * Declares the binding type for the item_transaction layout: it exposes the layout's PointsView as
 * a public final field, keeps the bound TransactionItemViewModel in mVm, and offers static
 * factories that inflate the layout or attach to an existing view. Overloads without a binding
 * component pass DataBindingUtil's default one onward, ending in ViewDataBinding.inflateInternal
 * or bind with the layout id. The subclass passes the PointsView to the constructor and writes mVm
 * in setVm.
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
import com.fenlevio.core.ui.widget.PointsView;
import com.fenlevio.core.viewmodels.TransactionItemViewModel;

public abstract class ItemTransactionBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the PointsView directly; assigned once in the constructor from
     * the view the subclass mapped.
     */
    @NonNull
    public final PointsView pointsView;

    @Bindable
    protected TransactionItemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PointsView pointsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsView = pointsView;
    }

    public abstract void setVm(@Nullable TransactionItemViewModel vm);

    @Nullable
    public TransactionItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // root and attachToParent pass through unchanged, so with attachToParent false a non-null
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated without a parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction, null, false, bindingComponent);
    }

    @Nullable
    public static ItemTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemTransactionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast depends on the view coming from item_transaction; check the nullable result
        // before use.
        return (ItemTransactionBinding)bind(bindingComponent, view, R.layout.item_transaction);
    }
}
