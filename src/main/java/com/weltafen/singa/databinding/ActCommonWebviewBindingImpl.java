package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

/**
 * Binding for the common web-view screen, with no variables or expressions.
 */
public class ActCommonWebviewBindingImpl extends ActCommonWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id web_view maps to the webView field. Slots run 1 to 2 after the root at 0, giving
        // the count 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 means all bits are dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActCommonWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActCommonWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.base.webview.BridgeWebView) bindings[2]
            );
        // The root here is a RelativeLayout. This cast fails if the layout's root type changes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Always true, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags. There is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
