/*
 * Concrete binding for act_query_work. mapBindings collects the layout's views into a 13-slot
 * array by id, the private constructor casts the slots into the parent's fields, and one dirty bit
 * records whether a rebind is pending. With no variables or observed fields, executeBindings does
 * nothing but clear that bit.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActQueryWorkBindingImpl extends ActQueryWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.inputViewName, 4);
        sViewsWithIds.put(R.id.inputViewCompanyTel, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvRegion, 7);
        sViewsWithIds.put(R.id.inputViewAddress, 8);
        sViewsWithIds.put(R.id.inputViewJob, 9);
        sViewsWithIds.put(R.id.inputViewIncome, 10);
        sViewsWithIds.put(R.id.inputViewWorkYear, 11);
        // Twelve ids take slots 1 to 12, and slot 0 holds the root ConstraintLayout, giving the 13
        // slots requested below.
        sViewsWithIds.put(R.id.vLoadingView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActQueryWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActQueryWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned to that id, not the parameter position. For example,
        // inputViewAddress, the first parameter, takes bindings[8], and inputViewName takes
        // bindings[4]. Changing the table without the matching index here breaks the cast or swaps
        // two inputs.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[8]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[5]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[10]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[9]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[4]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so all fields and the root tag are in place before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and setting it overwrites the all-ones starting
                // value.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags against concurrent invalidateAll calls. Once the flag is
            // 0, hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
