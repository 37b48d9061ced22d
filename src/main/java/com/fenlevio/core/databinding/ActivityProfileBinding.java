/*
 * Declares the abstract data-binding type for the activity_profile layout. It carries one
 * ProfileViewModel variable and no view fields. The static inflate and bind factories create or
 * attach a binding for that layout. The overloads without a component argument look up
 * DataBindingUtil's default component and pass it to the deprecated overloads, which do the work.
 * A concrete subclass supplies setVm and the view updates, while getVm reads the shared mVm field.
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
import com.fenlevio.core.viewmodels.ProfileViewModel;

/**
 * Binding for R.layout.activity_profile. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ProfileViewModel mVm;

    /**
     * The local field count sizes the base class's table of observed fields; the subclass passes
     * it because it knows which observables its expressions read.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root the inflated view's layout params are not resolved against a parent,
        // and attachToRoot only has an effect when root is non-null.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as a null root with attachToRoot false, so the inflated view is left detached for
        // the caller to place, for example with setContentView.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
    }
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_profile layout for the cast to hold.
        return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
    }

    @Nullable
    public ProfileViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ProfileViewModel vm);

}
