/*
 * Concrete binding for act_take_photo_face that locates fourteen views by slot and tracks pending
 * work in one dirty-flag word. The public constructor has mapBindings fill the slots from the
 * root, using sViewsWithIds for slots 2 to 13. The private constructor casts each slot into the
 * argument position the superclass expects. invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears the flags without updating any view.
 */
package com.weltafen.singa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public class ActTakePhotoFaceBindingImpl extends ActTakePhotoFaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot numbers here must agree with the indexes the private constructor reads. For example,
   * R.id.btnCancel goes into slot 9, and bindings[9] becomes the first view argument, btnCancel.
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

  public ActTakePhotoFaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots cover indexes 0 to 13; slot 13 holds btnTake.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActTakePhotoFaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are ordered by the superclass parameter list, not by slot: btnTake comes
    // second but is read from slot 13.
    super(bindingComponent, root, 0
        , (com.weltafen.singa.howard.common.views.MyButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.weltafen.singa.howard.common.views.MyButton) bindings[10]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.weltafen.singa.howard.common.views.MyTopBar) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit 0x2L under the lock, so hasPendingBindings reports true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock as the writers, so a change made on another thread is
      // seen here.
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
    // Only stores the reference. No flag is set and no rebind is requested, so no view changes
    // when the model changes.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind pass, since no view reads the view model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
