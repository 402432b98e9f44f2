/*
 * Maps the inflated act_loan_html tree, whose root is a RelativeLayout, onto the view fields of
 * ActLoanHtmlBinding, and stores its viewmodel. The constructor fills 9 slots through mapBindings
 * (the root at 0, the ids at 1 to 8) and passes the casts in the superclass's parameter order.
 * setVariable routes variable id 1 to setViewmodel. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags under a lock, and executeBindings only clears it.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActLoanHtmlBindingImpl extends ActLoanHtmlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot indexes start at 1 because mapBindings places the root at 0. web_view and
        // web_view2 are separate ids at 6 and 7.
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.layoutTab, 2);
        sViewsWithIds.put(R.id.selectTab1, 3);
        sViewsWithIds.put(R.id.selectTab2, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.web_view2, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    /**
     * -1L sets every bit, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActLoanHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the highest index, 8, plus one, so every id's slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActLoanHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given. For example, confirm is first in the
        // superclass order but was put at 8, so the first view argument is bindings[8] cast to
        // Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.weltafen.singa.howard.common.views.SelectTabView) bindings[3]
            , (com.weltafen.singa.howard.common.views.SelectTabView) bindings[4]
            , (com.weltafen.singa.howard.common.base.webview.BridgeWebView) bindings[6]
            , (com.weltafen.singa.howard.common.base.webview.BridgeWebView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One fixed nonzero value replaces earlier flags, which marks the binding pending.
                mDirtyFlags = 0x2L;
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
        // Id 1 is cast to BaseViewModel and stored, and the method returns true. Any other id is
        // ignored and the method returns false.
        boolean variableSet = true;
        // variable id of "viewmodel"
        if (1 == variableId) {
            setViewmodel((com.weltafen.singa.buildnew.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.weltafen.singa.buildnew.base.BaseViewModel Viewmodel) {
        // Only the reference is stored. No dirty flag is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, which ends pending work without setting any
            // view property.
            mDirtyFlags = 0;
        }
    }
}
