/*
 * Concrete binding for act_take_photo_face_new that fills fourteen view slots and keeps
 * pending-work state in a dirty-flag word. mapBindings walks the root and places views by the ids
 * in sViewsWithIds. The private constructor then casts each slot into the superclass fields in
 * parameter order. invalidateAll marks a flag and requests a rebind, and executeBindings resets
 * the flags without updating any view, so storing a view model has no visible effect.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActTakePhotoFaceNewBindingImpl extends ActTakePhotoFaceNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's slot must match the index the private constructor reads. For example,
   * R.id.layoutResult goes into slot 6, which is cast to RelativeLayout and becomes the
   * layoutResult argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.take_picture_container, 2);
    sViewsWithIds.put(R.id.crop_container, 3);
    sViewsWithIds.put(R.id.myTabbar, 4);
    sViewsWithIds.put(R.id.layoutMask, 5);
    sViewsWithIds.put(R.id.layoutResult, 6);
    sViewsWithIds.put(R.id.layoutDisplayImageView, 7);
    sViewsWithIds.put(R.id.ivResult, 8);
    sViewsWithIds.put(R.id.btnCancel, 9);
    sViewsWithIds.put(R.id.btnUpload, 10);
    sViewsWithIds.put(R.id.layoutControl, 11);
    sViewsWithIds.put(R.id.tvTip, 12);
    sViewsWithIds.put(R.id.btnTake, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActTakePhotoFaceNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots are needed because indexes run from 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActTakePhotoFaceNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A slot whose view has a different class than its cast here throws ClassCastException while
    // the binding is built.
    super(bindingComponent, root, 0
        , (com.weltafen.singa.howard.common.views.MyButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.weltafen.singa.howard.common.views.MyButton) bindings[10]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Clears the tag mapBindings used to find this RelativeLayout in slot 1.
    this.mboundView1.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with the single bit 0x2L, then asks for a rebind pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a pending rebind. This holds from construction until
      // executeBindings runs.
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
      // Only id 1 maps to setViewmodel; an argument of the wrong type throws ClassCastException.
      setViewmodel((com.weltafen.singa.buildnew.verify.user_info.VerifyCameraViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.weltafen.singa.buildnew.verify.user_info.VerifyCameraViewModel Viewmodel) {
    // Only stores the reference, with no dirty flag and no rebind request.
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
