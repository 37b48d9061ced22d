/*
 * Declares the binding type for the item_text layout, keeping the bound TextItemViewModel in mVm
 * and providing static ways to inflate that layout or attach to a view already inflated from it.
 * The overloads without a binding component pass DataBindingUtil's default one to the overloads
 * that take it, which call ViewDataBinding.inflateInternal or bind with the item_text layout id.
 * Writing mVm is left to the concrete subclass's setVm.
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
import com.fenlevio.core.viewmodels.TextItemViewModel;

public abstract class ItemTextBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setVm runs; getVm only returns it.
     */
    @Bindable
    protected TextItemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable TextItemViewModel vm);

    @Nullable
    public TextItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // root and attachToParent pass through unchanged, so with attachToParent false a non-null
        // root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_text, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_text, null, false, bindingComponent);
    }

    @Nullable
    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemTextBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_text; the result is nullable and must be
        // checked.
        return (ItemTextBinding)bind(bindingComponent, view, R.layout.item_text);
    }
}
