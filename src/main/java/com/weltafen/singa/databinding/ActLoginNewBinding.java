/*
 * Gives typed access to the act_login_new layout, whose root is the only view this binding
 * reaches. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.act_login_new. The overloads without a component argument pass DataBindingUtil's
 * default one.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

/** Views of R.layout.act_login_new (root only). */
public abstract class ActLoginNewBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for the local field count because nothing observable is bound.
   */
  protected ActLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through, so it supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActLoginNewBinding>inflateInternal(inflater, R.layout.act_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the caller must attach the root
    // itself.
    return ViewDataBinding.<ActLoginNewBinding>inflateInternal(inflater, R.layout.act_login_new, null, false, component);
  }

  @NonNull
  public static ActLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_login_new layout; the cast relies on the
    // library mapping that layout id to this class.
    return (ActLoginNewBinding)bind(component, view, R.layout.act_login_new);
  }
}
