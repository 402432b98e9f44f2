/*
 * Gives typed access to the seven named views of the act_take_user_card layout, including a
 * CameraViewNew and a NewOCRCameraLayout. No bindable variable is declared, so the binding only
 * locates views. The static inflate and bind methods all pass R.layout.act_take_user_card to
 * ViewDataBinding's inflateInternal or bind. That builds the concrete binding and hands the cast
 * views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.ocr_camera.CameraViewNew;
import com.weltafen.singa.ocr_camera.NewOCRCameraLayout;

public abstract class ActTakeUserCardBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnRetake;

  @NonNull
  public final MyButton btnUpload;

  /**
   * Typed as CameraViewNew so callers can use its own methods without a cast.
   */
  @NonNull
  public final CameraViewNew cameraView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivUploadBtn;

  @NonNull
  public final LinearLayout layoutResult;

  /**
   * Typed as NewOCRCameraLayout rather than a plain View, so that class's own methods are
   * available directly.
   */
  @NonNull
  public final NewOCRCameraLayout takePictureContainer;

  /**
   * Arguments are matched by position. btnRetake and btnUpload share the type MyButton, and so do
   * ivResult and ivUploadBtn, so swapping either pair would compile but wire the wrong views.
   */
  protected ActTakeUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnRetake, MyButton btnUpload, CameraViewNew cameraView, ImageView ivResult,
      ImageView ivUploadBtn, LinearLayout layoutResult, NewOCRCameraLayout takePictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetake = btnRetake;
    this.btnUpload = btnUpload;
    this.cameraView = cameraView;
    this.ivResult = ivResult;
    this.ivUploadBtn = ivUploadBtn;
    this.layoutResult = layoutResult;
    this.takePictureContainer = takePictureContainer;
  }

  @NonNull
  public static ActTakeUserCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakeUserCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActTakeUserCardBinding>inflateInternal(inflater, R.layout.act_take_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActTakeUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakeUserCardBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActTakeUserCardBinding>inflateInternal(inflater, R.layout.act_take_user_card, null, false, component);
  }

  public static ActTakeUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTakeUserCardBinding bind(@NonNull View view, Object component) {
    // Wraps a view tree that was already inflated from act_take_user_card.
    return (ActTakeUserCardBinding)bind(component, view, R.layout.act_take_user_card);
  }
}
