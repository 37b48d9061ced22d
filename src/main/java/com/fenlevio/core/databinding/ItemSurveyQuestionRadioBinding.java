/*
 * Abstract data-binding class for the radio survey question row that holds the bound view model in
 * mVm and offers static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the item_survey_question_radio layout, and the overloads without a component pass
 * DataBindingUtil's default one. bind attaches to an already inflated view of that layout and
 * casts the result. The subclass supplies setVm, which stores the model and schedules a rebind.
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
import com.fenlevio.core.viewmodels.RadioGroupQuestionItemViewModel;

/**
 * Binding for R.layout.item_survey_question_radio with the single variable vm. The view updates are in ItemSurveyQuestionRadioBindingImpl.
 */
public abstract class ItemSurveyQuestionRadioBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm and read back through getVm; it is null until a model is
     * set.
     */
    @Bindable
    protected RadioGroupQuestionItemViewModel mVm;

    protected ItemSurveyQuestionRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations register the model for change events before storing it, so the next rebind
     * reads from the new model.
     */
    public abstract void setVm(@Nullable RadioGroupQuestionItemViewModel vm);

    @Nullable
    public RadioGroupQuestionItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSurveyQuestionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyQuestionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyQuestionRadioBinding>inflateInternal(inflater, R.layout.item_survey_question_radio, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyQuestionRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyQuestionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without layout params from a parent and is
        // left unattached.
        return ViewDataBinding.<ItemSurveyQuestionRadioBinding>inflateInternal(inflater, R.layout.item_survey_question_radio, null, false, component);
    }

    public static ItemSurveyQuestionRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyQuestionRadioBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSurveyQuestionRadioBinding)bind(component, view, R.layout.item_survey_question_radio);
    }
}
