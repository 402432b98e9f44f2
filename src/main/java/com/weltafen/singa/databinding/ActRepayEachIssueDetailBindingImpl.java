/*
 * Concrete binding for the each-issue detail layout: it maps the root and two id-bearing views
 * into a three-slot array, passes the views to the parent and marks itself dirty. The viewmodel
 * can be set directly or by id through setVariable. executeBindings only clears the dirty flags,
 * so the stored RepayViewModel drives no view from this code.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

/** Generated-form binding of R.layout.act_repay_each_issue_detail; binds the viewmodel variable only. */
public class ActRepayEachIssueDetailBindingImpl extends ActRepayEachIssueDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlvRepayDate takes slot 1 and btnNext slot 2; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.rlvRepayDate, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActRepayEachIssueDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActRepayEachIssueDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnNext (slot 2) is passed before rlvRepayDate (slot 1) to match the parent constructor;
        // swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches against BR.viewmodel; a value that is not a RepayViewModel throws
        // ClassCastException, while null is stored as is.
        if (com.weltafen.singa.BR.viewmodel == variableId) {
            setViewmodel((com.weltafen.singa.buildnew.repay.RepayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.weltafen.singa.buildnew.repay.RepayViewModel Viewmodel) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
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

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2L, since
     * field initializers run right after super returns and before the rest of the constructor
     * body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
