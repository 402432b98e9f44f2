/*
 * Connects the views of a layout whose root is a RelativeLayout to the fields of
 * ActLoanDetailNewBinding, and holds one viewmodel variable. The public constructor walks the
 * inflated tree once with mapBindings, then casts each slot and passes it to the superclass in the
 * order that class expects. invalidateAll and executeBindings share mDirtyFlags under a lock:
 * invalidateAll sets a flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. executeBindings sets no view properties, so a
 * rebind only clears the flags.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActLoanDetailNewBindingImpl extends ActLoanDetailNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot index in the array that mapBindings fills. Slot 0 holds the root,
        // so the ids start at 1, and the array size of 6 is the highest index plus one.
        sViewsWithIds.put(R.id.ll_total_loan, 1);
        sViewsWithIds.put(R.id.tv_money_0, 2);
        sViewsWithIds.put(R.id.ll_loan_date, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.rlv_loan_date, 5);
    }
    /**
     * -1L sets every bit, so the binding counts as pending from construction until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActLoanDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must cover the largest index in sViewsWithIds; an id mapped to 6 or above
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActLoanDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. Each later argument
        // is cast from the slot its id was given, e.g. btn_next was put at 4, so bindings[4] is
        // cast to Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared here, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the rebind it schedules sees
        // a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed, with one fixed nonzero value, which is enough
                // to make hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns true only for variable id 1, which it routes to setViewmodel after a
        // cast; any other id leaves the state unchanged and returns false.
        boolean variableSet = true;
        // variable id of "viewmodel"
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
        // Only the reference is stored. No dirty flag is set and no rebind is requested, so this
        // call alone does not refresh any view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll makes hasPendingBindings
            // return false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
