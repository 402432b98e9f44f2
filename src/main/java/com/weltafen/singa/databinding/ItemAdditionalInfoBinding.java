/*
 * Gives typed access to the eight named views of item_additional_info: two input views, two delete
 * icons, the choose-image and has-photo containers, and two text views. The subclass constructor
 * assigns the final fields once. The static inflate and bind overloads all reach ViewDataBinding
 * with R.layout.item_additional_info; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.input.MyInputView;

/**
 * The class is abstract, so instances come from inflate or bind, which return the concrete binding
 * for this layout.
 */
public abstract class ItemAdditionalInfoBinding extends ViewDataBinding {
  /**
   * input1 and input2 are the project's MyInputView, so the layout must declare that class under
   * both ids.
   */
  @NonNull
  public final MyInputView input1;

  @NonNull
  public final MyInputView input2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final LinearLayout layoutChooseImage;

  @NonNull
  public final LinearLayout layoutHasPhoto;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be of that
   * class.
   */
  @NonNull
  public final AppCompatTextView tvHasPhotoTip;

  @NonNull
  public final TextView tvPlatform;

  /**
   * The parameters arrive in alphabetical field order. The subclass must feed each from the right
   * mapped slot.
   */
  protected ItemAdditionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyInputView input1, MyInputView input2, ImageView ivDelete, ImageView ivDeletePhoto,
      LinearLayout layoutChooseImage, LinearLayout layoutHasPhoto, AppCompatTextView tvHasPhotoTip,
      TextView tvPlatform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input1 = input1;
    this.input2 = input2;
    this.ivDelete = ivDelete;
    this.ivDeletePhoto = ivDeletePhoto;
    this.layoutChooseImage = layoutChooseImage;
    this.layoutHasPhoto = layoutHasPhoto;
    this.tvHasPhotoTip = tvHasPhotoTip;
    this.tvPlatform = tvPlatform;
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ItemAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ItemAdditionalInfoBinding>inflateInternal(inflater, R.layout.item_additional_info, null, false, component);
  }

  @NonNull
  public static ItemAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not an ItemAdditionalInfoBinding.
    return (ItemAdditionalInfoBinding)bind(component, view, R.layout.item_additional_info);
  }
}
