/*
 * Gives typed access to the twelve named views of the act_take_photo_face_new layout and holds a
 * VerifyCameraViewModel for them. The static inflate and bind methods all pass
 * R.layout.act_take_photo_face_new to ViewDataBinding's inflateInternal or bind. That builds the
 * concrete binding, which casts each view and passes it to the protected constructor in a fixed
 * order. Overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses write
 * the shared view model field through setViewmodel, and getViewmodel returns it.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraViewModel;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActTakePhotoFaceNewBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnCancel;

  /**
   * An AppCompatImageView rather than a MyButton, so only image-view and click methods apply.
   */
  @NonNull
  public final AppCompatImageView btnTake;

  @NonNull
  public final MyButton btnUpload;

  @NonNull
  public final View cropContainer;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final RelativeLayout layoutDisplayImageView;

  /**
   * Typed as LinearLayout; children added at run time need LinearLayout layout parameters.
   */
  @NonNull
  public final LinearLayout layoutMask;

  /**
   * Typed as RelativeLayout, so views placed inside it need RelativeLayout layout parameters.
   */
  @NonNull
  public final RelativeLayout layoutResult;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final View takePictureContainer;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Null until setViewmodel stores a model.
   */
  @Bindable
  protected VerifyCameraViewModel mViewmodel;

  /**
   * Views are matched by position. btnCancel and btnUpload share the type MyButton, so swapping
   * them would compile but wire the wrong views.
   */
  protected ActTakePhotoFaceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyButton btnCancel, AppCompatImageView btnTake, MyButton btnUpload,
      View cropContainer, ImageView ivResult, LinearLayout layoutControl,
      RelativeLayout layoutDisplayImageView, LinearLayout layoutMask, RelativeLayout layoutResult,
      MyTopBar myTabbar, View takePictureContainer, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnTake = btnTake;
    this.btnUpload = btnUpload;
    this.cropContainer = cropContainer;
    this.ivResult = ivResult;
    this.layoutControl = layoutControl;
    this.layoutDisplayImageView = layoutDisplayImageView;
    this.layoutMask = layoutMask;
    this.layoutResult = layoutResult;
    this.myTabbar = myTabbar;
    this.takePictureContainer = takePictureContainer;
    this.tvTip = tvTip;
  }

  public abstract void setViewmodel(@Nullable VerifyCameraViewModel viewmodel);

  @Nullable
  public VerifyCameraViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActTakePhotoFaceNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePhotoFaceNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false the inflated tree stays detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActTakePhotoFaceNewBinding>inflateInternal(inflater, R.layout.act_take_photo_face_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActTakePhotoFaceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePhotoFaceNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActTakePhotoFaceNewBinding>inflateInternal(inflater, R.layout.act_take_photo_face_new, null, false, component);
  }

  public static ActTakePhotoFaceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTakePhotoFaceNewBinding bind(@NonNull View view, Object component) {
    // Wraps a view tree already inflated from act_take_photo_face_new instead of inflating a new
    // one.
    return (ActTakePhotoFaceNewBinding)bind(component, view, R.layout.act_take_photo_face_new);
  }
}
