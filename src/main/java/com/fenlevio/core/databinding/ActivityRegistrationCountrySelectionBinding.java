/*
 * Declares the abstract data-binding type for activity_registration_country_selection. It exposes
 * the layout's next button and radio group as final fields, plus one
 * RegistrationCountrySelectionViewModel variable. The concrete subclass looks the views up and
 * hands them to the protected constructor, which stores them once. The static factories without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones. setVm is
 * left to the subclass, and getVm reads mVm.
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
import com.fenlevio.core.viewmodels.RegistrationCountrySelectionViewModel;

/**
 * Binding for R.layout.activity_registration_country_selection. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityRegistrationCountrySelectionBinding extends ViewDataBinding {
    /**
     * Non-null once constructed, because the constructor takes it straight from the inflated
     * layout, so callers can use it without a check.
     */
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    // variables
    @Bindable
    protected RegistrationCountrySelectionViewModel mVm;

    /**
     * BtnNext and RadioGroup arrive in the order the subclass resolved them from its bindings
     * array. Both are assigned before the constructor returns, so subclass code running afterwards
     * never sees the final fields unset.
     */
    protected ActivityRegistrationCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button BtnNext
        , android.widget.RadioGroup RadioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = BtnNext;
        this.radioGroup = RadioGroup;
    }

    @NonNull
    public static ActivityRegistrationCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRegistrationCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_registration_country_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistrationCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrationCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRegistrationCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_registration_country_selection, null, false, bindingComponent);
    }
    public static ActivityRegistrationCountrySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrationCountrySelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_registration_country_selection layout for the cast to hold.
        return (ActivityRegistrationCountrySelectionBinding)bind(bindingComponent, view, R.layout.activity_registration_country_selection);
    }

    /**
     * Lets an activity reach the view model through the binding; it returns null until a view
     * model has been assigned to mVm.
     */
    @Nullable
    public RegistrationCountrySelectionViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable RegistrationCountrySelectionViewModel vm);

}
