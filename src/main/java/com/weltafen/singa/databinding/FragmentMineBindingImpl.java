/*
 * Fills the fragment_mine binding's 31 view references. A static table gives 30 view ids the slots
 * 1 to 30, and mapBindings walks the inflated tree into a 31-entry array with the root at slot 0.
 * The private constructor casts each slot and passes it in the superclass's parameter order. No
 * variables or expressions are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty flag, always under the lock on this.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads. ivLevelIcon is put at 14, and
        // bindings[14] is cast to ImageView as the second argument, which fills ivLevelIcon.
        // Renumbering a slot here without changing the matching index below would bind the wrong
        // view.
        sViewsWithIds.put(R.id.ivNotLoginBg, 1);
        sViewsWithIds.put(R.id.vTopView, 2);
        sViewsWithIds.put(R.id.layoutHeader, 3);
        sViewsWithIds.put(R.id.ivUserPhoto, 4);
        sViewsWithIds.put(R.id.layoutUserInfo, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.layoutPhone, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.layoutRedPoint, 9);
        sViewsWithIds.put(R.id.tvMyProfile, 10);
        sViewsWithIds.put(R.id.vLogin, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.layoutMemberLevel, 13);
        sViewsWithIds.put(R.id.ivLevelIcon, 14);
        sViewsWithIds.put(R.id.tvMemberTip, 15);
        sViewsWithIds.put(R.id.tvRewardCount, 16);
        sViewsWithIds.put(R.id.progressView, 17);
        sViewsWithIds.put(R.id.tvMemberScoreDes, 18);
        sViewsWithIds.put(R.id.layoutCoupon, 19);
        sViewsWithIds.put(R.id.tvCouponCount, 20);
        sViewsWithIds.put(R.id.layoutMyorders, 21);
        sViewsWithIds.put(R.id.layoutListView, 22);
        sViewsWithIds.put(R.id.vKefu, 23);
        sViewsWithIds.put(R.id.vFeedback, 24);
        sViewsWithIds.put(R.id.vContactUs, 25);
        sViewsWithIds.put(R.id.vAboutUs, 26);
        sViewsWithIds.put(R.id.vSetting, 27);
        sViewsWithIds.put(R.id.layoutSwitch, 28);
        sViewsWithIds.put(R.id.vSwitch, 29);
        sViewsWithIds.put(R.id.vLoadingView, 30);
    }

    /**
     * 31 is the highest slot, 30, plus one for the root at slot 0.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are listed in the superclass's field-name parameter order, not in slot order, so the
     * indexes jump around, starting at 0, 14, 1 and 4. Each cast throws ClassCastException if the
     * inflated view has a different type; 0 local fields means nothing is observed.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.weltafen.singa.howard.common.views.UserMemberProgressView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[26]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[25]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[24]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[11]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[27]
            , (com.weltafen.singa.howard.common.views.MySelectView) bindings[29]
            , (android.view.View) bindings[2]
            );
        // Clears the root's plain tag, then stores this binding on the root view so it can be
        // found from that view later.
        this.cLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 1, replacing the all-ones initial value, and schedules the first
        // bindings pass.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id; no value is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, since no observable field was registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0; there is nothing else to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
