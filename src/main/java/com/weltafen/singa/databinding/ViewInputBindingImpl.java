/*
 * Concrete input binding that maps eleven slots from the view tree and passes ten of them to
 * ViewInputBinding. The root LinearLayout is slot 0 and is kept privately as mboundView0, and the
 * views with ids fill slots 1 to 10. Its only state is a dirty-flag word that invalidateAll sets
 * and executeBindings clears. No variables or observable fields feed the views.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ViewInputBindingImpl extends ViewInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for mapBindings, numbered from 1 because slot 0 is the root. For example,
        // R.id.etInput maps to slot 5, which the constructor casts to EditText.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.vBg, 2);
        sViewsWithIds.put(R.id.ivLeftIcon, 3);
        sViewsWithIds.put(R.id.tvInputTip, 4);
        sViewsWithIds.put(R.id.etInput, 5);
        sViewsWithIds.put(R.id.tvShow, 6);
        sViewsWithIds.put(R.id.ivClear, 7);
        sViewsWithIds.put(R.id.ivPassword, 8);
        sViewsWithIds.put(R.id.ivRightIcon, 9);
        sViewsWithIds.put(R.id.tvError, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at construction, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in superclass parameter order. For example, slot 10 (tvError) comes
        // sixth, because the order is alphabetical rather than by slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is not exposed by the superclass, so this class keeps it as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it directly.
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
        // Nothing is stored for any id; the result is always true.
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
            // The only effect of a rebind; after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
