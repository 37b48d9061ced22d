/*
 * Holds the bindable chip view model and the static entry points that inflate or bind
 * R.layout.item_chip. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * Each path returns the binding the library builds for that layout, cast to this type, and setVm
 * is left to that concrete binding.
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
import com.fenlevio.core.viewmodels.ChipItemViewModel;

/**
 * Binding for R.layout.item_chip, one product category chip.
 */
public abstract class ItemChipBinding extends ViewDataBinding {
    @Bindable
    protected ChipItemViewModel mVm;

  /**
   * _localFieldCount is the number of observer slots the concrete binding uses, passed straight to
   * ViewDataBinding.
   */
  @SuppressWarnings("unchecked")
    protected ItemChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ChipItemViewModel vm);

    @Nullable
    public ChipItemViewModel getVm() {
        // Returns null until setVm has been called.
        return mVm;
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent is passed on unchanged: true adds the chip to root, while false only
        // borrows root for layout params.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemChipBinding>inflateInternal(inflater, R.layout.item_chip, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the chip comes back detached.
        return ViewDataBinding.<ItemChipBinding>inflateInternal(inflater, R.layout.item_chip, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChipBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Uses this layout's id so the library selects the binding type that matches the view.
        return (ItemChipBinding)bind(bindingComponent, view, R.layout.item_chip);
    }
}
