/*
 * Declares the typed binding for the delete-profile layout and keeps its view model in mVm. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_delete_profile. Overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). ActivityDeleteProfileBindingImpl supplies a local field
 * count of 1 and implements setVm.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.viewmodels.DeleteProfileViewModel;

/**
 * Base type for the delete-profile layout binding. It holds the view model, and all factories
 * resolve to the activity_delete_profile layout.
 */
public abstract class ActivityDeleteProfileBinding extends ViewDataBinding {
    @Bindable
    protected DeleteProfileViewModel mVm;

    /**
     * No view fields are taken, because the layout exposes none with ids; only the root reaches
     * ViewDataBinding.
     */
    protected ActivityDeleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DeleteProfileViewModel vm);

    /**
     * Returns the last value stored by setVm, or null before any has been stored.
     */
    @Nullable
    public DeleteProfileViewModel getVm() {
        return mVm;
    }
    /**
     * Inflates detached and with no parent, so the caller must add getRoot() to a window or
     * container.
     */
    @NonNull
    public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is created from activity_delete_profile. Pass attachToRoot only with a non-null
        // root.
        return ViewDataBinding.<ActivityDeleteProfileBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_delete_profile,
                        root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false, so no parent layout
     * params are applied.
     */
    @NonNull
    @Deprecated
    public static ActivityDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteProfileBinding>inflateInternal
                (inflater, com.fenlevio.core.R.layout.activity_delete_profile,
                        null, false, component);
    }

    @NonNull
    public static ActivityDeleteProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteProfileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an activity_delete_profile layout, or the cast fails.
        return (ActivityDeleteProfileBinding)bind(component, view, com.fenlevio.core.R.layout.activity_delete_profile);
    }
}
