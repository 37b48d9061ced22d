/*
 * Declares the abstract binding for the item_survey_question_password layout and holds the vm
 * variable its subclass reads when it updates the views. The static factories either inflate that
 * layout through ViewDataBinding.inflateInternal or wrap a view already inflated from it. Each
 * non-deprecated overload forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Callers then hand over a view model through setVm.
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
import com.fenlevio.core.viewmodels.PasswordQuestionItemViewModel;

/**
 * Binding for R.layout.item_survey_question_password with the single variable vm. The view updates are in ItemSurveyQuestionPasswordBindingImpl.
 */
public abstract class ItemSurveyQuestionPasswordBinding extends ViewDataBinding {

    /**
     * Stays null until setVm runs, and getVm returns it as it is. The subclass reads it on each
     * binding pass and in both of its text listeners.
     */
    @Bindable
    protected PasswordQuestionItemViewModel mVm;

    /**
     * The local field count sets how many observable slots ViewDataBinding reserves. The
     * password-question subclass passes 11.
     */
    protected ItemSurveyQuestionPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements this: it registers for change events on the view model and schedules
     * a rebind.
     */
    public abstract void setVm(@Nullable PasswordQuestionItemViewModel vm);

    @Nullable
    public PasswordQuestionItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSurveyQuestionPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyQuestionPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSurveyQuestionPasswordBinding>inflateInternal(inflater, R.layout.item_survey_question_password, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyQuestionPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyQuestionPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the view.
        return ViewDataBinding.<ItemSurveyQuestionPasswordBinding>inflateInternal(inflater, R.layout.item_survey_question_password, null, false, component);
    }

    public static ItemSurveyQuestionPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyQuestionPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_survey_question_password layout, since the cast
        // assumes that layout maps to this binding type.
        return (ItemSurveyQuestionPasswordBinding)bind(component, view, R.layout.item_survey_question_password);
    }
}
