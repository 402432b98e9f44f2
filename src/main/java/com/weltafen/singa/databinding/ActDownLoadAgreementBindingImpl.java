/*
 * Builds a binding from an inflated LinearLayout-rooted tree. The public constructor maps the tree
 * into a four-slot array, and the private one casts each slot to its view type and passes it up.
 * Pending-rebind state lives in one flag word that is read and written under the object's monitor.
 * No variables or expressions exist, so executeBindings only clears that word.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

/** Generated-form binding of R.layout.act_down_load_agreement; no variables. */
public class ActDownLoadAgreementBindingImpl extends ActDownLoadAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the superclass parameter order: myTopBar is slot 1,
        // webView slot 2 and btnDown slot 3.
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.btnDown, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDownLoadAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActDownLoadAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (button, top bar, web view), so btnDown is read
        // from bindings[3] even though it is passed first. A cast that does not match the layout's
        // view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[3]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.base.webview.BridgeWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so nothing is stored and the result is true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
