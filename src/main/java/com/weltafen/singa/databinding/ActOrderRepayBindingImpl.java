/*
 * Collects the layout's views into the fields declared by ActOrderRepayBinding and tracks whether
 * a rebind is pending. The static id table tells mapBindings which view ids to gather and into
 * which array slot. The private constructor casts those slots into the parent constructor's
 * argument order, tags the root and calls invalidateAll. invalidateAll sets a flag and requests a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports it; all three lock on
 * this object. No variable or observable field feeds any view, so a rebind only resets the flag.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActOrderRepayBindingImpl extends ActOrderRepayBinding {

    /**
     * With no included layouts, mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the values run from 1 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.myTabbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.tvRepaymentAmountTip, 5);
        sViewsWithIds.put(R.id.layoutRepaymentAmount, 6);
        sViewsWithIds.put(R.id.layoutViewDetail, 7);
        sViewsWithIds.put(R.id.tvViewDetail, 8);
        sViewsWithIds.put(R.id.checkboxAll, 9);
        sViewsWithIds.put(R.id.vCoupon, 10);
        sViewsWithIds.put(R.id.layoutRepaymentDetail, 11);
        sViewsWithIds.put(R.id.textview1, 12);
        sViewsWithIds.put(R.id.vLoanPrincipal, 13);
        sViewsWithIds.put(R.id.vInterest, 14);
        sViewsWithIds.put(R.id.vServiceCharge, 15);
        sViewsWithIds.put(R.id.vOverduePenalty, 16);
        sViewsWithIds.put(R.id.layoutEarlyRepaymentDiscount, 17);
        sViewsWithIds.put(R.id.tvEarlyRepaymentLevelTip, 18);
        sViewsWithIds.put(R.id.ivEarlyRepaymentLevelTipIcon, 19);
        sViewsWithIds.put(R.id.tvEarlyDiscountValue, 20);
        sViewsWithIds.put(R.id.layoutCouponReductionAmout, 21);
        sViewsWithIds.put(R.id.vCouponReductionAmout, 22);
        sViewsWithIds.put(R.id.vRepaidAmout, 23);
        sViewsWithIds.put(R.id.layoutNextStep, 24);
        sViewsWithIds.put(R.id.textview, 25);
        sViewsWithIds.put(R.id.tvTotalRepayment, 26);
        sViewsWithIds.put(R.id.btnNext, 27);
        sViewsWithIds.put(R.id.vLoadingView, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActOrderRepayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root at slot 0 plus the 28 ids in sViewsWithIds. A new view id
        // needs a table entry and a larger count together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActOrderRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // picks its slot by id. btnNext was put at 27, so bindings[27] comes first, and
        // checkboxAll at 9 comes second. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[27]
            , (com.weltafen.singa.howard.common.views.CheckboxView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.weltafen.singa.howard.common.views.CouponView) bindings[10]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[22]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[14]
            , (android.view.View) bindings[28]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[13]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[16]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[23]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried when inflated. setRootTag then stores this binding on
        // the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first scheduled pass runs; that pass only clears
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so a single bit replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the runtime runs executeBindings later rather than inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under. The
            // result is true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
