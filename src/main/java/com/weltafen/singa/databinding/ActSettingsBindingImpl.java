/*
 * Maps the settings screen's views from array slots to the parent's fields. Slot 0 holds the root,
 * and because the root is also the public cLayout field, this class keeps no private root
 * reference. There are no variables or observed fields, so the dirty flag only records a pending
 * bind pass that executeBindings clears.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActSettingsBindingImpl extends ActSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10, which fits the array size 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTabbar, 1);
        sViewsWithIds.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.layoutListView, 3);
        sViewsWithIds.put(R.id.vTerms, 4);
        sViewsWithIds.put(R.id.vPrivacyPolicy, 5);
        sViewsWithIds.put(R.id.vRisk, 6);
        sViewsWithIds.put(R.id.layoutListViewForUser, 7);
        sViewsWithIds.put(R.id.vChangePwd, 8);
        sViewsWithIds.put(R.id.vDeleteUser, 9);
        sViewsWithIds.put(R.id.tvLogout, 10);
    }

    private long mDirtyFlags = -1L;

    public ActSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: root from 0, header from 2, lists from 3 and 7,
        // top bar from 1, logout from 10, then the rows from 8, 9, 5, 6 and 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[8]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[9]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[5]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[6]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[4]
            );
        // cLayout is the root from slot 0, so its tag is cleared here before setRootTag attaches
        // this binding to the root.
        this.cLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind right after construction.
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
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables are declared, so every id counts as set.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
