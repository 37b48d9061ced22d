/*
 * Loads the HTML row's WebView from the view model's webViewContent field. setVm and the
 * field-change callbacks set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then reads vm.webViewContent and passes the string to
 * BindingUtils.loadWebContent. Two observable slots are used, 0 for the content field and 1 for
 * vm, and 0x4 is the full-invalidate bit.
 */
package com.fenlevio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlevio.core.BR;

/**
 * HTML block row: the WebView in slot 1 renders vm.webViewContent.
 */
public class ItemSurveyHtmlBindingImpl extends ItemSurveyHtmlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.webkit.WebView mboundView1;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSurveyHtmlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, the root LinearLayout and the WebView, are collected by tag into bindings[0]
        // and bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSurveyHtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit alone forces a reload, because every test in
                // executeBindings uses mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false, and a value that is not an HtmlItemViewModel
        // fails the cast.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.HtmlItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenlevio.core.viewmodels.HtmlItemViewModel Vm) {
        // Slot 1 now follows the new vm and drops the listener on the old one. The content field
        // is moved to slot 0 during the next pass.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWebViewContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.fenlevio.core.viewmodels.HtmlItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWebViewContent(androidx.databinding.ObservableField<java.lang.String> VmWebViewContent, int fieldId) {
        // Only a whole-object change of the content field marks it dirty, and other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fenlevio.core.viewmodels.HtmlItemViewModel Vm, int fieldId) {
        // A vm-level change needs BR._all, and a notification naming one property of vm sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during this pass start a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlevio.core.viewmodels.HtmlItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmWebViewContent = null;
        java.lang.String vmWebViewContentGet = null;

        // 0x7 is every bit, so any pending change re-reads and reloads. For example, a content
        // change sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.webViewContent
                        vmWebViewContent = vm.getWebViewContent();
                    }
                    // Keeps slot 0 on the field vm returns now. With a null vm the slot is cleared
                    // and no content updates arrive.
                    updateRegistration(0, vmWebViewContent);

                    if (vmWebViewContent != null) {
                        // read vm.webViewContent.get()
                        vmWebViewContentGet = vmWebViewContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when vm, its field or the field's value is null, and loadWebContent
            // decides what that does.
            com.fenlevio.core.utils.BindingUtils.loadWebContent(this.mboundView1, vmWebViewContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.webViewContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
