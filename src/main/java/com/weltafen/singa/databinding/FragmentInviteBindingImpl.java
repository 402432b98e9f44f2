/*
 * Connects the invite screen layout to typed view references. A static table gives each of 45 view
 * ids a slot, and mapBindings walks the inflated tree to fill a 46-entry array, with the root in
 * slot 0. The private constructor then casts each slot to its widget type and hands it to the
 * superclass. After construction the binding keeps a single dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it, because the layout binds no variables or
 * expressions.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class FragmentInviteBindingImpl extends FragmentInviteBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so numbering starts at 1, and a view whose id is absent here is not captured. Slot
        // numbers must agree with the bindings indexes read in the constructor:
        // btnCopyMyExclusiveLink is put at 10, and bindings[10] is the first MyButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTopView, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutTop, 3);
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.layoutReward1, 5);
        sViewsWithIds.put(R.id.tvReward1, 6);
        sViewsWithIds.put(R.id.layoutReward2, 7);
        sViewsWithIds.put(R.id.tvReward2, 8);
        sViewsWithIds.put(R.id.tvViewRewardRule, 9);
        sViewsWithIds.put(R.id.btnCopyMyExclusiveLink, 10);
        sViewsWithIds.put(R.id.tvEncounterProblems, 11);
        sViewsWithIds.put(R.id.layoutStepContainer, 12);
        sViewsWithIds.put(R.id.layoutStep1, 13);
        sViewsWithIds.put(R.id.layoutStep2, 14);
        sViewsWithIds.put(R.id.layoutStep3, 15);
        sViewsWithIds.put(R.id.layoutInviteRecord, 16);
        sViewsWithIds.put(R.id.tvInviteRecordTitle, 17);
        sViewsWithIds.put(R.id.layoutInviteRecordSubContainer, 18);
        sViewsWithIds.put(R.id.tvNoInviteRecord, 19);
        sViewsWithIds.put(R.id.tvInviteRecordViewAll, 20);
        sViewsWithIds.put(R.id.layoutMyRewards, 21);
        sViewsWithIds.put(R.id.textview, 22);
        sViewsWithIds.put(R.id.layoutMyPoint, 23);
        sViewsWithIds.put(R.id.tvMyPoint, 24);
        sViewsWithIds.put(R.id.ivRightIcon, 25);
        sViewsWithIds.put(R.id.layoutMyBonus, 26);
        sViewsWithIds.put(R.id.tvMyBonus, 27);
        sViewsWithIds.put(R.id.ivRightIcon2, 28);
        sViewsWithIds.put(R.id.layoutExplore, 29);
        sViewsWithIds.put(R.id.layoutExplore2, 30);
        sViewsWithIds.put(R.id.scrollViewExplore, 31);
        sViewsWithIds.put(R.id.myTopBar, 32);
        sViewsWithIds.put(R.id.constraintLayout2, 33);
        sViewsWithIds.put(R.id.tvWatchAd, 34);
        sViewsWithIds.put(R.id.ivWatchAd, 35);
        sViewsWithIds.put(R.id.tvCouponName, 36);
        sViewsWithIds.put(R.id.tvCouponAmount, 37);
        sViewsWithIds.put(R.id.tvValidFor, 38);
        sViewsWithIds.put(R.id.tvCouponValid, 39);
        sViewsWithIds.put(R.id.layoutCount, 40);
        sViewsWithIds.put(R.id.tvNeedWatched, 41);
        sViewsWithIds.put(R.id.tvNeedWatch, 42);
        sViewsWithIds.put(R.id.btnWatchNow, 43);
        sViewsWithIds.put(R.id.layoutCampaignRule, 44);
        sViewsWithIds.put(R.id.vLoadingView, 45);
    }

    /**
     * The array size 46 is the highest slot, 45, plus one, so every index the private constructor
     * reads is in range.
     */
    public FragmentInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the superclass constructor's parameter order, and the 0 means no
     * observable fields are tracked. A cast throws ClassCastException if the inflated view in that
     * slot has another type; for example, slot 0 must be a ConstraintLayout because it becomes
     * cLayout.
     */
    private FragmentInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[10]
            , (com.weltafen.singa.howard.common.views.MyButton) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[1]
            );
        // Drops the root view's plain tag once mapping is done; setRootTag then stores this
        // binding on the root under the library's own key, so a later lookup on that view finds
        // it.
        this.cLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings. This replaces
        // the all-ones initial flag value with 1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit while holding the lock, then asks the library to schedule
     * executeBindings after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set, that is, from construction or
     * invalidateAll until executeBindings has run.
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
     * Ignores the value and returns true for every variableId, because the binding stores no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with a local field count of 0 no observable field is registered, so no change
     * can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so running the bindings only resets the flags to 0,
     * after which hasPendingBindings returns false.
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
