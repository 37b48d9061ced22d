/*
 * Gives typed entry points for inflating or attaching the item_matrix_dynamic layout and holding
 * its MatrixDynamicItemViewModel. Inflate overloads reach ViewDataBinding.inflateInternal with
 * that layout id, and bind overloads reach ViewDataBinding.bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The subclass's setVm writes mVm, which getVm
 * returns.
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
import com.fenlevio.core.viewmodels.MatrixDynamicItemViewModel;

/**
 * Binding for R.layout.item_matrix_dynamic with the single variable vm. The view updates are in ItemMatrixDynamicBindingImpl.
 */
public abstract class ItemMatrixDynamicBinding extends ViewDataBinding {

    @Bindable
    protected MatrixDynamicItemViewModel mVm;

    /**
     * ItemMatrixDynamicBindingImpl passes 3 observable slots here: title field, vm, items list.
     */
    protected ItemMatrixDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable MatrixDynamicItemViewModel vm);

    @Nullable
    public MatrixDynamicItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMatrixDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatrixDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params and the new view is not
        // added to it.
        return ViewDataBinding.<ItemMatrixDynamicBinding>inflateInternal(inflater, R.layout.item_matrix_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMatrixDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatrixDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no container layout params.
        return ViewDataBinding.<ItemMatrixDynamicBinding>inflateInternal(inflater, R.layout.item_matrix_dynamic, null, false, component);
    }

    public static ItemMatrixDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatrixDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an item_matrix_dynamic layout.
        return (ItemMatrixDynamicBinding)bind(component, view, R.layout.item_matrix_dynamic);
    }
}
