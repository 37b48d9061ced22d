/*
 * Declares the public face of the survey screen's binding: the SurveyViewModel variable, the two
 * views exposed as fields, and static factories that inflate R.layout.activity_survey or bind an
 * existing view. The one-argument factories supply DataBindingUtil's default component and pass on
 * to ViewDataBinding's inflateInternal or bind.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.SurveyViewModel;

/**
 * This class holds all bindable properties, generated from the layout resources.
 */
public abstract class ActivitySurveyBinding extends ViewDataBinding {
    /**
     * _localFieldCount comes from the subclass and sets how many observer slots ViewDataBinding
     * reserves.
     */
    protected ActivitySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout button, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
    public abstract void setVm(@Nullable SurveyViewModel vm);

    @Nullable
    public SurveyViewModel getVm() { return mVm; }

    @Bindable
    protected SurveyViewModel mVm;
    // views

    public final LinearLayout button;
    public final RecyclerView recyclerView;


    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySurveyBinding)inflateInternal(inflater, R.layout.activity_survey, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (ActivitySurveyBinding)inflateInternal(inflater, R.layout.activity_survey, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySurveyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the framework which layout the existing view must have come from.
        return (ActivitySurveyBinding)bind(bindingComponent, view, R.layout.activity_survey);
    }
}
