/*
 * Binds the dialog_select_coupon layout, whose root and eleven id-bearing views are collected by
 * mapBindings into a twelve-slot array using the id table built in the static block. The
 * constructor hands all twelve views to the superclass, including slot 0, the ConstraintLayout
 * root, then registers this binding on the root and marks it dirty. There are no variables, so
 * executeBindings only resets the dirty flag. The flag is read and written under
 * synchronized(this) and is the only state kept here.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

/**
 * Unlike the other implementations, this one keeps no root field of its own; the root travels to
 * the superclass with the other views.
 */
public class DialogSelectCouponBindingImpl extends DialogSelectCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included.
        sIncludes = null;
        // Maps each of the 11 ids to slots 1 through 11 in declaration order, for example ivClose
        // to 4 and layoutEmpty to 11; slot 0 is the root and has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.layoutNotUse, 6);
        sViewsWithIds.put(R.id.ivNotUse, 7);
        sViewsWithIds.put(R.id.layoutUserContainer, 8);
        sViewsWithIds.put(R.id.tvNotUsedTip, 9);
        sViewsWithIds.put(R.id.layoutNotUserContainer, 10);
        sViewsWithIds.put(R.id.layoutEmpty, 11);
    }
    /**
     * Starts as -1L, every bit set, until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogSelectCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, the 11 mapped ids plus the root, so adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSelectCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 4 (an
        // ImageView), the ninth is slot 0 (the ConstraintLayout root) and the last is slot 3 (a
        // TextView), and each cast must match the view type stored at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rl.setTag(null);
        // setRootTag records this binding on the root view so later lookups of that root return
        // it.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means pending.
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
        boolean variableSet = true;
        // No variables are declared, so every id is accepted and the value is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // None of the twelve views has a bound expression; clearing the flag makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
