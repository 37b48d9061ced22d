/*
 * Connects the activity_product_detail layout to a ProductDetailViewModel and exposes one child
 * view, a description TextView. Every inflate and bind overload resolves to
 * R.layout.activity_product_detail through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default. The view field is set once in the constructor. The view model is held
 * in mVm, which the subclass's setVm writes and getVm returns.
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
import com.fenlevio.core.viewmodels.ProductDetailViewModel;

/**
 * Binding for R.layout.activity_product_detail. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
    /**
     * Final reference to the TextView passed in at construction. Its text is not set by this
     * class.
     */
    @NonNull
    public final android.widget.TextView descriptionTextView;
    // variables
    @Bindable
    protected ProductDetailViewModel mVm;

    /**
     * The TextView is already resolved from the layout, and _localFieldCount is forwarded
     * unchanged as the number of observed slots.
     */
    protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView DescriptionTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView = DescriptionTextView;
    }

    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, root gives only layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a view without a parent.
        return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, bindingComponent);
    }
    public static ActivityProductDetailBinding bind(@NonNull View view) {
        // Uses the default component; the view passed in must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_product_detail layout for the cast to hold.
        return (ActivityProductDetailBinding)bind(bindingComponent, view, R.layout.activity_product_detail);
    }

    @Nullable
    public ProductDetailViewModel getVm() {
        // Returns null until setVm has stored a view model.
        return mVm;
    }

    /**
     * A null argument is allowed and clears the view model.
     */
    public abstract void setVm(@Nullable ProductDetailViewModel vm);

}
