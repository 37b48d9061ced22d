/*
 * Gives callers a typed handle on the product row layout: every inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or bind for R.layout.item_product_list, and callers then pass a
 * ProductItemViewModel to setVm. The model is held in mVm for the concrete subclass to read when
 * it applies bindings, while pointsView is fixed once at construction.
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
import com.fenlevio.core.viewmodels.ProductItemViewModel;

/**
 * Binding for R.layout.item_product_list, one reward product. Only pointsView is exposed.
 */
public abstract class ItemProductListBinding extends ViewDataBinding {
    @NonNull
    public final PointsView pointsView;

    /**
     * Written by setVm in the subclass and read back by getVm; null until a model is set.
     */
    @Bindable
    protected ProductItemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PointsView pointsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsView = pointsView;
    }

    /**
     * The subclass stores the model, watches it for changes and schedules a rebind of the row.
     */
    public abstract void setVm(@Nullable ProductItemViewModel vm);

    @Nullable
    public ProductItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component; root supplies layout parameters and also receives
        // the inflated view, but only when attachToParent is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_product_list layout for the cast to hold.
        return (ItemProductListBinding)bind(bindingComponent, view, R.layout.item_product_list);
    }
}
