/*
 * Concrete binding for act_emergency_contact_info. The constructor collects 15 identified views
 * and the root from the inflated tree in one pass and hands them to the parent, which exposes them
 * as final fields. No variables or observable fields are bound, so the rebind cycle only sets,
 * reports and clears mDirtyFlags, always under the instance lock.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActEmergencyContactInfoBindingImpl extends ActEmergencyContactInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys slots 1 to 15 by view id. Slot 0 is the root, which is why mapBindings is asked for 16
     * entries. Renumbering a slot requires changing the matching cast in the constructor below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTopBar, 1);
        sViewsWithIds.put(R.id.alertGiftView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.layout1, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.layout3, 8);
        sViewsWithIds.put(R.id.layout4, 9);
        sViewsWithIds.put(R.id.layoutTips, 10);
        sViewsWithIds.put(R.id.tvTipTitle, 11);
        sViewsWithIds.put(R.id.layoutTip1, 12);
        sViewsWithIds.put(R.id.layoutTip2, 13);
        sViewsWithIds.put(R.id.layoutBtn, 14);
        sViewsWithIds.put(R.id.nextBtn, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActEmergencyContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActEmergencyContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list rather than slot order: alertGiftView is
        // bindings[2], layout1 to layout4 are bindings[6] to bindings[9], and tvTipTitle comes
        // last from bindings[11].
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.AlertGiftView) bindings[2]
            , (com.weltafen.singa.howard.modules.userinfo.EmergencyContactView) bindings[6]
            , (com.weltafen.singa.howard.modules.userinfo.EmergencyContactView) bindings[7]
            , (com.weltafen.singa.howard.modules.userinfo.EmergencyContactView) bindings[8]
            , (com.weltafen.singa.howard.modules.userinfo.EmergencyContactView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[1]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[15]
            , (com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Index 0 holds the root ConstraintLayout. Its plain tag is cleared and the binding is
        // attached through setRootTag before the first rebind is requested.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets. Setting it and then calling
                // requestRebind keeps hasPendingBindings true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
