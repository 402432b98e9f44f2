/*
 * Holds the five views of R.layout.view_home_merchant in public final fields and provides static
 * inflate and bind factories for that layout. A subclass resolves the views and passes them to the
 * protected constructor, which stores them once. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * inflateInternal or ViewDataBinding.bind with the layout id. Each factory returns the result cast
 * to this type.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewHomeMerchantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final ImageView ivRejected;

  @NonNull
  public final FrameLayout layoutBg;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final TextView tvMoney;

  /**
   * Receives the already-cast views from a subclass. _localFieldCount is forwarded as the count of
   * observed fields.
   */
  protected ViewHomeMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProcess, ImageView ivRejected, FrameLayout layoutBg, LinearLayout layoutLock,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProcess = ivProcess;
    this.ivRejected = ivRejected;
    this.layoutBg = layoutBg;
    this.layoutLock = layoutLock;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ViewHomeMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only guides layout
    // params.
    return ViewDataBinding.<ViewHomeMerchantBinding>inflateInternal(inflater, R.layout.view_home_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the XML layout params of the root are not applied to the returned view.
    return ViewDataBinding.<ViewHomeMerchantBinding>inflateInternal(inflater, R.layout.view_home_merchant, null, false, component);
  }

  @NonNull
  public static ViewHomeMerchantBinding bind(@NonNull View view) {
    // Adds the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_home_merchant tree for the cast to this type to hold.
    return (ViewHomeMerchantBinding)bind(component, view, R.layout.view_home_merchant);
  }
}
