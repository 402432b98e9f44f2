/*
 * Gives typed access to the four text views of the coupon list row and the ways to obtain it:
 * inflate the layout fresh, with or without a parent, or bind a view that already exists. Every
 * inflate and bind overload ends in the library's inflateInternal or bind, always with the same
 * layout resource. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once, by the
 * constructor a concrete subclass calls with the views it found.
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

public abstract class ItemDialogCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCounponDes;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDate;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must pass
   * its mapped views in exactly this sequence or the wrong view lands in a field.
   */
  protected ItemDialogCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCounponDes, TextView tvCouponAmount, TextView tvCouponName, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCounponDes = tvCounponDes;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemDialogCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths inflate the same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCouponListBinding>inflateInternal(inflater, R.layout.item_dialog_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, so the root's layout_
    // attributes are not resolved against any container.
    return ViewDataBinding.<ItemDialogCouponListBinding>inflateInternal(inflater, R.layout.item_dialog_coupon_list, null, false, component);
  }

  @NonNull
  public static ItemDialogCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // library's general result to this type.
    return (ItemDialogCouponListBinding)bind(component, view, R.layout.item_dialog_coupon_list);
  }
}
