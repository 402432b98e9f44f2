/*
 * Concrete binding for R.layout.act_workinfo. A static table maps fourteen view ids to slots 1
 * through 14 of a 15-element array that mapBindings fills from the inflated tree. The constructor
 * casts each slot to its superclass type, passes the views in the superclass's parameter order,
 * records itself on the root and marks itself dirty. With no variables or observable fields,
 * executeBindings only clears the dirty flag.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActWorkinfoBindingImpl extends ActWorkinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so ids start at slot 1. A new view needs a
        // new slot here, a larger count below and a cast placed correctly in the superclass
        // argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.alertGiftView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.inputViewName, 6);
        sViewsWithIds.put(R.id.inputViewCompanyTel, 7);
        sViewsWithIds.put(R.id.inputViewRegion, 8);
        sViewsWithIds.put(R.id.inputViewAddress, 9);
        sViewsWithIds.put(R.id.inputViewJob, 10);
        sViewsWithIds.put(R.id.inputViewIncome, 11);
        sViewsWithIds.put(R.id.inputViewWorkYear, 12);
        sViewsWithIds.put(R.id.layoutBtn, 13);
        sViewsWithIds.put(R.id.nextBtn, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActWorkinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActWorkinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass, not the slots. For example, inputViewAddress
        // is slot 9 but the second argument, while inputViewName is slot 6 but the sixth. The 0
        // means no observable local fields.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.AlertGiftView) bindings[2]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[9]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[7]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[11]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[10]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[6]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[8]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[14]
            , (com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps flag updates from different threads consistent, and requestRebind
                // then schedules executeBindings.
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
