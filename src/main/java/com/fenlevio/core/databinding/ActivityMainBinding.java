/*
 * Declares the binding for the activity_main layout. It holds public final references to seven of
 * the layout's views, the bindable MainViewModel field, and static factories that either inflate
 * the layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. Those do the work through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main. A concrete subclass
 * supplies the view references through the constructor and implements setVm.
 */
package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.MainViewModel;

/**
 * DataBinding ActivityMainBinding class
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    // ConstraintLayout
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appUpdateDialog;
    // TextView
    @NonNull
    public final TextView appUpdateDialogAction;
    // CoordinatorLayout
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // DrawerLayout
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    // FrameLayout
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    // NavigationView
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    // BottomNavigationView
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigationBar;
    // variables
    @Bindable
    protected MainViewModel mVm;

    /**
    * Binding for the activity_main layout.
    * @param Root The root view of the inflated layout.
    *  @param AppUpdateDialog ConstraintLayout
    *  @param AppUpdateDialogAction TextView
    *  @param CoordinatorLayout CoordinatorLayout
    *  @param DrawerLayout DrawerLayout
    *  @param FragmentContainer FrameLayout
    *  @param NavView NavigationView
    *  @param NavigationBar BottomNavigationView
    */
    protected ActivityMainBinding(Object _bindingComponent, View Root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout AppUpdateDialog
        , TextView AppUpdateDialogAction
        , androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayout
        , androidx.drawerlayout.widget.DrawerLayout DrawerLayout
        , android.widget.FrameLayout FragmentContainer
        , com.google.android.material.navigation.NavigationView NavView
        , com.google.android.material.bottomnavigation.BottomNavigationView NavigationBar
    ) {
        // The base constructor runs first with the count of observable slots, and only then are
        // the view fields assigned.
        super(_bindingComponent, Root, _localFieldCount);
            this.appUpdateDialog = AppUpdateDialog;
            this.appUpdateDialogAction = AppUpdateDialogAction;
            this.coordinatorLayout = CoordinatorLayout;
            this.drawerLayout = DrawerLayout;
            this.fragmentContainer = FragmentContainer;
            this.navView = NavView;
            this.navigationBar = NavigationBar;
    }


    // bind methods
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any ViewGroup.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated layout standing alone. The cast
        // relies on the layout's binding being an ActivityMainBinding.
        return (ActivityMainBinding) ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, which must then be
        // non-null.
        return (ActivityMainBinding) ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the activity_main layout id, so the view has to be the root of that
        // layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }

    /**
     * The subclass decides what setting the model triggers.
     */
    public abstract void setVm(@Nullable MainViewModel Vm);


    /**
     * Returns the last model given to setVm, or null if none was given.
     */
    public MainViewModel getVm() { return mVm; }
}
