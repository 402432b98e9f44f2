/*
 * Maps the views of dialog_select_address into an array in one walk of the tree and passes them,
 * by slot, to the abstract binding. The layout has no variables or expressions. invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear the dirty flag, and no view
 * content is changed.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSelectAddressBindingImpl extends DialogSelectAddressBinding {

  /**
   * There are no included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot. Slot 0 is the root rl, which is found by its binding tag, so
   * ids start at 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutContainer, 1);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutTitle, 2);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvTitle, 3);
    sViewsWithIds.put(com.weltafen.singa.R.id.ivClose, 4);
    sViewsWithIds.put(com.weltafen.singa.R.id.scrollView, 5);
    sViewsWithIds.put(com.weltafen.singa.R.id.selectTab1, 6);
    sViewsWithIds.put(com.weltafen.singa.R.id.selectTab2, 7);
    sViewsWithIds.put(com.weltafen.singa.R.id.selectTab3, 8);
    sViewsWithIds.put(com.weltafen.singa.R.id.selectTab4, 9);
    sViewsWithIds.put(com.weltafen.singa.R.id.rv1, 10);
    sViewsWithIds.put(com.weltafen.singa.R.id.rv2, 11);
    sViewsWithIds.put(com.weltafen.singa.R.id.rv3, 12);
    sViewsWithIds.put(com.weltafen.singa.R.id.rv4, 13);
  }

  public DialogSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: 13 id entries plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private DialogSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot given in sViewsWithIds. For example, rv1 is at 10 and selectTab1 at
    // 6. A view of another type under that id throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.weltafen.singa.howard.common.views.AddressRecyclerView) bindings[10]
        , (com.weltafen.singa.howard.common.views.AddressRecyclerView) bindings[11]
        , (com.weltafen.singa.howard.common.views.AddressRecyclerView) bindings[12]
        , (com.weltafen.singa.howard.common.views.AddressRecyclerView) bindings[13]
        , (android.widget.HorizontalScrollView) bindings[5]
        , (com.weltafen.singa.howard.common.views.SelectTabView) bindings[6]
        , (com.weltafen.singa.howard.common.views.SelectTabView) bindings[7]
        , (com.weltafen.singa.howard.common.views.SelectTabView) bindings[8]
        , (com.weltafen.singa.howard.common.views.SelectTabView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's binding tag after it was used to place the root in slot 0.
    this.rl.setTag(null);
    // Attaches this binding to the root view so it can be found again from that view.
    setRootTag(root);
    // Called after the fields are set; it marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit, 0x1, represents "everything needs binding".
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Still true after construction until the scheduled executeBindings runs, because the
        // flags start as all ones.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because there are no layout variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
