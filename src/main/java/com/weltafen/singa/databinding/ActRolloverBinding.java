/*
 * Gives screen code typed, final references to each view with an id in the act_rollover layout:
 * the rollover description, the CouponView, the fee rows, the total rollover amount and the next
 * button. The inflate methods create the tree from R.layout.act_rollover, and the bind methods
 * wrap a tree that already exists. Both route through ViewDataBinding, which returns the subclass
 * that supplied the views. The fields are assigned only in the constructor and never change
 * afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.CouponView;
import com.weltafen.singa.howard.common.views.ItemLeftRightView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

/**
 * Abstract: ActRolloverBindingImpl extends it and passes the views in, so callers depend only on
 * this type.
 */
public abstract class ActRolloverBinding extends ViewDataBinding {
  /**
   * Each field is the view with the matching id in act_rollover. Custom types such as CouponView
   * and ItemLeftRightView expose their own methods without a cast.
   */
  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNextStep;

  @NonNull
  public final LinearLayout layoutRepaymentDetail;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * textview and textview1 are two separate views, and the names come from their ids in the
   * layout.
   */
  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView tvRepaymentAmountTip;

  @NonNull
  public final AppCompatTextView tvRolloverDes;

  @NonNull
  public final TextView tvTotalRollAmount;

  @NonNull
  public final CouponView vCoupon;

  @NonNull
  public final ItemLeftRightView vCouponReductionAmout;

  @NonNull
  public final ItemLeftRightView vEarlyRepaymentDiscount;

  @NonNull
  public final ItemLeftRightView vInterest;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vLoadingView;

  @NonNull
  public final ItemLeftRightView vOverduePenalty;

  @NonNull
  public final ItemLeftRightView vServiceCharge;

  /**
   * A subclass must pass the views in exactly this parameter order. Several neighbours are
   * ItemLeftRightView, so a swap would compile but would wire the wrong row into a field.
   */
  protected ActRolloverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnNext, ConstraintLayout layout1, LinearLayout layoutContent,
      ConstraintLayout layoutNextStep, LinearLayout layoutRepaymentDetail, MyTopBar myTabbar,
      NestedScrollView scrollView, TextView textview, TextView textview1,
      TextView tvRepaymentAmountTip, AppCompatTextView tvRolloverDes, TextView tvTotalRollAmount,
      CouponView vCoupon, ItemLeftRightView vCouponReductionAmout,
      ItemLeftRightView vEarlyRepaymentDiscount, ItemLeftRightView vInterest, View vLoadingView,
      ItemLeftRightView vOverduePenalty, ItemLeftRightView vServiceCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layout1 = layout1;
    this.layoutContent = layoutContent;
    this.layoutNextStep = layoutNextStep;
    this.layoutRepaymentDetail = layoutRepaymentDetail;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.textview = textview;
    this.textview1 = textview1;
    this.tvRepaymentAmountTip = tvRepaymentAmountTip;
    this.tvRolloverDes = tvRolloverDes;
    this.tvTotalRollAmount = tvTotalRollAmount;
    this.vCoupon = vCoupon;
    this.vCouponReductionAmout = vCouponReductionAmout;
    this.vEarlyRepaymentDiscount = vEarlyRepaymentDiscount;
    this.vInterest = vInterest;
    this.vLoadingView = vLoadingView;
    this.vOverduePenalty = vOverduePenalty;
    this.vServiceCharge = vServiceCharge;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root. Otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActRolloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRolloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_rollover and returns the binding for its root. The
    // component may be null.
    return ViewDataBinding.<ActRolloverBinding>inflateInternal(inflater, R.layout.act_rollover, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container or set
   * it as content.
   */
  @NonNull
  public static ActRolloverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRolloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRolloverBinding>inflateInternal(inflater, R.layout.act_rollover, null, false, component);
  }

  /**
   * The view must already be the root of an inflated act_rollover tree.
   */
  public static ActRolloverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRolloverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout. The cast narrows the plain
    // ViewDataBinding result.
    return (ActRolloverBinding)bind(component, view, R.layout.act_rollover);
  }
}
