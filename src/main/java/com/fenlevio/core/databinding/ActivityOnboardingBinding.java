/*
 * Connects the activity_onboarding layout to an OnboardingViewModel and exposes three child views:
 * a ProgressBar, an ImageView and a ViewPager. Static inflate and bind factories all resolve to
 * R.layout.activity_onboarding through ViewDataBinding, with DataBindingUtil's default component
 * when none is given. The view fields are set once by the constructor. The view model is kept in
 * mVm, which the subclass's setVm writes and getVm returns.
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
import com.fenlevio.core.viewmodels.OnboardingViewModel;

/**
 * Binding for R.layout.activity_onboarding. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
    /**
     * Final after construction and taken from the constructor's OnboardingProgress argument.
     */
    @NonNull
    public final android.widget.ProgressBar onboardingProgress;
    /**
     * Name kept as declared; holds the ImageView passed in as Talkonlinelogo.
     */
    @NonNull
    public final android.widget.ImageView talkonlinelogo;
    /**
     * Refers to the ViewPager found in the inflated layout. Pages are not set up by this class.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Bindable
    protected OnboardingViewModel mVm;

    /**
     * The three views come in already resolved from the layout. _localFieldCount goes unchanged to
     * ViewDataBinding as its number of observed slots.
     */
    protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar OnboardingProgress
        , android.widget.ImageView Talkonlinelogo
        , androidx.viewpager.widget.ViewPager ViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingProgress = OnboardingProgress;
        this.talkonlinelogo = Talkonlinelogo;
        this.viewPager = ViewPager;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root lends only layout parameters and the view stays
        // detached.
        return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result is never attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach flag return a standalone view tree.
        return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, bindingComponent);
    }
    public static ActivityOnboardingBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the layout's root, as described on the
        // overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_onboarding layout for the cast to hold.
        return (ActivityOnboardingBinding)bind(bindingComponent, view, R.layout.activity_onboarding);
    }

    @Nullable
    public OnboardingViewModel getVm() {
        // Null until setVm stores a view model, and again after setVm(null).
        return mVm;
    }

    /**
     * Null is a permitted argument.
     */
    public abstract void setVm(@Nullable OnboardingViewModel vm);

}
