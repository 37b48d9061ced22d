/*
 * Declares the abstract data binding for the drawer_item_header layout. It holds the
 * DrawerHeaderItemViewModel variable and offers inflate and bind entry points, while the generated
 * subclass implements setVm and the view writes. The overloads that take no component pass
 * DataBindingUtil's default one on to the versions that do.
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
import com.fenlevio.core.viewmodels.DrawerHeaderItemViewModel;

/**
 * Binding for R.layout.drawer_item_header, the navigation drawer header.
 */
public abstract class DrawerItemHeaderBinding extends ViewDataBinding {
    @Bindable
    protected DrawerHeaderItemViewModel mVm;

  @SuppressWarnings("unchecked")
    protected DrawerItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the concrete subclass uses; no child
        // views are passed, so none are exposed as fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * DrawerItemHeaderBindingImpl stores the value in mVm, observes it and schedules a rebind.
     */
    public abstract void setVm(@Nullable DrawerHeaderItemViewModel vm);

    @Nullable
    public DrawerHeaderItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DrawerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal builds the concrete binding chosen by the layout id; root and
        // attachToParent work as in LayoutInflater.inflate.
        return ViewDataBinding.<DrawerItemHeaderBinding>inflateInternal(inflater, R.layout.drawer_item_header, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static DrawerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching to one.
        return ViewDataBinding.<DrawerItemHeaderBinding>inflateInternal(inflater, R.layout.drawer_item_header, null, false, bindingComponent);
    }

    @NonNull
    public static DrawerItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerItemHeaderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of a drawer_item_header layout for the cast to hold.
        return (DrawerItemHeaderBinding)bind(bindingComponent, view, R.layout.drawer_item_header);
    }
}
