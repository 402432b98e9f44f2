/*
 * Holds typed, final references to the views of dialog_select_coupon, plus static methods that
 * create the binding by inflating the layout or by wrapping an existing tree. The inflate
 * overloads pass the layout resource to ViewDataBinding.inflateInternal. bind passes it to the
 * base-class bind. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The views include a
 * NestedScrollView, the containers layoutUserContainer and layoutNotUserContainer, an empty-state
 * layout and a layoutNotUse row with its ivNotUse image.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with a protected constructor, so the views are supplied by a subclass and never
 * reassigned.
 */
public abstract class DialogSelectCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotUse;

  /**
   * Unlike the other dialogs in this package, layoutContainer here is a ConstraintLayout, not a
   * LinearLayout, so code shared with those bindings cannot treat it as one type.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutNotUse;

  @NonNull
  public final LinearLayout layoutNotUserContainer;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUserContainer;

  @NonNull
  public final ConstraintLayout rl;

  /**
   * This scroll view is an androidx NestedScrollView, not a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNotUsedTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order; the caller must pass the views in exactly this
   * order, because several parameters share a type and a swap would not fail to compile.
   */
  protected DialogSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivNotUse, ConstraintLayout layoutContainer,
      LinearLayout layoutEmpty, ConstraintLayout layoutNotUse, LinearLayout layoutNotUserContainer,
      ConstraintLayout layoutTitle, LinearLayout layoutUserContainer, ConstraintLayout rl,
      NestedScrollView scrollView, TextView tvNotUsedTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivNotUse = ivNotUse;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotUse = layoutNotUse;
    this.layoutNotUserContainer = layoutNotUserContainer;
    this.layoutTitle = layoutTitle;
    this.layoutUserContainer = layoutUserContainer;
    this.rl = rl;
    this.scrollView = scrollView;
    this.tvNotUsedTip = tvNotUsedTip;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the parent only provides layout params, and the caller must attach
   * the returned root view.
   */
  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root.
    return ViewDataBinding.<DialogSelectCouponBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.dialog_select_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCouponBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.dialog_select_coupon, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_select_coupon tree.
   */
  public static DialogSelectCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding from the base bind to this type.
    return (DialogSelectCouponBinding)bind(component, view, com.weltafen.singa.R.layout.dialog_select_coupon);
  }
}
