/*
 * Abstract binding for the act_query_photo layout that holds typed references to its ImageView and
 * MyTopBar and offers static inflate and bind helpers. inflate passes R.layout.act_query_photo to
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. Both return a
 * concrete subclass whose constructor fills the two fields. No bindable variables are declared, so
 * the binding only gives access to views.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActQueryPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MyTopBar myTopBar;

  protected ActQueryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, MyTopBar myTopBar) {
    // Java requires super to run first. The field count tells the base class how many observable
    // fields to track, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.myTopBar = myTopBar;
  }

  @NonNull
  public static ActQueryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQueryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActQueryPhotoBinding>inflateInternal(inflater, R.layout.act_query_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActQueryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQueryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActQueryPhotoBinding>inflateInternal(inflater, R.layout.act_query_photo, null, false, component);
  }

  public static ActQueryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQueryPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActQueryPhotoBinding)bind(component, view, R.layout.act_query_photo);
  }
}
