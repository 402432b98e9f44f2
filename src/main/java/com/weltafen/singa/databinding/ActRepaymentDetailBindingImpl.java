/*
 * Concrete binding for act_repayment_detail. It walks the inflated tree once, puts each view whose
 * id is in a static table into an array slot, and hands those slots to the parent constructor in
 * field order. The layout declares no variables or expressions, so the rebind cycle tracks a
 * single dirty flag. invalidateAll sets that flag and schedules a pass, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set. Every read and write of the flag is
 * synchronized on the binding itself.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActRepaymentDetailBindingImpl extends ActRepaymentDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTabbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.tvRepaymentAmountTip, 4);
        sViewsWithIds.put(R.id.layoutViewDetail, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.tvRepaymentAmount, 7);
        sViewsWithIds.put(R.id.layoutRepaymentDetail, 8);
        sViewsWithIds.put(R.id.textview1, 9);
        sViewsWithIds.put(R.id.vLoanPrincipal, 10);
        sViewsWithIds.put(R.id.vInterest, 11);
        sViewsWithIds.put(R.id.vServiceCharge, 12);
        sViewsWithIds.put(R.id.vOverduePenalty, 13);
        sViewsWithIds.put(R.id.vMemberReductionAmout, 14);
        sViewsWithIds.put(R.id.vCouponReductionAmout, 15);
        sViewsWithIds.put(R.id.layoutRepaymentDetailRollover, 16);
        sViewsWithIds.put(R.id.textview2, 17);
        sViewsWithIds.put(R.id.vRolloverDetail, 18);
        sViewsWithIds.put(R.id.layoutPayMethod, 19);
        sViewsWithIds.put(R.id.textview3, 20);
        sViewsWithIds.put(R.id.layoutBankLogo, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.ivBankLogo, 23);
        sViewsWithIds.put(R.id.vVaNumber, 24);
        sViewsWithIds.put(R.id.vPayTime, 25);
        sViewsWithIds.put(R.id.layoutNextStep, 26);
        sViewsWithIds.put(R.id.btnViewLoadDetail, 27);
        sViewsWithIds.put(R.id.vLoadingView, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree from root and fills an array, finding each view's slot through
     * sViewsWithIds. That array is filled before the private constructor runs.
     */
    public ActRepaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 mapped ids plus slot 0 for the root. It must stay one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, and each slot must match the
     * table. For example, btnViewLoadDetail comes from bindings[27] because R.id.btnViewLoadDetail
     * was put at 27. The 0 passed as the local field count means nothing in the layout is
     * observed.
     */
    private ActRepaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[15]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[11]
            , (android.view.View) bindings[28]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[10]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[14]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[13]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[25]
            , (com.weltafen.singa.howard.common.views.RolloverDetailView) bindings[18]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[12]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[24]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has. Setting it replaces the all-ones start
                // value, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the flags start
        // as all ones, and again after each invalidateAll.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
