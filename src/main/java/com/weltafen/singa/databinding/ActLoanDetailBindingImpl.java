/*
 * Concrete binding for act_loan_detail. It maps fourteen views by id into an array, passes them to
 * the parent, and registers itself on the root RelativeLayout. setVariable routes variable id 1 to
 * setViewmodel and rejects every other id. Dirty flags live in one long under this object's lock.
 * executeBindings only resets them, and setViewmodel stores the model without marking anything
 * dirty.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActLoanDetailBindingImpl extends ActLoanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout uses snake_case ids that map to camelCase fields. Slots run 1 to 14, with
        // slot 0 kept for the root, so mapBindings needs 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_money_0, 1);
        sViewsWithIds.put(R.id.tv_money_1, 2);
        sViewsWithIds.put(R.id.tv_money_2, 3);
        sViewsWithIds.put(R.id.rl_loan_disburse, 4);
        sViewsWithIds.put(R.id.tv_money_3, 5);
        sViewsWithIds.put(R.id.tv_detail_date, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.tv_money_7, 9);
        sViewsWithIds.put(R.id.rlv_loan_date, 10);
        sViewsWithIds.put(R.id.ll_read_protrol, 11);
        sViewsWithIds.put(R.id.checkbox_loan_agreement, 12);
        sViewsWithIds.put(R.id.text_loan_agreement, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActLoanDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 15 slots in one pass over the tree. For example, tv_money_7 is mapped to slot
        // 9, and bindings[9] is passed in the tvMoney7 position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActLoanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.weltafen.singa.buildnew.view.QCheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root RelativeLayout sits in slot 0. Its layout tag is cleared, then setRootTag
        // attaches this binding to it for later lookup.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialisation, so the flags go from all ones to 0x2 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class writes 0x2 here, where the two other bindings in this package write
                // 0x1; hasPendingBindings only tests for non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the writers use. Returns true until executeBindings has cleared the
        // flags.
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
        // Only variable id 1 is accepted. Any other id leaves the model unchanged, and the method
        // returns false.
        if (1 == variableId) {
            setViewmodel((com.weltafen.singa.buildnew.loan.loan.LoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.weltafen.singa.buildnew.loan.loan.LoanViewModel Viewmodel) {
        // Stores the reference and nothing more: no dirty bit is set and no rebind is requested,
        // so getViewmodel sees the new value at once.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent tracks 0 observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Applies nothing to the views, including the stored view model; it only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
