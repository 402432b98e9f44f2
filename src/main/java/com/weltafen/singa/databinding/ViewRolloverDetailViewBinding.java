/*
 * Exposes the views of view_rollover_detail_view as five public ItemLeftRightView fields and
 * offers static ways to get a binding for that layout. The inflate overloads build a new view tree
 * from the layout, while bind wraps a tree that already exists. The forms without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which do the
 * work through ViewDataBinding. A concrete subclass finds the views and passes them into the
 * protected constructor.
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
import com.weltafen.singa.howard.common.views.ItemLeftRightView;

public abstract class ViewRolloverDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ItemLeftRightView vCouponReductionAmoutRollover;

  @NonNull
  public final ItemLeftRightView vInterestRollover;

  @NonNull
  public final ItemLeftRightView vMemberReductionAmoutRollover;

  @NonNull
  public final ItemLeftRightView vPenaltyRollover;

  @NonNull
  public final ItemLeftRightView vServiceChargeRollover;

  /**
   * Each field is final and set only here, so it points at the same view for the binding's whole
   * life.
   */
  protected ViewRolloverDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemLeftRightView vCouponReductionAmoutRollover,
      ItemLeftRightView vInterestRollover, ItemLeftRightView vMemberReductionAmoutRollover,
      ItemLeftRightView vPenaltyRollover, ItemLeftRightView vServiceChargeRollover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCouponReductionAmoutRollover = vCouponReductionAmoutRollover;
    this.vInterestRollover = vInterestRollover;
    this.vMemberReductionAmoutRollover = vMemberReductionAmoutRollover;
    this.vPenaltyRollover = vPenaltyRollover;
    this.vServiceChargeRollover = vServiceChargeRollover;
  }

  @NonNull
  public static ViewRolloverDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRolloverDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams and the new view is returned
    // unattached.
    return ViewDataBinding.<ViewRolloverDetailViewBinding>inflateInternal(inflater, R.layout.view_rollover_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRolloverDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRolloverDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent LayoutParams until a caller adds
    // it to a ViewGroup.
    return ViewDataBinding.<ViewRolloverDetailViewBinding>inflateInternal(inflater, R.layout.view_rollover_detail_view, null, false, component);
  }

  @NonNull
  public static ViewRolloverDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRolloverDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_rollover_detail_view inflation.
    return (ViewRolloverDetailViewBinding)bind(component, view, R.layout.view_rollover_detail_view);
  }
}
