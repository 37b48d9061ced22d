/*
 * Concrete binding for activity_main. It maps the inflated views into a 10-slot array, hands seven
 * of them to the ActivityMainBinding constructor, keeps two more privately and wraps an included
 * toolbar view. Its only binding work is setting two texts from fixed keys, which happens on the
 * first pass after invalidateAll. setVm only stores the model, and executeBindings never reads it.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;
import com.fenlevio.core.R;
import com.fenlevio.core.viewmodels.MainViewModel;

/**
 * DataBinding ActivityMainBindingImpl class
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views mapped by id take slots 5 to 9, while slots 0 to 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.fragmentContainer, 6);
        sViewsWithIds.put(R.id.app_update_dialog, 7);
        sViewsWithIds.put(R.id.navigationBar, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ViewToolbarBinding mboundView11;
    @NonNull
    private final TextView mboundView3;

    /**
    * Binding for the activity_main layout.
    * @param bindingComponent DataBinding Component to resolve binding adapters and inverse binding adapters.
    * @param root The root view of the inflated layout.
    */
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent
        , View root
        , Object[] objects) {
        // Uses a single observable slot for the model, matching the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[7]
            , (TextView) objects[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[5]
            , (androidx.drawerlayout.widget.DrawerLayout) objects[0]
            , (android.widget.FrameLayout) objects[6]
            , (com.google.android.material.navigation.NavigationView) objects[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) objects[8]
            );
        this.appUpdateDialogAction.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) objects[1];
        this.mboundView1.setTag(null);
        // Slot 4 holds the root of the included toolbar when it is present, wrapped with
        // ViewToolbarBinding.bind. Otherwise the field stays null.
        this.mboundView11 = objects[4] != null ? ViewToolbarBinding.bind((android.view.View) objects[4]) : null;
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);

        // set root
        setRootTag(root);
        // Ensures the first pass sets the two fixed texts.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 even though that bit leads to no view
            // update.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableWasSet = true;
        // Only the vm id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((MainViewModel) variable);
        }
        else {
            variableWasSet = false;
        }
            return variableWasSet;
    }

    public void setVm(@Nullable MainViewModel Vm) {
        // Only assigns the field; no registration, notifyPropertyChanged or rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MainViewModel Vm, int fieldId) {
        // A BR._all notification sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass trigger
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both texts come from fixed keys and are set only when bit 0x2 is present; a pass with
        // only 0x1 set changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.appUpdateDialogAction, "update_downloaded_dialog_restart_button");
            com.fenlevio.core.utils.BindingUtils.setDynamicText(this.mboundView3, "update_downloaded_dialog_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
