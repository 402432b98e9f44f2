/*
 * Gives typed access to the view_action_button layout through three public fields: a content
 * LinearLayout, an error text and a title text. Each inflate and bind overload passes
 * R.layout.view_action_button to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * concrete subclass then receives the views and stores them through the protected constructor.
 * Overloads without a component fall back to the DataBindingUtil default.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is contentView, tvError, tvTitle, and the subclass has to map its slots
   * into this order.
   */
  protected ViewActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActionButtonBinding>inflateInternal(inflater, R.layout.view_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ViewActionButtonBinding>inflateInternal(inflater, R.layout.view_action_button, null, false, component);
  }

  @NonNull
  public static ViewActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated view_action_button layout; the returned binding is cast to
    // this type.
    return (ViewActionButtonBinding)bind(component, view, R.layout.view_action_button);
  }
}
