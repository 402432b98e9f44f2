/*
 * Concrete code-entry binding that maps ten slots and passes nine views to ViewInputCodeBinding.
 * The root LinearLayout in slot 0 is kept privately as mboundView0. The background and edit box of
 * each position take adjacent slots, and tvError takes the last slot. A dirty-flag word, set by
 * invalidateAll and cleared by executeBindings, is the only state, and no view is written during a
 * rebind.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ViewInputCodeBindingImpl extends ViewInputCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Background and edit box of each position sit in consecutive slots, background first. For
        // example, vBg3 is slot 5 and etInput3 is slot 6. tvError is slot 9.
        sViewsWithIds.put(R.id.vBg1, 1);
        sViewsWithIds.put(R.id.etInput1, 2);
        sViewsWithIds.put(R.id.vBg2, 3);
        sViewsWithIds.put(R.id.etInput2, 4);
        sViewsWithIds.put(R.id.vBg3, 5);
        sViewsWithIds.put(R.id.etInput3, 6);
        sViewsWithIds.put(R.id.vBg4, 7);
        sViewsWithIds.put(R.id.etInput4, 8);
        sViewsWithIds.put(R.id.tvError, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a pending binding is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Edit boxes come from the even slots 2, 4, 6 and 8, and backgrounds from the odd slots 1,
        // 3, 5 and 7, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Kept here because the superclass has no field for the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later.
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
        // No variable is stored; any id returns true.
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
            // Clearing the flags is the whole rebind; hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
