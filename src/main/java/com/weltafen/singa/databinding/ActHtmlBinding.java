/*
 * Declares the base binding for the act_html layout, with no view fields and no variables; it
 * holds only the root through ViewDataBinding. The static inflate and bind overloads all route to
 * inflateInternal or the library's bind with that layout id, and cast the result to this type.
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

/** Views of R.layout.act_html (root only). */
public abstract class ActHtmlBinding extends ViewDataBinding {
  protected ActHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHtmlBinding>inflateInternal(inflater, R.layout.act_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that is not attached to any parent.
    return ViewDataBinding.<ActHtmlBinding>inflateInternal(inflater, R.layout.act_html, null, false, component);
  }

  @NonNull
  public static ActHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of act_html.
    return (ActHtmlBinding)bind(component, view, R.layout.act_html);
  }
}
