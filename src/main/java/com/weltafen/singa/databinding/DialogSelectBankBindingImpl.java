/*
 * Collects the views of dialog_select_bank in one tree walk and passes them to the abstract
 * binding by array slot. There are no bound variables. The dirty flag, set by invalidateAll and
 * cleared by executeBindings, only marks whether a binding pass is pending.
 */
package com.weltafen.singa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSelectBankBindingImpl extends DialogSelectBankBinding {

  /**
   * There are no includes to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot. The root rl uses slot 0 through its tag, so the numbering starts at
   * 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutContainer, 1);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutTitle, 2);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvTitle, 3);
    sViewsWithIds.put(com.weltafen.singa.R.id.ivClose, 4);
    sViewsWithIds.put(com.weltafen.singa.R.id.inputSearch, 5);
    sViewsWithIds.put(com.weltafen.singa.R.id.tvFilter, 6);
    sViewsWithIds.put(com.weltafen.singa.R.id.rv, 7);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutSearch, 8);
    sViewsWithIds.put(com.weltafen.singa.R.id.rvSearch, 9);
    sViewsWithIds.put(com.weltafen.singa.R.id.layoutSearchEmpty, 10);
  }

  public DialogSelectBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: 10 id entries plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogSelectBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast as numbered in sViewsWithIds. For example, inputSearch at 5 becomes
    // MyInputView and rvSearch at 9 becomes RecyclerView. A type mismatch throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.weltafen.singa.howard.common.views.input.MyInputView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Removes the root's mapping tag once it has been used.
    this.rl.setTag(null);
    // Attaches this binding to the root view so it can be looked up later.
    setRootTag(root);
    // Runs after the fields are set; it schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing, since the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
