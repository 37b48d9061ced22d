/*
 * Abstract data binding for the matrix question item layout, holding the inflated MatrixView and
 * the bound vm while leaving setVm to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with the item_matrix_question layout id, and
 * the shorter overloads fill in DataBindingUtil's default component.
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
import com.fenlevio.core.viewmodels.MatrixQuestionItemViewModel;

/**
 * Binding for R.layout.item_matrix_question with the single variable vm. The view updates are in ItemMatrixQuestionBindingImpl.
 */
public abstract class ItemMatrixQuestionBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the subclass maps out of the layout.
     */
    @NonNull
    public final com.fenlevio.core.ui.widget.MatrixView matrixView;

    /**
     * This class never writes the field, so getVm returns null until a subclass's setVm stores a
     * value.
     */
    @Bindable
    protected MatrixQuestionItemViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding.
     */
    protected ItemMatrixQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlevio.core.ui.widget.MatrixView matrixView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixView = matrixView;
    }

    public abstract void setVm(@Nullable MatrixQuestionItemViewModel vm);

    @Nullable
    public MatrixQuestionItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMatrixQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatrixQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root can still
        // supply its layout params.
        return ViewDataBinding.<ItemMatrixQuestionBinding>inflateInternal(inflater, R.layout.item_matrix_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMatrixQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatrixQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<ItemMatrixQuestionBinding>inflateInternal(inflater, R.layout.item_matrix_question, null, false, component);
    }

    public static ItemMatrixQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatrixQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_matrix_question layout.
        return (ItemMatrixQuestionBinding)bind(component, view, R.layout.item_matrix_question);
    }
}
