/*
 * Concrete binding for R.layout.act_with_draw. The constructor walks the inflated tree with a
 * static id-to-slot table to fill a 28-element array. It then casts each slot to the type the
 * superclass expects and passes them in that class's parameter order before marking the binding
 * dirty. A single dirty flag under this object's lock tracks pending work, and a rebind pass only
 * clears it, because no variables or observable fields exist.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActWithDrawBindingImpl extends ActWithDrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of the twenty-seven view ids to a slot from 1 to 27; slot 0 holds the root.
        // Adding a view means giving it a new slot here, raising the count in the public
        // constructor and inserting its cast in the superclass's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.tvTopTip, 4);
        sViewsWithIds.put(R.id.layoutNotBankView, 5);
        sViewsWithIds.put(R.id.inputViewName, 6);
        sViewsWithIds.put(R.id.inputViewBankName, 7);
        sViewsWithIds.put(R.id.inputViewBankNum, 8);
        sViewsWithIds.put(R.id.inputViewBankNum2, 9);
        sViewsWithIds.put(R.id.inputViewWithdrawAmount2, 10);
        sViewsWithIds.put(R.id.layoutBankView, 11);
        sViewsWithIds.put(R.id.layoutBankInfo, 12);
        sViewsWithIds.put(R.id.tvBankInfo, 13);
        sViewsWithIds.put(R.id.tvBankInfoEdit, 14);
        sViewsWithIds.put(R.id.layoutWithdrawalAmount1, 15);
        sViewsWithIds.put(R.id.inputViewWithdrawAmount1, 16);
        sViewsWithIds.put(R.id.layoutTips, 17);
        sViewsWithIds.put(R.id.tvTipTitle, 18);
        sViewsWithIds.put(R.id.layoutTip1, 19);
        sViewsWithIds.put(R.id.tvTip1, 20);
        sViewsWithIds.put(R.id.layoutTip2, 21);
        sViewsWithIds.put(R.id.tvTip2, 22);
        sViewsWithIds.put(R.id.layoutTip3, 23);
        sViewsWithIds.put(R.id.tvTip3, 24);
        sViewsWithIds.put(R.id.layoutBtn, 25);
        sViewsWithIds.put(R.id.nextBtn, 26);
        sViewsWithIds.put(R.id.vLoadingView, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27, so every mapped view has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter list, not the slot numbers. For example,
        // inputViewWithdrawAmount1 sits in slot 16 but is the fifth argument, and
        // inputViewWithdrawAmount2 sits in slot 10 but is the sixth. Only slot 17 is cast to
        // ConstraintLayout and slot 27 to plain View. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[7]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[8]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[9]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[6]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[16]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[27]
            );
        // Slot 0 is the root view that mapBindings placed there.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use; any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to 0.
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
        // Any variable id is accepted and nothing is stored; the method always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
