/*
 * Entry points for inflating or binding R.layout.item_survey_html. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.fenlevio.core.viewmodels.HtmlItemViewModel;

/**
 * Binding for R.layout.item_survey_html with the single variable vm. The view updates are in ItemSurveyHtmlBindingImpl.
 */
public abstract class ItemSurveyHtmlBinding extends ViewDataBinding {

    /**
     * The subclass's setVm writes this field and getVm reads it back. It is null until a model is
     * set.
     */
    @Bindable
    protected HtmlItemViewModel mVm;

    protected ItemSurveyHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable HtmlItemViewModel vm);

    @Nullable
    public HtmlItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSurveyHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once, and otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemSurveyHtmlBinding>inflateInternal(inflater, R.layout.item_survey_html, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSurveyHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurveyHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the root element's layout attributes are not
        // resolved against any container until the caller adds the view.
        return ViewDataBinding.<ItemSurveyHtmlBinding>inflateInternal(inflater, R.layout.item_survey_html, null, false, component);
    }

    public static ItemSurveyHtmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSurveyHtmlBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, and the cast relies on that layout id
        // resolving to this binding type.
        return (ItemSurveyHtmlBinding)bind(component, view, R.layout.item_survey_html);
    }
}
