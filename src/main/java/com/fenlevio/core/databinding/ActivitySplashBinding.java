/*
 * Gives typed access to the activity_splash layout's logo view and its view-model variable. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout, and the
 * overloads without a binding component fill in DataBindingUtil's default one. bind does the same
 * for a view that is already inflated. The view model is kept in mVm, and getVm reads it back.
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
import com.fenlevio.core.viewmodels.SplashViewModel;

/**
 * Binding for R.layout.activity_splash. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the ImageView argument, so it stays the same view for
     * the binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView logoImageView;
    // variables
    @Bindable
    protected SplashViewModel mVm;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, and the
     * ImageView becomes logoImageView.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView LogoImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = LogoImageView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands the default component to the four-argument overload, so both overloads inflate the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root is returned unattached and the caller has
        // to place it.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_splash layout for the cast to hold.
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }

    @Nullable
    public SplashViewModel getVm() {
        // Null until setVm stores a view model.
        return mVm;
    }

    public abstract void setVm(@Nullable SplashViewModel vm);

}
