/*
 * Gives callers a typed handle on the profile row layout: every inflate and bind factory resolves
 * to R.layout.item_profile, and a ProfileItemViewModel passed to setVm is kept in mVm for the
 * concrete subclass to bind. No views are exposed as fields; the subclass maps them itself.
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
import com.fenlevio.core.viewmodels.ProfileItemViewModel;

/**
 * Binding for R.layout.item_profile, one profile menu row.
 */
public abstract class ItemProfileBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm; getVm returns it, and it is null before any model is set.
     */
    @Bindable
    protected ProfileItemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is the number of observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ProfileItemViewModel vm);

    @Nullable
    public ProfileItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component; the parent receives the view only when
        // attachToParent is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent, so the row is created detached and without parent layout parameters.
        return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_profile layout for the cast to hold.
        return (ItemProfileBinding)bind(bindingComponent, view, R.layout.item_profile);
    }
}
