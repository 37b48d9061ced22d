/*
 * Declares the typed views of the offer wall invite item layout (a PointsView and two TextViews)
 * and its OferwallItemViewModel variable. Static helpers either inflate the layout or bind to an
 * existing view. The variants without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which hand the layout id to ViewDataBinding so that a concrete
 * binding is created; setVm is left to that subclass.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.ui.widget.PointsView;
import com.fenlevio.core.viewmodels.OferwallItemViewModel;

public abstract class ItemOferwallInviteBinding extends ViewDataBinding {
  @NonNull
  public final PointsView pointsView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Holds the last view model given to setVm; getVm returns it unchanged, possibly null.
   */
  @Bindable
  protected OferwallItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register listeners in.
   */
  protected ItemOferwallInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointsView pointsView, TextView txt1, TextView txt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsView = pointsView;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  public abstract void setVm(@Nullable OferwallItemViewModel vm);

  @Nullable
  public OferwallItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOferwallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOferwallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOferwallInviteBinding>inflateInternal(inflater, R.layout.item_oferwall_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOferwallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOferwallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOferwallInviteBinding>inflateInternal(inflater, R.layout.item_oferwall_invite, null, false, component);
  }

  @NonNull
  public static ItemOferwallInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOferwallInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_oferwall_invite layout on an already-inflated view and
    // casts it to this type.
    return (ItemOferwallInviteBinding)bind(component, view, R.layout.item_oferwall_invite);
  }
}
