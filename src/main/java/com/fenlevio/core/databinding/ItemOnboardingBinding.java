/*
 * Abstract binding for the onboarding item layout. It exposes the text-and-image container and the
 * bound view model. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_onboarding, and the non-deprecated
 * variants supply DataBindingUtil's default component.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.OnboardingItemViewModel;

public abstract class ItemOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout textAndImageLayout;

  @Bindable
  protected OnboardingItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots handed to ViewDataBinding.
   */
  protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout textAndImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAndImageLayout = textAndImageLayout;
  }

  /**
   * Left abstract; getVm returns whatever the implementation stores in mVm.
   */
  public abstract void setVm(@Nullable OnboardingItemViewModel vm);

  @Nullable
  public OnboardingItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an item_onboarding layout.
    return (ItemOnboardingBinding)bind(bindingComponent, view, R.layout.item_onboarding);
  }
}
