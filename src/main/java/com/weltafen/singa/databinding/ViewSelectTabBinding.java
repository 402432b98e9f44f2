/*
 * Exposes the title text and line view of view_select_tab and offers static inflate and bind
 * factories for that layout. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view through bind. A subclass supplies both
 * views to the protected constructor.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewSelectTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Both fields are final and set only here.
   */
  protected ViewSelectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ViewSelectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only lends
    // LayoutParams.
    return ViewDataBinding.<ViewSelectTabBinding>inflateInternal(inflater, R.layout.view_select_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectTabBinding>inflateInternal(inflater, R.layout.view_select_tab, null, false, component);
  }

  @NonNull
  public static ViewSelectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which assumes the view came from view_select_tab.
    return (ViewSelectTabBinding)bind(component, view, R.layout.view_select_tab);
  }
}
