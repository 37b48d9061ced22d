/*
 * Declares the abstract binding for the dropdown question row. It keeps the vm field for the
 * subclass to read during binding and leaves setVm abstract. Each inflate overload ends in
 * inflateInternal with the dropdown layout id. The overloads and bind variant without a component
 * parameter supply DataBindingUtil.getDefaultComponent().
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
import com.fenlevio.core.viewmodels.DropdownQuestionItemViewModel;

/**
 * Binding for R.layout.item_survey_question_dropdown with the single variable vm. The view updates are in ItemSurveyQuestionDropdownBindingImpl.
 */
public abstract class ItemSurveyQuestionDropdownBinding extends ViewDataBinding {

    /**
     * The Impl's setVm assigns this field together with the observer registration and rebind
     * request, which a direct write would skip.
     */
    @Bindable
    protected DropdownQuestionItemViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the dropdown Impl
     * passes 9.
     */
    protected ItemSurveyQuestionDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DropdownQuestionItemViewModel vm);

    @Nullable
    public DropdownQuestionItemViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated row is not
     * added to it.
     */
    @NonNull
    public static ItemSurveyQuestionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyQuestionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyQuestionDropdownBinding>inflateInternal(inflater, R.layout.item_survey_question_dropdown, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyQuestionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false, so the row comes back detached and without a parent's layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ItemSurveyQuestionDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyQuestionDropdownBinding>inflateInternal(inflater, R.layout.item_survey_question_dropdown, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the result is cast to this type.
     */
    public static ItemSurveyQuestionDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyQuestionDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSurveyQuestionDropdownBinding)bind(component, view, R.layout.item_survey_question_dropdown);
    }
}
