/*
 * Gives callers a typed handle on the survey invite row layout, exposing four of its views as
 * final fields that the constructor assigns once. Every inflate and bind factory resolves to
 * R.layout.item_profile_survey_invite, and a ProfileSurveyInviteItemViewModel passed to setVm is
 * kept in mVm for the concrete subclass to bind.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.ui.widget.PointsView;
import com.fenlevio.core.viewmodels.ProfileSurveyInviteItemViewModel;

/**
 * Binding for R.layout.item_profile_survey_invite. The fields are passed in by
 * ItemProfileSurveyInviteBindingImpl in this order: arrow, pointsView, surveyInfoLinearLayout,
 * txtPercentage.
 */
public abstract class ItemProfileSurveyInviteBinding extends ViewDataBinding {
    /**
     * Public, so code holding the binding can reach the view directly without a lookup by id.
     */
    @NonNull
    public final ImageView arrow;

    /**
     * The same custom points widget type that the product row exposes.
     */
    @NonNull
    public final PointsView pointsView;

    @NonNull
    public final LinearLayout surveyInfoLinearLayout;

    @NonNull
    public final TextView txtPercentage;

    /**
     * Set through the subclass's setVm and returned by getVm; null until a model is set.
     */
    @Bindable
    protected ProfileSurveyInviteItemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected ItemProfileSurveyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , PointsView pointsView
        , LinearLayout surveyInfoLinearLayout
        , TextView txtPercentage) {
        // The superclass call comes first, as Java requires; each view field is then assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.pointsView = pointsView;
        this.surveyInfoLinearLayout = surveyInfoLinearLayout;
        this.txtPercentage = txtPercentage;
    }

    /**
     * Abstract: the concrete subclass decides how the model is stored and bound.
     */
    public abstract void setVm(@Nullable ProfileSurveyInviteItemViewModel vm);

    @Nullable
    public ProfileSurveyInviteItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemProfileSurveyInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component; the parent receives the view only when
        // attachToParent is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileSurveyInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProfileSurveyInviteBinding>inflateInternal(inflater, R.layout.item_profile_survey_invite, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemProfileSurveyInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileSurveyInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent, so the row is inflated detached and without parent layout parameters.
        return ViewDataBinding.<ItemProfileSurveyInviteBinding>inflateInternal(inflater, R.layout.item_profile_survey_invite, null, false, bindingComponent);
    }

    @NonNull
    public static ItemProfileSurveyInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileSurveyInviteBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_profile_survey_invite layout for the cast
        // to hold.
        return (ItemProfileSurveyInviteBinding)bind(bindingComponent, view, R.layout.item_profile_survey_invite);
    }
}
