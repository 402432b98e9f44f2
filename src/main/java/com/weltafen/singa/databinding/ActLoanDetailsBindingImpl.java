/*
 * Maps the inflated act_loan_details tree onto the view fields of ActLoanDetailsBinding. The
 * constructor has mapBindings walk the tree once into an array of 35 slots (the root at 0, the 34
 * id'd views at 1 to 34), then casts each slot to its field type in the superclass's parameter
 * order. mDirtyFlags is shared under a lock: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. The binding has no variables and no
 * observable fields, so a rebind only clears the flags.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActLoanDetailsBindingImpl extends ActLoanDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id gets a fixed slot index for the array that mapBindings fills, and slot 0 is
        // reserved for the root. The constructor must read each field from the index given here.
        sViewsWithIds.put(R.id.myTabbar, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutNotPaidOff, 4);
        sViewsWithIds.put(R.id.tvLoanTip, 5);
        sViewsWithIds.put(R.id.tvMoney, 6);
        sViewsWithIds.put(R.id.layoutPaidOff, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.tvDes, 9);
        sViewsWithIds.put(R.id.layoutRepaymentSchedule, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
        sViewsWithIds.put(R.id.ivArrowRight, 12);
        sViewsWithIds.put(R.id.layoutLoanDetail, 13);
        sViewsWithIds.put(R.id.textview1, 14);
        sViewsWithIds.put(R.id.vLoanPrincipal, 15);
        sViewsWithIds.put(R.id.vInterest, 16);
        sViewsWithIds.put(R.id.vServiceCharge, 17);
        sViewsWithIds.put(R.id.vReceivedAmount, 18);
        sViewsWithIds.put(R.id.layoutOrderInfo, 19);
        sViewsWithIds.put(R.id.textview2, 20);
        sViewsWithIds.put(R.id.vOrderId, 21);
        sViewsWithIds.put(R.id.vCreateTime, 22);
        sViewsWithIds.put(R.id.vBankAccount, 23);
        sViewsWithIds.put(R.id.vLoanPurpose, 24);
        sViewsWithIds.put(R.id.layoutPaymentHistory, 25);
        sViewsWithIds.put(R.id.layoutLoanAgreement, 26);
        sViewsWithIds.put(R.id.layoutPaymentCert, 27);
        sViewsWithIds.put(R.id.layoutViewPrevious, 28);
        sViewsWithIds.put(R.id.tvViewPrevious, 29);
        sViewsWithIds.put(R.id.layoutNextStep, 30);
        sViewsWithIds.put(R.id.btnRollover, 31);
        sViewsWithIds.put(R.id.btnRollover2, 32);
        sViewsWithIds.put(R.id.btnRepayNow, 33);
        sViewsWithIds.put(R.id.vLoadingView, 34);
    }
    /**
     * All bits are set at start, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActLoanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 35 is the highest index in sViewsWithIds, which is 34, plus one for the root
        // slot, so every put index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActLoanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. Tracing
        // btnRepayNow: R.id.btnRepayNow was put at 33, so the first view argument is bindings[33],
        // cast to MyButton. likewise vLoadingView comes from bindings[34] and is cast to plain
        // View. A changed slot number here must change in sViewsWithIds too.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[33]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[23]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[22]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[16]
            , (android.view.View) bindings[34]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[15]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[24]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[21]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[18]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[17]
            );
        // The root is slot 0 and is kept privately, because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, after its tag was cleared on the line
        // before.
        setRootTag(root);
        // This is called after every field is assigned, so the scheduled rebind runs on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag value replaces earlier flags, and any nonzero value makes
                // hasPendingBindings report pending work.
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
        // This layout declares no variables, so nothing is stored, and true is returned for any id
        // and value passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passed a count of 0, so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset. No view property is set, so pending work ends here.
            mDirtyFlags = 0;
        }
    }
}
