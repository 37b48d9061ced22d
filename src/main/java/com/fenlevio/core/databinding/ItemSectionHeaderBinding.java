/*
 * Declares the views and the view-model variable of the section header layout and offers static
 * ways to inflate item_section_header or to bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * it. A concrete subclass supplies setVm and the work of pushing view-model values into btnInfo,
 * img1 and titleTextView.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.SectionHeaderItemViewModel;

public abstract class ItemSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView titleTextView;

  /**
   * Current view model, read through getVm and replaced only through setVm, which the subclass
   * also uses to schedule a rebind.
   */
  @Bindable
  protected SectionHeaderItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfo, ImageView img1, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.img1 = img1;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_section_header and returns the binding for its root, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSectionHeaderBinding>inflateInternal(inflater, R.layout.item_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but never attached to a parent.
    return ViewDataBinding.<ItemSectionHeaderBinding>inflateInternal(inflater, R.layout.item_section_header, null, false, component);
  }

  public static ItemSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from item_section_header; the cast fails
    // for any other layout's binding.
    return (ItemSectionHeaderBinding)bind(component, view, R.layout.item_section_header);
  }

  @Nullable
  public SectionHeaderItemViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SectionHeaderItemViewModel vm);
}
