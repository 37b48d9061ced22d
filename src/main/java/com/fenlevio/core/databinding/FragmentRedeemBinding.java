/*
 * Declares the typed binding for fragment_redeem. It holds the content RecyclerView handed up by
 * the implementation constructor and the bindable RedeemViewModel, and leaves setVm to the
 * implementing class. All static inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_redeem, and the non-deprecated ones pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.RedeemViewModel;

/**
 * Binding for R.layout.fragment_redeem. RedeemFragment sets the grid layout manager and
 * spacing on recyclerViewContent itself.
 */
public abstract class FragmentRedeemBinding extends ViewDataBinding {
    /**
     * Public and final so callers can configure the list directly; the implementation also binds
     * items and visibility to it.
     */
    @NonNull
    public final RecyclerView recyclerViewContent;

    @Bindable
    protected RedeemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected FragmentRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerViewContent) {
        // _localFieldCount is how many observable slots the implementation listens on (7 for the
        // redeem implementation).
        super(_bindingComponent, _root, _localFieldCount);
        // Set here, before the subclass constructor runs, so the subclass only clears its tag.
        this.recyclerViewContent = recyclerViewContent;
    }

    public abstract void setVm(@Nullable RedeemViewModel vm);

    @Nullable
    public RedeemViewModel getVm() {
        // Null until setVm is called.
        return mVm;
    }

    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // root provides layout params even with attachToParent false, but the view is only added
        // to it when the flag is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRedeemBinding>inflateInternal(inflater, R.layout.fragment_redeem, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so no container layout params are applied to the root view.
        return ViewDataBinding.<FragmentRedeemBinding>inflateInternal(inflater, R.layout.fragment_redeem, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects the root of an already inflated fragment_redeem view, since that layout id is
        // what the lookup uses.
        return (FragmentRedeemBinding)bind(bindingComponent, view, R.layout.fragment_redeem);
    }
}
