/*
 * Ties the rollover preview layout's views to the fields of its abstract parent by mapping view
 * ids to array slots; there are no variables or expressions to evaluate. The static table gives
 * each id a slot from 1 to 21, and the root layout takes slot 0. The private constructor casts
 * each slot to the type of the matching parent field, in the parent's argument order. A single
 * dirty-flag word records whether a bind pass is pending: the constructor sets it, and
 * executeBindings clears it without writing to any view.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActRolloverPreviewBindingImpl extends ActRolloverPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the array size 22 passed to mapBindings and must match the
        // indices read in the private constructor, so adding a view means raising that size as
        // well.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.tvTotalAmount, 16);
        sViewsWithIds.put(R.id.layout2, 17);
        sViewsWithIds.put(R.id.layoutRollReason, 18);
        sViewsWithIds.put(R.id.layoutNextStep, 19);
        sViewsWithIds.put(R.id.btnNext, 20);
        sViewsWithIds.put(R.id.vLoadingView, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActRolloverPreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActRolloverPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; the button comes first,
        // from slot 20. A wrong index either throws ClassCastException or binds the wrong view to
        // a field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.weltafen.singa.howard.common.views.CouponView) bindings[7]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[14]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[13]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[10]
            , (android.view.View) bindings[21]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[12]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so a rebind request and
        // executeBindings don't race on it.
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
                // The layout declares no variables, so every id is reported as set and callers
                // never get false.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; no view values are written because there are no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
