/*
 * Concrete binding for act_input_old_bank_num. The constructor runs mapBindings once over the
 * inflated hierarchy into a ten-slot array, then passes the nine id-mapped views to the parent in
 * its parameter order. No expressions or variables exist, so the dirty flags only mark whether a
 * rebind was requested. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActInputOldBankNumBindingImpl extends ActInputOldBankNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are assigned by view id. Slot 0, the root ConstraintLayout, is absent, so
        // mapBindings places it by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.inputViewName, 4);
        sViewsWithIds.put(R.id.inputViewBankNum, 5);
        sViewsWithIds.put(R.id.inputViewBankNum2, 6);
        sViewsWithIds.put(R.id.layoutBtn, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
        sViewsWithIds.put(R.id.vLoadingView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so pending work is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActInputOldBankNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root in slot 0 plus the nine id-mapped views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActInputOldBankNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order: slot 8 becomes btnOk, slot 5
        // inputViewBankNum, slot 6 inputViewBankNum2, slot 4 inputViewName and slot 9
        // vLoadingView.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[8]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[5]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[6]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the root is captured, the tag that mapBindings used to find it is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets it
                // to zero.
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
            // The binding holds no variables, so the value is never stored and the result is true
            // for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
}
