/*
 * Locates the fourteen tagged views and the root of the additional-info layout in one tree walk
 * and passes them to the abstract binding. Because the layout binds no variables, the class keeps
 * only a dirty flag. The private constructor reads each superclass argument from the slot
 * sViewsWithIds assigned, then marks the binding dirty. invalidateAll sets mDirtyFlags,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActEditAdditionalInfoBindingImpl extends ActEditAdditionalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 14, e.g. input1 is 7, ivSameKtp 8 and
        // input2 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.alertGiftView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.input1, 7);
        sViewsWithIds.put(R.id.ivSameKtp, 8);
        sViewsWithIds.put(R.id.input2, 9);
        sViewsWithIds.put(R.id.layoutItemAdditionalInfoViewContainer, 10);
        sViewsWithIds.put(R.id.layoutAddMore, 11);
        sViewsWithIds.put(R.id.layoutBtn, 12);
        sViewsWithIds.put(R.id.nextBtn, 13);
        sViewsWithIds.put(R.id.vLoadingView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind state; non-zero means bindings must be re-executed
    private long mDirtyFlags;

    public ActEditAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root slot plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActEditAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: input1 reads slot 7 and input2 slot 9, and
        // swapping those indexes would still cast without error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[7]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        // Starts fully dirty; invalidateAll below resets the flag to its single bit and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because hasPendingBindings and executeBindings read and
                // clear the same flag, possibly from another thread.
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
        // Reports true for any id while storing nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, executing only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
