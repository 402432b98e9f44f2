/*
 * Exposes five ImageView fields, ivScore1 to ivScore5, from view_star and offers static factories
 * that inflate that layout or bind to a view already inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * go through ViewDataBinding. A subclass locates the images and passes them, first to fifth, to
 * the protected constructor.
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

public abstract class ViewStarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScore1;

  @NonNull
  public final ImageView ivScore2;

  @NonNull
  public final ImageView ivScore3;

  @NonNull
  public final ImageView ivScore4;

  @NonNull
  public final ImageView ivScore5;

  /**
   * Keeps each image in a final field after handing root and _localFieldCount to ViewDataBinding.
   */
  protected ViewStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScore1, ImageView ivScore2, ImageView ivScore3, ImageView ivScore4,
      ImageView ivScore5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScore1 = ivScore1;
    this.ivScore2 = ivScore2;
    this.ivScore3 = ivScore3;
    this.ivScore4 = ivScore4;
    this.ivScore5 = ivScore5;
  }

  @NonNull
  public static ViewStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which tree is built; the type argument only shapes the return type.
    return ViewDataBinding.<ViewStarBinding>inflateInternal(inflater, R.layout.view_star, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewStarBinding>inflateInternal(inflater, R.layout.view_star, null, false, component);
  }

  @NonNull
  public static ViewStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_star inflation.
    return (ViewStarBinding)bind(component, view, R.layout.view_star);
  }
}
