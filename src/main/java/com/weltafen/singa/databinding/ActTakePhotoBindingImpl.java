/*
 * Concrete binding for act_take_photo that finds its views by slot index and tracks pending work
 * in one dirty-flag word. The public constructor lets mapBindings walk the root and fill a
 * six-slot array, and the private one casts those slots into the superclass fields. invalidateAll
 * sets a flag and requests a rebind. executeBindings later clears the flags without touching any
 * view, so a stored view model has no visible effect.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActTakePhotoBindingImpl extends ActTakePhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to bindings-array slots 2 to 5. Slots 0 and 1, the root LinearLayout and a
   * RelativeLayout, are read by the constructor directly.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.take_picture_container, 2);
    sViewsWithIds.put(R.id.crop_container, 3);
    sViewsWithIds.put(R.id.confirm_result_container, 4);
    sViewsWithIds.put(R.id.layoutMask, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are needed because the highest index used, 5, must fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2L and schedules the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (1 == variableId) {
      setViewmodel((com.weltafen.singa.buildnew.verify.user_info.VerifyCameraViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.weltafen.singa.buildnew.verify.user_info.VerifyCameraViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
