/*
 * Concrete binding for act_bankinfo that locates the layout's views once, at construction, and
 * passes them up to ActBankinfoBinding. A static table maps each view id to a slot in a 15-entry
 * array that mapBindings fills by walking the view tree. The private constructor then casts each
 * slot to its field type. The layout binds no variables or observables, so the rebind cycle only
 * sets and clears a dirty flag.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActBankinfoBindingImpl extends ActBankinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the count of 15 passed to mapBindings. Slot 0 is
        // not listed because it holds the root view, which is read into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.alertGiftView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.inputViewName, 6);
        sViewsWithIds.put(R.id.inputViewBankNum, 7);
        sViewsWithIds.put(R.id.inputViewBankNum2, 8);
        sViewsWithIds.put(R.id.layoutTips, 9);
        sViewsWithIds.put(R.id.tvTipTitle, 10);
        sViewsWithIds.put(R.id.layoutTip1, 11);
        sViewsWithIds.put(R.id.layoutTip2, 12);
        sViewsWithIds.put(R.id.layoutBtn, 13);
        sViewsWithIds.put(R.id.nextBtn, 14);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no entry in the id table, so it is not exposed
     * as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActBankinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count: the root at slot 0 plus the 14 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActBankinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // inputViewBankNum maps to slot 7 in the table, so bindings[7] is the second view
        // argument. A local field count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.AlertGiftView) bindings[2]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[7]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[8]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[14]
            , (com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets, and it stands for all bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked: every call reports success and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. The only work is clearing the flags under the same lock
        // that invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
