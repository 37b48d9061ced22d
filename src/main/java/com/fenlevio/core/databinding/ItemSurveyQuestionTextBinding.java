/*
 * Declares the binding type for the item_survey_question_text layout: it holds the bound
 * TextQuestionItemViewModel in mVm and offers static factories that either inflate that layout or
 * attach to an existing view. The overloads without a binding component pass DataBindingUtil's
 * default component to the overloads that take one, and those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id. The concrete subclass's setVm is what writes mVm and
 * schedules a rebind.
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
import com.fenlevio.core.viewmodels.TextQuestionItemViewModel;

public abstract class ItemSurveyQuestionTextBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm; getVm only reads it, so it stays null until a model is set.
     */
    @Bindable
    protected TextQuestionItemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected ItemSurveyQuestionTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable TextQuestionItemViewModel vm);

    @Nullable
    public TextQuestionItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSurveyQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSurveyQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // root and attachToParent are handed on unchanged, so a non-null root with attachToParent
        // false only supplies layout parameters and the root view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_survey_question_text, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemSurveyQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSurveyQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_survey_question_text, null, false, bindingComponent);
    }

    @Nullable
    public static ItemSurveyQuestionTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemSurveyQuestionTextBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_survey_question_text; the
        // result is marked nullable, so callers must check it before use.
        return (ItemSurveyQuestionTextBinding)bind(bindingComponent, view, R.layout.item_survey_question_text);
    }
}
