/*
 * Gives typed access to the act_my_loading layout, which exposes only its root through the base
 * class. The static inflate overloads create the view tree from R.layout.act_my_loading, and bind
 * wraps a view that is already inflated. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

/** Views of R.layout.act_my_loading (root only). */
public abstract class ActMyLoadingBinding extends ViewDataBinding {
  /**
   * No views are passed, since the layout exposes none; the local field count goes straight to the
   * base class, and the implementing class passes 0.
   */
  protected ActMyLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActMyLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null.
    return ViewDataBinding.<ActMyLoadingBinding>inflateInternal(inflater, R.layout.act_my_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach keep the root detached.
    return ViewDataBinding.<ActMyLoadingBinding>inflateInternal(inflater, R.layout.act_my_loading, null, false, component);
  }

  @NonNull
  public static ActMyLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of an act_my_loading
    // inflation.
    return (ActMyLoadingBinding)bind(component, view, R.layout.act_my_loading);
  }
}
