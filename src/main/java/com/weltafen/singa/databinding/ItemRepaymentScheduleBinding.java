/*
 * Gives typed access to the item_repayment_schedule layout through two public fields: a number
 * text view and a plain View named vLine. Each inflate and bind overload passes
 * R.layout.item_repayment_schedule to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * the concrete subclass fills the fields through the protected constructor. The overloads without
 * a component argument use the default component from DataBindingUtil.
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

public abstract class ItemRepaymentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  /**
   * Held as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vLine;

  protected ItemRepaymentScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNumber, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepaymentScheduleBinding>inflateInternal(inflater, R.layout.item_repayment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false; the caller attaches getRoot() where needed.
    return ViewDataBinding.<ItemRepaymentScheduleBinding>inflateInternal(inflater, R.layout.item_repayment_schedule, null, false, component);
  }

  @NonNull
  public static ItemRepaymentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepaymentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_repayment_schedule layout, since the result is
    // cast to this type.
    return (ItemRepaymentScheduleBinding)bind(component, view, R.layout.item_repayment_schedule);
  }
}
