/*
 * Gives typed access to the rollover reason item layout: a checkbox image, a content container and
 * a title text. Static inflate overloads build the view from view_rollover_reason_item, and bind
 * wraps a view already built from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding. A subclass finds the views and hands them to the protected constructor.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewRolloverReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the root and field count up to ViewDataBinding, then keeps the three views in final
   * fields.
   */
  protected ViewRolloverReasonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckbox, LinearLayout layoutContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewRolloverReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRolloverReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRolloverReasonItemBinding>inflateInternal(inflater, R.layout.view_rollover_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRolloverReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRolloverReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent LayoutParams.
    return ViewDataBinding.<ViewRolloverReasonItemBinding>inflateInternal(inflater, R.layout.view_rollover_reason_item, null, false, component);
  }

  @NonNull
  public static ViewRolloverReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRolloverReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of this layout; the cast narrows the base result.
    return (ViewRolloverReasonItemBinding)bind(component, view, R.layout.view_rollover_reason_item);
  }
}
