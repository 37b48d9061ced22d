/*
 * Declares the typed binding for the web view layout, exposing its WebView as a final public field
 * next to a bindable view model. The WebView reference arrives through the constructor, so callers
 * reach it without a view lookup. The static inflate and bind factories resolve fragment_web_view
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.WebViewModel;

/**
 * Binding for R.layout.fragment_web_view. WebFragment configures webView itself.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final WebView webView;

    /**
     * Read through getVm; setVm is left to the implementing class.
     */
    @Bindable
    protected WebViewModel mVm;

  @SuppressWarnings("unchecked")
    protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setVm(@Nullable WebViewModel vm);

    @Nullable
    public WebViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the new view to root; false uses root only for layout params.
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and returns a detached view.
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast expects view to come from fragment_web_view.
        return (FragmentWebViewBinding)bind(bindingComponent, view, R.layout.fragment_web_view);
    }
}
