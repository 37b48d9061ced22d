/*
 * Declares the abstract binding for the date question row. It holds the vm field that the subclass
 * reads during binding and leaves setVm to that subclass. Every inflate overload ends in
 * inflateInternal with the date layout id, and the overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent().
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
import com.fenlevio.core.viewmodels.DateQuestionItemViewModel;

/**
 * Binding for R.layout.item_survey_question_date with the single variable vm. The view updates are in ItemSurveyQuestionDateBindingImpl.
 */
public abstract class ItemSurveyQuestionDateBinding extends ViewDataBinding {

    /**
     * The Impl's setVm assigns this field, registers it for change notifications and schedules a
     * rebind. Writing the field directly would skip all three.
     */
    @Bindable
    protected DateQuestionItemViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the date Impl
     * passes 5.
     */
    protected ItemSurveyQuestionDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DateQuestionItemViewModel vm);

    @Nullable
    public DateQuestionItemViewModel getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not added to it.
     */
    @NonNull
    public static ItemSurveyQuestionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyQuestionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyQuestionDateBinding>inflateInternal(inflater, R.layout.item_survey_question_date, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyQuestionDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view comes back detached and without a parent's
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemSurveyQuestionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyQuestionDateBinding>inflateInternal(inflater, R.layout.item_survey_question_date, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the result is cast to this type.
     */
    public static ItemSurveyQuestionDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyQuestionDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSurveyQuestionDateBinding)bind(component, view, R.layout.item_survey_question_date);
    }
}
