/*
 * Declares the binding for the activity_my_points layout, which exposes no view references, only
 * the bindable MyPointsViewModel field. The factories mirror those of ActivityMainBinding: the
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. Those inflate or bind with R.layout.activity_my_points. A concrete subclass implements
 * setVm.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.MyPointsViewModel;

/**
 * DataBinding ActivityMyPointsBinding class
 */
public abstract class ActivityMyPointsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MyPointsViewModel mVm;

    /**
    * Binding for the activity_my_points layout.
    * @param Root The root view of the inflated layout.
    */
    protected ActivityMyPointsBinding(Object _bindingComponent, View Root, int _localFieldCount
    ) {
        // Only the component, root and observable slot count are passed, because there are no view
        // fields to set.
        super(_bindingComponent, Root, _localFieldCount);
    }


    // bind methods
    @NonNull
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the activity_my_points binding being an ActivityMyPointsBinding.
        return (ActivityMyPointsBinding) ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyPointsBinding) ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, root, attachToRoot, component);
    }

    public static ActivityMyPointsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the activity_my_points layout id, so the view has to be the root of that
        // layout.
        return (ActivityMyPointsBinding)bind(component, view, R.layout.activity_my_points);
    }

    /**
     * The subclass decides what setting the model triggers.
     */
    public abstract void setVm(@Nullable MyPointsViewModel Vm);


    /**
     * Returns the last model given to setVm, or null if none was given.
     */
    public MyPointsViewModel getVm() { return mVm; }
}
