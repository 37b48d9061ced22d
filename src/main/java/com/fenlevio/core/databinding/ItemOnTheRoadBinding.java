/*
 * Declares the typed views of the on-the-road item layout, an info ImageView and an activation
 * Switch, together with its OnTheRoadItemViewModel variable for data binding. Static inflate and
 * bind helpers resolve R.layout.item_on_the_road. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand off to ViewDataBinding
 * to create the binding object, while a subclass supplies setVm.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.OnTheRoadItemViewModel;

public abstract class ItemOnTheRoadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final Switch switchActivate;

  /**
   * Set through setVm and read back through getVm; null until a view model is given.
   */
  @Bindable
  protected OnTheRoadItemViewModel mVm;

  protected ItemOnTheRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfo, Switch switchActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.switchActivate = switchActivate;
  }

  public abstract void setVm(@Nullable OnTheRoadItemViewModel vm);

  @Nullable
  public OnTheRoadItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOnTheRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnTheRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnTheRoadBinding>inflateInternal(inflater, R.layout.item_on_the_road, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnTheRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving it to the caller to add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnTheRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnTheRoadBinding>inflateInternal(inflater, R.layout.item_on_the_road, null, false, component);
  }

  @NonNull
  public static ItemOnTheRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnTheRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for item_on_the_road on an already-inflated view.
    return (ItemOnTheRoadBinding)bind(component, view, R.layout.item_on_the_road);
  }
}
