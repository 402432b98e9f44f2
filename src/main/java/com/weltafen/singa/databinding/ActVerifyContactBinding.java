/*
 * Creates or attaches the binding for the act_verify_contact layout. Each inflate overload builds
 * the views through ViewDataBinding.inflateInternal, and each bind overload wraps a view tree that
 * already exists. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so every call ends in one of two library calls. The type
 * exposes no view fields.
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

/** Views of R.layout.act_verify_contact (root only). */
public abstract class ActVerifyContactBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the implementation in this package
   * passes 0 because nothing in the layout is observed.
   */
  protected ActVerifyContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActVerifyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters; if
    // attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActVerifyContactBinding>inflateInternal(inflater, R.layout.act_verify_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActVerifyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view's layout parameters are not resolved against a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActVerifyContactBinding>inflateInternal(inflater, R.layout.act_verify_contact, null, false, component);
  }

  @NonNull
  public static ActVerifyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view by the layout id; the
    // cast assumes the view was inflated from act_verify_contact.
    return (ActVerifyContactBinding)bind(component, view, R.layout.act_verify_contact);
  }
}
