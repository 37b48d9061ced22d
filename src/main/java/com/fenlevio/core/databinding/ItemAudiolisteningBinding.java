/*
 * Declares the switch view and the static entry points that inflate or bind
 * R.layout.item_audiolistening. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the binding the library builds
 * for the layout is cast to this type. The vm is held in mVm for the concrete binding to write and
 * read.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.AudiolisteningItemViewModel;

/**
 * Abstract binding for item_audiolistening with a label and a Switch. The Impl class supplies
 * setVm and the change tracking.
 */
public abstract class ItemAudiolisteningBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchActivate;

  @Bindable
  protected AudiolisteningItemViewModel mVm;

  protected ItemAudiolisteningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchActivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchActivate = switchActivate;
  }

  /**
   * An implementation must store the vm in mVm and schedule a rebind so that the views pick up its
   * values.
   */
  public abstract void setVm(@Nullable AudiolisteningItemViewModel vm);

  @Nullable
  public AudiolisteningItemViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ItemAudiolisteningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component from DataBindingUtil and passes it to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudiolisteningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemAudiolisteningBinding>inflateInternal(inflater, R.layout.item_audiolistening, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudiolisteningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudiolisteningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemAudiolisteningBinding>inflateInternal(inflater, R.layout.item_audiolistening, null, false, component);
  }

  @NonNull
  public static ItemAudiolisteningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudiolisteningBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library picks the binding type that matches the view.
    return (ItemAudiolisteningBinding)bind(component, view, R.layout.item_audiolistening);
  }
}
