/*
 * Binds item_additional_info, which has no variables, so it only wires views and keeps a dirty
 * mask. The public constructor has mapBindings fill a nine-slot array from sViewsWithIds. The
 * private constructor casts those slots into the parent's eight fields, tags the root and calls
 * invalidateAll. executeBindings clears the mask and binds nothing.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ItemAdditionalInfoBindingImpl extends ItemAdditionalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tvPlatform takes slot 1 and ivDeletePhoto slot 8. With the root at 0, the array
        // must hold 9 entries.
        sViewsWithIds.put(R.id.tvPlatform, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.input1, 3);
        sViewsWithIds.put(R.id.input2, 4);
        sViewsWithIds.put(R.id.layoutChooseImage, 5);
        sViewsWithIds.put(R.id.layoutHasPhoto, 6);
        sViewsWithIds.put(R.id.tvHasPhotoTip, 7);
        sViewsWithIds.put(R.id.ivDeletePhoto, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L is the all-ones mask. Although it is declared before the constructors, it is still
     * assigned right after super() in the private constructor, and invalidateAll then replaces it
     * with 1.
     */
    private long mDirtyFlags = -1L;

    public ItemAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must exceed the highest slot, 8, or ivDeletePhoto would not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAdditionalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters: input1 from slot 3, input2 from
        // 4, ivDelete from 2, ivDeletePhoto from 8, and so on. A slot holding another class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[3]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then tags the root with this binding so
        // later lookups of the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // No id is examined, so every call returns true and nothing is stored.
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
            // Resetting the mask is the entire rebind, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
