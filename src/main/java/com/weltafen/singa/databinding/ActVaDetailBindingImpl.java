/*
 * Binds the act_va_detail layout, whose root is a ConstraintLayout, with thirty-seven id-bearing
 * child views and no variables or expressions. The static table gives every view id a slot in the
 * array that mapBindings fills. The private constructor unpacks that array into
 * ActVaDetailBinding's constructor in field-name order. The dirty-flag methods only record whether
 * a rebind is still pending.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActVaDetailBindingImpl extends ActVaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the thirty-seven ids use slots 1 to 37, and the array size given
        // to mapBindings is 38. A new id needs a fresh slot, a larger size and a matching cast in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTabbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.tvRepaymentAmountTip, 4);
        sViewsWithIds.put(R.id.layoutViewDetail, 5);
        sViewsWithIds.put(R.id.tvVACode, 6);
        sViewsWithIds.put(R.id.tvCopy, 7);
        sViewsWithIds.put(R.id.layoutContent, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.ivBankLogo, 10);
        sViewsWithIds.put(R.id.vExpiryTime, 11);
        sViewsWithIds.put(R.id.layoutRepayTip, 12);
        sViewsWithIds.put(R.id.tvRepayTip, 13);
        sViewsWithIds.put(R.id.layoutPaymentAmount, 14);
        sViewsWithIds.put(R.id.tvPaymentAmount, 15);
        sViewsWithIds.put(R.id.ivArrow, 16);
        sViewsWithIds.put(R.id.layoutSubDetail, 17);
        sViewsWithIds.put(R.id.vRolloverDetail, 18);
        sViewsWithIds.put(R.id.layoutSubDetailForRepay, 19);
        sViewsWithIds.put(R.id.vLoanPrincipal, 20);
        sViewsWithIds.put(R.id.vInterests, 21);
        sViewsWithIds.put(R.id.vServiceFee, 22);
        sViewsWithIds.put(R.id.vOverduePenalty, 23);
        sViewsWithIds.put(R.id.vMemberReductionAmout, 24);
        sViewsWithIds.put(R.id.vCouponReductionAmout, 25);
        sViewsWithIds.put(R.id.layoutHowToMakePayment, 26);
        sViewsWithIds.put(R.id.imageView3, 27);
        sViewsWithIds.put(R.id.tvAmount, 28);
        sViewsWithIds.put(R.id.ivArrowRight, 29);
        sViewsWithIds.put(R.id.layoutTips, 30);
        sViewsWithIds.put(R.id.tvTipTitle, 31);
        sViewsWithIds.put(R.id.layoutTip1, 32);
        sViewsWithIds.put(R.id.tvAlReadyPaidTip, 33);
        sViewsWithIds.put(R.id.layoutNextStep, 34);
        sViewsWithIds.put(R.id.btnRecreate, 35);
        sViewsWithIds.put(R.id.btnHavePaid, 36);
        sViewsWithIds.put(R.id.vLoadingView, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActVaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the 38-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActVaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ActVaDetailBinding's parameter order, not slot order. btnHavePaid is slot
        // 36 but comes first. tvVACode is slot 6 and comes twenty-eighth. vLoadingView, slot 37,
        // is cast only to View. If a slot holds a view of another type, this throws
        // ClassCastException. The count 0 means no observable fields are tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[36]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[25]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[11]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[21]
            , (android.view.View) bindings[37]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[20]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[24]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[23]
            , (com.weltafen.singa.howard.common.views.RolloverDetailView) bindings[18]
            , (com.weltafen.singa.howard.common.views.ItemLeftRightView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding against root, so the root
        // view can later lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending from construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings evaluates nothing; only zero versus
                // nonzero is ever tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id and value is accepted, nothing is kept, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. hasPendingBindings then reports false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
