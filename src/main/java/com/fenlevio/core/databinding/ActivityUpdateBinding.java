/*
 * Base binding for the update screen layout, holding an UpdateViewModel that concrete subclasses
 * bind to views. The inflate methods create views from R.layout.activity_update together with
 * their binding, and bind attaches to views already inflated from it. Overloads without a
 * component use DataBindingUtil's default component.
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
import com.fenlevio.core.viewmodels.UpdateViewModel;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
    @Bindable
    protected UpdateViewModel mVm;



    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_update into root, attaching only when attachToRoot is true,
        // and returns that layout's binding.
        return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, bindingComponent);
    }
    public static ActivityUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from R.layout.activity_update.
        return (ActivityUpdateBinding)bind(bindingComponent, view, R.layout.activity_update);
    }

    @Nullable
    public UpdateViewModel getVm() {
        return mVm;
    }

    /**
     * Left to subclasses; getVm returns whatever they stored in mVm.
     */
    public abstract void setVm(@Nullable UpdateViewModel vm);

}
