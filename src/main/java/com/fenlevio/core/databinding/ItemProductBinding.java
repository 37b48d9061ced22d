/*
 * Abstract data binding for a product item, exposing the PointsView and the bound
 * ProductItemViewModel and leaving setVm to a subclass. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or the base bind with the item_product layout id, the shorter
 * ones passing DataBindingUtil's default component.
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
 * Binding for R.layout.item_product, one reward product. Only pointsView is exposed.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass passes the view it mapped from the layout.
     */
    @NonNull
    public final PointsView pointsView;

    /**
     * Only a subclass writes this, so getVm returns null until setVm has run.
     */
    @Bindable
    protected ProductItemViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the base class tracks.
   */
  @SuppressWarnings("unchecked")
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PointsView pointsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsView = pointsView;
    }

    public abstract void setVm(@Nullable ProductItemViewModel vm);

    @Nullable
    public ProductItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the inflated view to root; false only uses root for layout
        // params.
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent, so the view is neither attached nor given container layout params.
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Valid only for a view inflated from item_product; a view from another layout makes the
        // cast fail.
        return (ItemProductBinding)bind(bindingComponent, view, R.layout.item_product);
    }
}
