/*
 * Gives typed access to the view_coupon layout: a LinearLayout container, a count text, a
 * description text and a plain View named vClick. The inflate overloads end in
 * ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, each with
 * R.layout.view_coupon. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCounp;

  @NonNull
  public final AppCompatTextView tvCounponCount;

  @NonNull
  public final TextView tvCouponDes;

  /**
   * Typed only as View, so callers get generic View methods such as setting click listeners, but
   * nothing specific to any widget class.
   */
  @NonNull
  public final View vClick;

  /**
   * Parameters follow the alphabetical field order, which differs from the id slot order used by
   * the subclass.
   */
  protected ViewCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCounp, AppCompatTextView tvCounponCount, TextView tvCouponDes,
      View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCounp = layoutCounp;
    this.tvCounponCount = tvCounponCount;
    this.tvCouponDes = tvCouponDes;
    this.vClick = vClick;
  }

  @NonNull
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only given layout parameters from
    // it.
    return ViewDataBinding.<ViewCouponBinding>inflateInternal(inflater, R.layout.view_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.<ViewCouponBinding>inflateInternal(inflater, R.layout.view_coupon, null, false, component);
  }

  @NonNull
  public static ViewCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCouponBinding)bind(component, view, R.layout.view_coupon);
  }
}
