/*
 * Declares the abstract data-binding type for the activity_handle_deep_link layout, holding a
 * bindable HandleDeepLinkViewModel that only subclasses assign through setVm. The public inflate
 * and bind overloads fill in DataBindingUtil's default component and call the deprecated
 * component-taking forms. Those forms call ViewDataBinding.inflateInternal or bind with this
 * layout's id.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.HandleDeepLinkViewModel;

public abstract class ActivityHandleDeepLinkBinding extends ViewDataBinding {

    /**
     * Set by the implementing class's setVm; getVm returns null until then.
     */
    @Bindable
    protected HandleDeepLinkViewModel mVm;

    protected ActivityHandleDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable HandleDeepLinkViewModel vm);

    @Nullable
    public HandleDeepLinkViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityHandleDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHandleDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHandleDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // The runtime inflates the layout and builds the binding class mapped to this layout id,
        // so the generic type is whatever that mapping registers.
        return ViewDataBinding.<ActivityHandleDeepLinkBinding>inflateInternal
                (inflater, R.layout.activity_handle_deep_link,
                        root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHandleDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ActivityHandleDeepLinkBinding>inflateInternal
                (inflater, R.layout.activity_handle_deep_link,
                        null, false, component);
    }

    @NonNull
    public static ActivityHandleDeepLinkBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHandleDeepLinkBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast succeeds only for views inflated from activity_handle_deep_link, because the
        // binding class is chosen from the layout id.
        return (ActivityHandleDeepLinkBinding)bind(component, view, R.layout.activity_handle_deep_link);
    }
}
