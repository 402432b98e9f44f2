/*
 * Creates or attaches the binding for the ad_unified layout. inflate builds the views with
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Each overload
 * without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). No view fields are exposed.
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

/** Views of R.layout.ad_unified (root only). */
public abstract class AdUnifiedBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; the implementation in this package passes 0.
   */
  protected AdUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root only borrows its layout
    // parameters.
    return ViewDataBinding.<AdUnifiedBinding>inflateInternal(inflater, R.layout.ad_unified, root, attachToRoot, component);
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<AdUnifiedBinding>inflateInternal(inflater, R.layout.ad_unified, null, false, component);
  }

  @NonNull
  public static AdUnifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for ad_unified.
    return (AdUnifiedBinding)bind(component, view, R.layout.ad_unified);
  }
}
