/*
 * Entry points for inflating or binding R.layout.item_survey_question. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with this layout id.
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
import com.fenlevio.core.viewmodels.QuestionItemViewModel;

/**
 * Binding for R.layout.item_survey_question with the single variable vm. The view updates are in ItemSurveyQuestionBindingImpl.
 */
public abstract class ItemSurveyQuestionBinding extends ViewDataBinding {

    /**
     * Only the subclass's setVm writes this field. getVm returns it, or null before any model is
     * set.
     */
    @Bindable
    protected QuestionItemViewModel mVm;

    protected ItemSurveyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable QuestionItemViewModel vm);

    @Nullable
    public QuestionItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root right away. With root null, the root
        // element's layout attributes are not applied.
        return ViewDataBinding.<ItemSurveyQuestionBinding>inflateInternal(inflater, R.layout.item_survey_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<ItemSurveyQuestionBinding>inflateInternal(inflater, R.layout.item_survey_question, null, false, component);
    }

    public static ItemSurveyQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout, and the cast relies on that layout id
        // resolving to this binding type.
        return (ItemSurveyQuestionBinding)bind(component, view, R.layout.item_survey_question);
    }
}
