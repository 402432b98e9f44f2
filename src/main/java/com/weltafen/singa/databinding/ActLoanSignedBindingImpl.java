/*
 * Finds the twelve identified views of the loan signed layout and assigns them to the base class.
 * The layout has no variables, so the binding only tracks a dirty flag, which invalidateAll sets
 * and executeBindings clears. Construction maps views into an array using the static table, casts
 * each slot, stores the root, then requests the first rebind.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActLoanSignedBindingImpl extends ActLoanSignedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 12 and slot 0 holds the root, which gives the size 13 passed to
        // mapBindings. layoutBackHome sits in slot 11 here but in slot 26 in the score layout, so
        // each layout needs its own table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTabbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.tvNextStep, 6);
        sViewsWithIds.put(R.id.layoutTip1, 7);
        sViewsWithIds.put(R.id.layoutTip2, 8);
        sViewsWithIds.put(R.id.layoutViewDetail, 9);
        sViewsWithIds.put(R.id.btnViewDetail, 10);
        sViewsWithIds.put(R.id.layoutBackHome, 11);
        sViewsWithIds.put(R.id.btnBackHome, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActLoanSignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActLoanSignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the base constructor: btnBackHome comes first from slot 12,
        // btnViewDetail second from slot 10, and tvNextStep last from slot 6.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[12]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same view find it
        // instead of mapping the layout again.
        setRootTag(root);
        // Called only after every field is assigned, because requestRebind may schedule
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true, because the layout declares no variables for it to accept or
        // reject.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
