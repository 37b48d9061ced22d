/*
 * Declares the typed binding for the survey overview layout: a bindable view model field plus
 * static factories that either inflate the layout or attach to a view that is already inflated.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, so only the component-taking overloads call into ViewDataBinding. The
 * concrete subclass supplies setVm and all rebinding.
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
import com.fenlevio.core.viewmodels.SurveyOverviewViewModel;

/**
 * Binding for R.layout.fragment_survey_overview: a pull-to-refresh list over SurveyOverviewViewModel.
 */
public abstract class FragmentSurveyOverviewBinding extends ViewDataBinding {
    @Bindable
    protected SurveyOverviewViewModel mVm;

  @SuppressWarnings("unchecked")
    protected FragmentSurveyOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind; with null,
     * later passes bind false and null values.
     */
    public abstract void setVm(@Nullable SurveyOverviewViewModel vm);

    @Nullable
    public SurveyOverviewViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSurveyOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSurveyOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent follows LayoutInflater rules: true adds the inflated view to root, false
        // uses root only for layout params.
        return ViewDataBinding.<FragmentSurveyOverviewBinding>inflateInternal(inflater, R.layout.fragment_survey_overview, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentSurveyOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSurveyOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without layout params from a
        // parent.
        return ViewDataBinding.<FragmentSurveyOverviewBinding>inflateInternal(inflater, R.layout.fragment_survey_overview, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSurveyOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSurveyOverviewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from fragment_survey_overview.
        return (FragmentSurveyOverviewBinding)bind(bindingComponent, view, R.layout.fragment_survey_overview);
    }
}
