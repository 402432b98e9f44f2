/*
 * Binds the PDF agreement screen's layout to typed view references without any data variables. The
 * constructor walks the inflated tree once, hands four views to the superclass and then marks the
 * binding dirty. invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings
 * clears it. Because executeBindings has no expressions to evaluate, a rebind only resets that
 * flag.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActDownLoadAgreementPdfBindingImpl extends ActDownLoadAgreementPdfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the bindings[] slot that the private constructor later casts, e.g.
        // R.id.pdfView lands in slot 2 and is cast to PDFView, so these numbers and those casts
        // must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.layoutDown, 3);
        sViewsWithIds.put(R.id.btnDown, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // pending rebind state; non-zero means bindings must be re-executed
    private long mDirtyFlags;

    public ActDownLoadAgreementPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 for the root plus slots 1 to 4 for the ids above; it must stay
        // larger than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActDownLoadAgreementPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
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
        // No variables exist in this layout, yet every id is reported as set and nothing is
        // stored.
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
