/*
 * Finds the early-repayment layout's thirty tagged views plus its root in a single tree walk and
 * hands them to the abstract binding. Because the layout binds no variables, the class keeps only
 * a dirty flag. sViewsWithIds gives each view id a slot, mapBindings fills an array of that size,
 * and the private constructor casts each slot to the type the superclass expects. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: the first sets
 * it and schedules a rebind, the second reads it, and the third clears it.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActEarlyRepaymentBindingImpl extends ActEarlyRepaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 30 and slot 0 is the root. The tvDiscount ids are not numbered in
        // name order: tvDiscount4 takes slot 11, between tvDiscount1 at 10 and tvDiscount2 at 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.tvTitle2, 7);
        sViewsWithIds.put(R.id.ivIcon2, 8);
        sViewsWithIds.put(R.id.layoutDiscount, 9);
        sViewsWithIds.put(R.id.tvDiscount1, 10);
        sViewsWithIds.put(R.id.tvDiscount4, 11);
        sViewsWithIds.put(R.id.tvDiscount2, 12);
        sViewsWithIds.put(R.id.tvDiscount5, 13);
        sViewsWithIds.put(R.id.tvDiscount3, 14);
        sViewsWithIds.put(R.id.tvDiscount6, 15);
        sViewsWithIds.put(R.id.layoutDiscountLine, 16);
        sViewsWithIds.put(R.id.vLine1, 17);
        sViewsWithIds.put(R.id.vLine2, 18);
        sViewsWithIds.put(R.id.vLine3, 19);
        sViewsWithIds.put(R.id.vLine4, 20);
        sViewsWithIds.put(R.id.vLine5, 21);
        sViewsWithIds.put(R.id.vLine6, 22);
        sViewsWithIds.put(R.id.layout3, 23);
        sViewsWithIds.put(R.id.tvTitle3, 24);
        sViewsWithIds.put(R.id.textView5, 25);
        sViewsWithIds.put(R.id.layout4, 26);
        sViewsWithIds.put(R.id.tvTitle4, 27);
        sViewsWithIds.put(R.id.textView6, 28);
        sViewsWithIds.put(R.id.layoutEarlyRepay, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind state; non-zero means bindings must be re-executed
    private long mDirtyFlags;

    public ActEarlyRepaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot, 30, so the root and every mapped view fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActEarlyRepaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of sequence:
        // tvDiscount1 to tvDiscount4 come from slots 10, 12, 14 and 11. A wrong index would cast a
        // different TextView without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // The binding starts fully dirty; invalidateAll below narrows this to the single bit the
        // binding uses and schedules the first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root has been found; setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings, which may
        // run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it, so the
        // flag stays set until that run.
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
        // No variables exist in this layout, yet every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count passed to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions there is no view to update, so this only clears the flag,
        // and hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
