/*
 * Builds the binding for lender_act_common_webview. The constructor calls mapBindings once to fill
 * ten slots: the root FrameLayout at 0 and nine id views at the slots set in sViewsWithIds. It
 * then casts each slot into the matching parameter of the parent constructor. No variables or
 * observed fields exist, so mDirtyFlags is the only state, shared under the lock on this by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class LenderActCommonWebviewBindingImpl extends LenderActCommonWebviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9 after the root's slot 0, which gives the size 10 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.myTopBar, 2);
        sViewsWithIds.put(R.id.tvDownTime, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.layoutProtocol, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
        sViewsWithIds.put(R.id.layoutLoading, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.text, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 keeps every bit dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LenderActCommonWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LenderActCommonWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots to match the parent's parameter order: btnConfirm comes first but
        // sits in slot 6, and webView comes last from slot 4.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.weltafen.singa.lender.webview.LenderBridgeWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, so the first scheduled rebind works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it immediately.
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
}
