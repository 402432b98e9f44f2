/*
 * Gives typed access to eleven views of the "my coupon" dialog row: two image views, three linear
 * layouts, four text views (two of them AppCompat), and a plain view. It can be obtained by
 * inflating the layout, attached to a parent or detached, or by binding an existing view. Each
 * inflate and bind overload funnels into the library's inflateInternal or bind with the same
 * layout resource. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). Fields are final and are set only by the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ItemDialogMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCouponSelected;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutRules;

  @NonNull
  public final LinearLayout layoutViewRules;

  @NonNull
  public final AppCompatTextView tvCounponDes;

  @NonNull
  public final TextView tvCounponName;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final View vClick;

  /**
   * Parameters follow alphabetical order of field name, so ivArrow comes first and vClick last.
   * The subclass must pass its mapped views in this same order, because mixing up two views of the
   * same type would not be caught by any cast.
   */
  protected ItemDialogMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivCouponSelected, LinearLayout layoutCoupon,
      LinearLayout layoutRules, LinearLayout layoutViewRules, AppCompatTextView tvCounponDes,
      TextView tvCounponName, TextView tvCouponCount, AppCompatTextView tvDate, TextView tvRules,
      View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCouponSelected = ivCouponSelected;
    this.layoutCoupon = layoutCoupon;
    this.layoutRules = layoutRules;
    this.layoutViewRules = layoutViewRules;
    this.tvCounponDes = tvCounponDes;
    this.tvCounponName = tvCounponName;
    this.tvCouponCount = tvCouponCount;
    this.tvDate = tvDate;
    this.tvRules = tvRules;
    this.vClick = vClick;
  }

  @NonNull
  public static ItemDialogMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is also added to root; either way the returned
    // binding wraps the row's own root view.
    return ViewDataBinding.<ItemDialogMyCouponBinding>inflateInternal(inflater, R.layout.item_dialog_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row stays detached and its root's layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<ItemDialogMyCouponBinding>inflateInternal(inflater, R.layout.item_dialog_my_coupon, null, false, component);
  }

  @NonNull
  public static ItemDialogMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view from this layout and casts the library's general binding to
    // this type.
    return (ItemDialogMyCouponBinding)bind(component, view, R.layout.item_dialog_my_coupon);
  }
}
