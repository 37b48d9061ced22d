/*
 * Gives callers a typed handle on the logo header row layout; it exposes no views, only the
 * SectionHeaderLogoItemViewModel kept in mVm. Every inflate and bind factory resolves to
 * R.layout.item_section_header_logo, and setVm is left to the concrete subclass.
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
import com.fenlevio.core.viewmodels.SectionHeaderLogoItemViewModel;

/**
 * Binding for R.layout.item_section_header_logo, a header row showing only a logo.
 */
public abstract class ItemSectionHeaderLogoBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm and read by getVm; null before a model is set.
     */
    @Bindable
    protected SectionHeaderLogoItemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected ItemSectionHeaderLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Takes no view arguments, since this binding exposes no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; callers pass the header's model here and the concrete subclass decides how it is
     * bound.
     */
    public abstract void setVm(@Nullable SectionHeaderLogoItemViewModel vm);

    @Nullable
    public SectionHeaderLogoItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSectionHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component; root only provides layout parameters unless
        // attachToParent is true.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSectionHeaderLogoBinding>inflateInternal(inflater, R.layout.item_section_header_logo, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemSectionHeaderLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ItemSectionHeaderLogoBinding>inflateInternal(inflater, R.layout.item_section_header_logo, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSectionHeaderLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionHeaderLogoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_section_header_logo layout for the cast to
        // hold.
        return (ItemSectionHeaderLogoBinding)bind(bindingComponent, view, R.layout.item_section_header_logo);
    }
}
