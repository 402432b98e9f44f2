/*
 * Gives typed access to the views of the act_take_photo layout and holds a VerifyCameraViewModel
 * for it. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.act_take_photo, which builds the concrete binding and passes its four views to the
 * protected constructor. The overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraViewModel;

public abstract class ActTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final View confirmResultContainer;

  @NonNull
  public final View cropContainer;

  @NonNull
  public final LinearLayout layoutMask;

  @NonNull
  public final View takePictureContainer;

  /**
   * Stored only by the subclass's setViewmodel and read back by getViewmodel; it stays null until
   * a model is set.
   */
  @Bindable
  protected VerifyCameraViewModel mViewmodel;

  /**
   * The views arrive already cast by the caller and are only stored here, so each argument must be
   * the view found for that field in act_take_photo.
   */
  protected ActTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirmResultContainer, View cropContainer, LinearLayout layoutMask,
      View takePictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.layoutMask = layoutMask;
    this.takePictureContainer = takePictureContainer;
  }

  public abstract void setViewmodel(@Nullable VerifyCameraViewModel viewmodel);

  @Nullable
  public VerifyCameraViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActTakePhotoBinding>inflateInternal(inflater, R.layout.act_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTakePhotoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActTakePhotoBinding>inflateInternal(inflater, R.layout.act_take_photo, null, false, component);
  }

  public static ActTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTakePhotoBinding bind(@NonNull View view, Object component) {
    // Wraps a view tree that was already inflated from act_take_photo instead of inflating a new
    // one.
    return (ActTakePhotoBinding)bind(component, view, R.layout.act_take_photo);
  }
}
