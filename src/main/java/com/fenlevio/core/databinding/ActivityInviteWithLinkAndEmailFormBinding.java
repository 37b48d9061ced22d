/*
 * Declares the typed binding for the invite layout that combines a link with an email form. It
 * exposes the invitation URL edit text and its TextInputLayout as public fields and keeps the view
 * model in mVm. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_invite_with_link_and_email_form. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes both views to the constructor and
 * implements setVm.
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
import com.fenlevio.core.viewmodels.InviteWithLinkAndEmailFormViewModel;

/**
 * Binding for R.layout.activity_invite_with_link_and_email_form. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityInviteWithLinkAndEmailFormBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so the same view object is returned for the binding's
     * lifetime.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText invitationUrlEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout invitationUrlTextInputLayout;
    // variables
    @Bindable
    protected InviteWithLinkAndEmailFormViewModel mVm;

    protected ActivityInviteWithLinkAndEmailFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText InvitationUrlEditText
        , com.google.android.material.textfield.TextInputLayout InvitationUrlTextInputLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invitationUrlEditText = InvitationUrlEditText;
        this.invitationUrlTextInputLayout = InvitationUrlTextInputLayout;
    }

    @NonNull
    public static ActivityInviteWithLinkAndEmailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteWithLinkAndEmailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityInviteWithLinkAndEmailFormBinding>inflateInternal(inflater, R.layout.activity_invite_with_link_and_email_form, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to the window
     * or a container.
     */
    @NonNull
    public static ActivityInviteWithLinkAndEmailFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteWithLinkAndEmailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means no parent layout params are applied to the
        // inflated root.
        return ViewDataBinding.<ActivityInviteWithLinkAndEmailFormBinding>inflateInternal(inflater, R.layout.activity_invite_with_link_and_email_form, null, false, bindingComponent);
    }
    public static ActivityInviteWithLinkAndEmailFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteWithLinkAndEmailFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_invite_with_link_and_email_form layout for the cast to hold.
        return (ActivityInviteWithLinkAndEmailFormBinding)bind(bindingComponent, view, R.layout.activity_invite_with_link_and_email_form);
    }

    /**
     * Null until setVm has stored a view model.
     */
    @Nullable
    public InviteWithLinkAndEmailFormViewModel getVm() {
        return mVm;
    }

    /**
     * Nullable, so an implementation has to handle the view model being cleared.
     */
    public abstract void setVm(@Nullable InviteWithLinkAndEmailFormViewModel vm);

}
