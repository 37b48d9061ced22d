/*
 * Abstract binding for the panelist satisfaction item layout. It holds a title and two answer
 * buttons, each a ConstraintLayout with an icon and a label, plus the bound view model. Its static
 * inflate and bind factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_panelist_satisfaction, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.PanelistSatisfactionItemViewModel;

public abstract class ItemPanelistSatisfactionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout noButton;

  @NonNull
  public final AppCompatImageView noButtonIconImageView;

  @NonNull
  public final AppCompatTextView noButtonLabelTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout yesButton;

  @NonNull
  public final AppCompatImageView yesButtonIconImageView;

  @NonNull
  public final AppCompatTextView yesButtonLabelTextView;

  @Bindable
  protected PanelistSatisfactionItemViewModel mVm;

  /**
   * Stores the seven views exactly as given; _localFieldCount is the count of observable slots
   * handed to ViewDataBinding.
   */
  protected ItemPanelistSatisfactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout noButton, AppCompatImageView noButtonIconImageView,
      AppCompatTextView noButtonLabelTextView, TextView title, ConstraintLayout yesButton,
      AppCompatImageView yesButtonIconImageView, AppCompatTextView yesButtonLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.noButtonIconImageView = noButtonIconImageView;
    this.noButtonLabelTextView = noButtonLabelTextView;
    this.title = title;
    this.yesButton = yesButton;
    this.yesButtonIconImageView = yesButtonIconImageView;
    this.yesButtonLabelTextView = yesButtonLabelTextView;
  }

  /**
   * Left abstract; getVm returns whatever the implementation stores in mVm.
   */
  public abstract void setVm(@Nullable PanelistSatisfactionItemViewModel vm);

  @Nullable
  public PanelistSatisfactionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemPanelistSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default DataBindingComponent has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanelistSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPanelistSatisfactionBinding>inflateInternal(inflater, R.layout.item_panelist_satisfaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPanelistSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanelistSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ItemPanelistSatisfactionBinding>inflateInternal(inflater, R.layout.item_panelist_satisfaction, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPanelistSatisfactionBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanelistSatisfactionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an item_panelist_satisfaction layout.
    return (ItemPanelistSatisfactionBinding)bind(bindingComponent, view, R.layout.item_panelist_satisfaction);
  }
}
