/*
 * Serves as the binding base for frag_tab_home, which exposes no named views; only the root is
 * held by ViewDataBinding. The static inflate and bind overloads create or attach a binding for
 * R.layout.frag_tab_home. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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

/** Views of R.layout.frag_tab_home (root only). */
public abstract class FragTabHomeBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the layout declares no ids to map. The subclass passes only
   * the component, the root and the field count.
   */
  protected FragTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragTabHomeBinding>inflateInternal(inflater, R.layout.frag_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragTabHomeBinding>inflateInternal(inflater, R.layout.frag_tab_home, null, false, component);
  }

  @NonNull
  public static FragTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a FragTabHomeBinding.
    return (FragTabHomeBinding)bind(component, view, R.layout.frag_tab_home);
  }
}
