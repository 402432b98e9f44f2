/*
 * Finds the views of dialog_reward_rule in one walk of the inflated tree, passes them to the
 * abstract binding's constructor, and then tracks whether a rebind is pending. The layout binds no
 * variables or expressions. The dirty-flag cycle, set by invalidateAll and cleared by
 * executeBindings, therefore only records whether the first binding pass has run and never changes
 * a view.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRewardRuleBindingImpl extends DialogRewardRuleBinding {

  /**
   * No included layouts need binding, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. The root takes slot 0 through its binding
   * tag, so the numbering here starts at 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutContainer, 1);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutTitle, 2);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvTitle, 3);
    sViewsWithIds.put(com.weltafen.singa.R.id.ivClose, 4);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutSubContainer, 5);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutRegister, 6);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvRegister, 7);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvRegisterDes, 8);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutApply, 9);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvApply, 10);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvApplyDes, 11);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutDisburse, 12);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutDisburseTip, 13);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvDisburse, 14);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvDisburseDes, 15);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutRepayment, 16);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutRepaymentTip, 17);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvRepayment, 18);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvRepaymentDes, 19);
  }

  public DialogRewardRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 20 slots: the 19 id entries above plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private DialogRewardRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slots in sViewsWithIds. For example, ivClose was put at 4, so
    // bindings[4] is cast to ImageView. If the layout gives that id a different view type,
    // construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tag on the root, which served only as the marker that mapBindings used to
    // place it in slot 0.
    this.rl.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Must run last, after all fields are set: it marks the binding dirty and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; 0x1 is the only flag this binding sets.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings instead of running it on the spot.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction, when the flags start as all ones, until executeBindings
        // first clears them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variableId, because the layout declares no variables
    // to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending state, under the same lock as the setters; there are no
      // expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
