/*
 * Binds the dialog_repayment_schedule layout by collecting its LinearLayout root and two
 * id-bearing children into a three-slot array. The children go to the superclass fields and the
 * root is kept here. After the root's tag is cleared and this binding is registered on it,
 * invalidateAll marks the binding dirty and requests a pass. executeBindings only resets the dirty
 * flag, since there are no variables. The flag is guarded by synchronized(this).
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Generated-form binding of R.layout.dialog_repayment_schedule; no variables. */
public class DialogRepaymentScheduleBindingImpl extends DialogRepaymentScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Each id maps to its slot: ivClose to 1 and layoutContainer to 2, with slot 0 left for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weltafen.singa.R.id.ivClose, 1);
        sViewsWithIds.put(com.weltafen.singa.R.id.layoutContainer, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRepaymentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots, the root plus the two mapped ids, so the count must match the table's
        // size plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogRepaymentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivClose and slot 2 becomes layoutContainer, in the superclass parameter
        // order; the casts must match the view types in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping has used it, and setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty for its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; nonzero means a pass is pending.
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
        boolean variableSet = true;
        // Without declared variables, any id is accepted and the value is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; zeroing the flag clears the pending state until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set (-1L); invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
