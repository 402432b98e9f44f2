/*
 * Concrete binding for act_change_bank. A static id table and mapBindings collect the layout's
 * views into a 9-slot array at construction, and the private constructor casts the slots into the
 * parent's fields. No variables or observables are bound, so invalidation and rebinding only set
 * and clear one dirty flag.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActChangeBankBindingImpl extends ActChangeBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view. The ids take slots 1 to 8, and each must stay below
        // the count of 9 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.inputViewName, 4);
        sViewsWithIds.put(R.id.inputViewBankNum, 5);
        sViewsWithIds.put(R.id.inputViewBankNum2, 6);
        sViewsWithIds.put(R.id.layoutBtn, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }
    /**
     * The root ConstraintLayout read from slot 0, which is kept private because it has no id
     * entry.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActChangeBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActChangeBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order. btnOk is slot 8, so bindings[8] comes
        // first, and inputViewName at slot 4 is the fourth argument.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[8]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[5]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[6]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later bind calls on the same view can reuse it, then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view properties are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
