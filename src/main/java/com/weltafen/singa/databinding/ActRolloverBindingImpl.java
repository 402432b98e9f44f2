/*
 * Concrete binding for act_rollover. It maps the inflated tree into a 20-slot array with a static
 * id table and hands the slots to the parent constructor in field order. Because the layout has no
 * variables or expressions, one synchronized dirty flag drives the cycle: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActRolloverBindingImpl extends ActRolloverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root, so the 19 ids use
        // slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTabbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.tvRepaymentAmountTip, 5);
        sViewsWithIds.put(R.id.tvRolloverDes, 6);
        sViewsWithIds.put(R.id.vCoupon, 7);
        sViewsWithIds.put(R.id.layoutRepaymentDetail, 8);
        sViewsWithIds.put(R.id.textview1, 9);
        sViewsWithIds.put(R.id.vInterest, 10);
        sViewsWithIds.put(R.id.vServiceCharge, 11);
        sViewsWithIds.put(R.id.vOverduePenalty, 12);
        sViewsWithIds.put(R.id.vEarlyRepaymentDiscount, 13);
        sViewsWithIds.put(R.id.vCouponReductionAmout, 14);
        sViewsWithIds.put(R.id.layoutNextStep, 15);
        sViewsWithIds.put(R.id.textview, 16);
        sViewsWithIds.put(R.id.tvTotalRollAmount, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
        sViewsWithIds.put(R.id.vLoadingView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActRolloverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 mapped ids plus the root's slot, and it must stay one more than the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActRolloverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must agree with the table. For example, btnNext reads bindings[18]
        // because R.id.btnNext was put at 18. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.weltafen.singa.howard.common.views.CouponView) bindings[7]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[14]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[13]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[10]
            , (android.view.View) bindings[19]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[12]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[11]
            );
        // The root ConstraintLayout sits in slot 0 and has no table entry.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Forces the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, bit 0, over the all-ones start value. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass clears the flags, and again after
        // each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and every variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values to write, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
