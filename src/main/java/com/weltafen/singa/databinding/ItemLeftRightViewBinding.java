/*
 * Gives typed access to the eight views of the left-right row: two image views and six text views,
 * among them a pair of value fields plus real-value, discount and copy fields. It can be obtained
 * by inflating the layout, attached or detached, or by binding an existing view. Every inflate and
 * bind overload reaches the library's inflateInternal or bind with this one layout resource.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * constructor stores each view once, in a final field.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ItemLeftRightViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealValue;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  /**
   * Arguments come in alphabetical field order, from ivArrowUp to tvValue2. With six TextView
   * parameters, a subclass that passes them out of order would still compile but bind, say,
   * tvValue to the view meant for tvValue2.
   */
  protected ItemLeftRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowUp, ImageView ivInfo, TextView tvCopy, TextView tvDiscount, TextView tvName,
      TextView tvRealValue, TextView tvValue, TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowUp = ivArrowUp;
    this.ivInfo = ivInfo;
    this.tvCopy = tvCopy;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvRealValue = tvRealValue;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
  }

  @NonNull
  public static ItemLeftRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is also added to root, and the binding still wraps the
    // row's own root view.
    return ViewDataBinding.<ItemLeftRightViewBinding>inflateInternal(inflater, R.layout.item_left_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is detached and its root's layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<ItemLeftRightViewBinding>inflateInternal(inflater, R.layout.item_left_right_view, null, false, component);
  }

  @NonNull
  public static ItemLeftRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftRightViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view from this layout and casts the library's general binding to
    // this type.
    return (ItemLeftRightViewBinding)bind(component, view, R.layout.item_left_right_view);
  }
}
