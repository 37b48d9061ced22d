/*
 * Declares the typed binding for the invite-friends layout and keeps its view model in mVm for
 * subclasses and getVm. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_invite_friends. Overloads without
 * a component argument fetch DataBindingUtil.getDefaultComponent() first and then delegate to the
 * deprecated forms.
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
import com.fenlevio.core.viewmodels.InviteViewModel;

/**
 * Binding for R.layout.activity_invite_friends. The concrete subclass implements setVm and the view updates.
 */
public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected InviteViewModel mVm;

    /**
     * _localFieldCount, the number of observable fields a subclass tracks, goes to ViewDataBinding
     * unchanged; no view fields are taken.
     */
    protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must place getRoot() itself, for
     * example through setContentView.
     */
    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, bindingComponent);
    }
    public static ActivityInviteFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteFriendsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_invite_friends layout for the cast to hold.
        return (ActivityInviteFriendsBinding)bind(bindingComponent, view, R.layout.activity_invite_friends);
    }

    /**
     * Null until setVm has stored a view model.
     */
    @Nullable
    public InviteViewModel getVm() {
        return mVm;
    }

    /**
     * The parameter is nullable, so implementations must accept a cleared view model; getVm
     * returns whatever they store in mVm.
     */
    public abstract void setVm(@Nullable InviteViewModel vm);

}
