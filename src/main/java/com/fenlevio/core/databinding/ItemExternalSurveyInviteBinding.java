/*
 * Gives typed access to the item_external_survey_invite layout: the PointsView as a public field
 * and the ExternalSurveyItemViewModel in mVm. Inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.fenlevio.core.ui.widget.PointsView;
import com.fenlevio.core.viewmodels.ExternalSurveyItemViewModel;

/**
 * Binding for R.layout.item_external_survey_invite. Only pointsView is exposed.
 */
public abstract class ItemExternalSurveyInviteBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass maps at bindings[4].
     */
    @NonNull
    public final PointsView pointsView;

    @Bindable
    protected ExternalSurveyItemViewModel mVm;

  /**
   * The subclass passes the observable slot count (7) and the PointsView taken from its mapped
   * views.
   */
  @SuppressWarnings("unchecked")
    protected ItemExternalSurveyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PointsView pointsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsView = pointsView;
    }

    public abstract void setVm(@Nullable ExternalSurveyItemViewModel vm);

    @Nullable
    public ExternalSurveyItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemExternalSurveyInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExternalSurveyInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ItemExternalSurveyInviteBinding>inflateInternal(inflater, R.layout.item_external_survey_invite, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemExternalSurveyInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExternalSurveyInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent, so the root view gets no container layout params.
        return ViewDataBinding.<ItemExternalSurveyInviteBinding>inflateInternal(inflater, R.layout.item_external_survey_invite, null, false, bindingComponent);
    }

    @NonNull
    public static ItemExternalSurveyInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExternalSurveyInviteBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an item_external_survey_invite layout for the cast to hold.
        return (ItemExternalSurveyInviteBinding)bind(bindingComponent, view, R.layout.item_external_survey_invite);
    }
}
