/*
 * Gives typed entry points for inflating or attaching the item_dynamic layout and holding its
 * DynamicItemViewModel. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and each bind overload ends in ViewDataBinding.bind. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The subclass's setVm writes mVm, which
 * getVm then returns.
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
import com.fenlevio.core.viewmodels.DynamicItemViewModel;

/**
 * Binding for R.layout.item_dynamic with the single variable vm. The view updates are in ItemDynamicBindingImpl.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {

    @Bindable
    protected DynamicItemViewModel mVm;

    /**
     * _localFieldCount is how many observable slots the subclass registers; ItemDynamicBindingImpl
     * passes 3.
     */
    protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DynamicItemViewModel vm);

    @Nullable
    public DynamicItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to build layout params, and the returned
        // binding's root is not added to it.
        return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
    }

    public static ItemDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_dynamic layout, because the cast assumes
        // the binding found for that layout id is of this type.
        return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
    }
}
