/*
 * Declares the typed binding for the invite-with-link layout. It exposes a copy button and the
 * invitation URL edit text as public fields and keeps the view model in mVm. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_invite_with_link, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. A subclass supplies both views to the constructor and implements setVm.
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
import com.fenlevio.core.viewmodels.InviteWithLinkViewModel;

/**
 * Binding for R.layout.activity_invite_with_link. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityInviteWithLinkBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so callers can keep the reference for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.Button copyButton;
    @NonNull
    public final android.widget.EditText invitationUrlEditText;
    // variables
    @Bindable
    protected InviteWithLinkViewModel mVm;

    protected ActivityInviteWithLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button CopyButton
        , android.widget.EditText InvitationUrlEditText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyButton = CopyButton;
        this.invitationUrlEditText = InvitationUrlEditText;
    }

    @NonNull
    public static ActivityInviteWithLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteWithLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityInviteWithLinkBinding>inflateInternal(inflater, R.layout.activity_invite_with_link, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached with no parent, so the caller must place getRoot() itself, for example
     * through setContentView.
     */
    @NonNull
    public static ActivityInviteWithLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteWithLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityInviteWithLinkBinding>inflateInternal(inflater, R.layout.activity_invite_with_link, null, false, bindingComponent);
    }
    public static ActivityInviteWithLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteWithLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_invite_with_link layout for the cast to hold.
        return (ActivityInviteWithLinkBinding)bind(bindingComponent, view, R.layout.activity_invite_with_link);
    }

    /**
     * Null until setVm has stored a view model.
     */
    @Nullable
    public InviteWithLinkViewModel getVm() {
        return mVm;
    }

    /**
     * The parameter is nullable, so implementations must accept a cleared view model; getVm
     * returns whatever they store in mVm.
     */
    public abstract void setVm(@Nullable InviteWithLinkViewModel vm);

}
