/*
 * Gives typed access to the view_agreen_protocol layout, exposing its checkbox image, error text
 * and title text as final fields. Static factories either inflate the layout or wrap a view that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_agreen_protocol. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() first.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewAgreenProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass passes in the views it found in the inflated tree. The fields are final, so they
   * keep those instances for the binding's lifetime.
   */
  protected ViewAgreenProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, TextView tvError, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewAgreenProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAgreenProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ViewAgreenProtocolBinding>inflateInternal(inflater, R.layout.view_agreen_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAgreenProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAgreenProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached tree with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewAgreenProtocolBinding>inflateInternal(inflater, R.layout.view_agreen_protocol, null, false, component);
  }

  @NonNull
  public static ViewAgreenProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAgreenProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_agreen_protocol tree.
    return (ViewAgreenProtocolBinding)bind(component, view, R.layout.view_agreen_protocol);
  }
}
