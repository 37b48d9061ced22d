/*
 * Declares the abstract binding type for activity_rewards with one RewardsViewModel variable. The
 * two public inflate overloads and the public bind overload fill in DataBindingUtil's default
 * component. They forward to deprecated overloads that take the component explicitly. Those call
 * ViewDataBinding's inflateInternal or bind with the activity_rewards layout id, which yields an
 * instance of the concrete subclass. setVm is abstract, and getVm returns the protected mVm that
 * subclasses assign.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.viewmodels.RewardsViewModel;

/**
 * Base type for the rewards layout binding. It holds the view model, and all factories
 * resolve to the activity_rewards layout.
 */
public abstract class ActivityRewardsBinding extends ViewDataBinding {
    @Bindable
    protected RewardsViewModel mVm;

    /**
     * The local field count sizes the base class's observer table; ActivityRewardsBindingImpl
     * passes 1.
     */
    protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract here, so the subclass decides what assigning a view model triggers.
     */
    public abstract void setVm(@Nullable RewardsViewModel vm);

    @Nullable
    public RewardsViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view has no parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is created from activity_rewards. Pass attachToRoot only with a non-null
        // root.
        return ViewDataBinding.<ActivityRewardsBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_rewards,
                        root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardsBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_rewards,
                        null, false, component);
    }

    @NonNull
    public static ActivityRewardsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_rewards layout, or the cast fails.
        return (ActivityRewardsBinding)bind(component, view, com.fenlevio.core.R.layout.activity_rewards);
    }
}
