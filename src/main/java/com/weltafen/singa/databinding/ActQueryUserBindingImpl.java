/*
 * Concrete binding for act_query_user. One pass of mapBindings over the view tree fills a 24-slot
 * array, the private constructor casts each slot into the parent's fields, and a single dirty bit
 * tracks pending rebinds. The layout has no variables or observed fields, so setVariable stores
 * nothing, onFieldChange never asks for a rebind and executeBindings only clears the bit.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltafen.singa.R;

public class ActQueryUserBindingImpl extends ActQueryUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given its own slot. Slot 0 is kept for the root ConstraintLayout, which is
        // why mapBindings is asked for 24 slots for 23 ids.
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.tvModifyTip, 4);
        sViewsWithIds.put(R.id.inputViewName, 5);
        sViewsWithIds.put(R.id.inputViewKtpNumber, 6);
        sViewsWithIds.put(R.id.inputViewBirthDay, 7);
        sViewsWithIds.put(R.id.inputViewBirthAddress, 8);
        sViewsWithIds.put(R.id.abvSex, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvRegion, 11);
        sViewsWithIds.put(R.id.inputViewRT, 12);
        sViewsWithIds.put(R.id.inputViewAddress, 13);
        sViewsWithIds.put(R.id.inputViewPostCode, 14);
        sViewsWithIds.put(R.id.abvHouseSituation, 15);
        sViewsWithIds.put(R.id.abvEducation, 16);
        sViewsWithIds.put(R.id.abvMarriagegStatus, 17);
        sViewsWithIds.put(R.id.inputViewMother, 18);
        sViewsWithIds.put(R.id.inputViewWhatsApp, 19);
        sViewsWithIds.put(R.id.inputViewEmail, 20);
        sViewsWithIds.put(R.id.layoutBtn, 21);
        sViewsWithIds.put(R.id.nextBtn, 22);
        sViewsWithIds.put(R.id.vLoadingView, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActQueryUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places every view whose id appears in sViewsWithIds at its
        // slot, so the private constructor can read them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActQueryUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by parameter position. For example, abvEducation, the first
        // parameter, takes bindings[16] because R.id.abvEducation maps to 16, and vLoadingView,
        // the last, takes bindings[23]. An index that no longer matches the table above throws
        // ClassCastException or hands a field the wrong view.
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.ActionButtonView) bindings[16]
            , (com.weltafen.singa.howard.common.views.ActionButtonView) bindings[15]
            , (com.weltafen.singa.howard.common.views.ActionButtonView) bindings[17]
            , (com.weltafen.singa.howard.common.views.ActionButtonView) bindings[9]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[13]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[8]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[7]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[20]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[6]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[18]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[5]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[14]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[12]
            , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because there are no variables. Setting it also replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a check made from another thread sees a consistent long value.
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
            // Clearing the flag is the whole rebind. Nothing is copied from data into the views,
            // so they keep whatever calling code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
