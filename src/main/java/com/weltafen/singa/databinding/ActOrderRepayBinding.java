/*
 * Gives typed access to the views of the act_order_repay layout. It holds 28 views as final,
 * non-null fields beside the base-class root, among them the next-step button, the select-all
 * checkbox, the coupon view, the scroll view, several ItemLeftRightView rows, layout containers
 * and text views. Callers get an instance either by inflating R.layout.act_order_repay through the
 * static inflate overloads or by wrapping an inflated root with bind. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one. The class is abstract, so a subclass provides the binding logic and
 * supplies every view through the protected constructor.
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

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.CheckboxView;
import com.weltafen.singa.howard.common.views.CouponView;
import com.weltafen.singa.howard.common.views.ItemLeftRightView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

/**
 * Declares only view references and factory methods; all view lookup happens in the subclass that
 * calls the protected constructor.
 */
public abstract class ActOrderRepayBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final CheckboxView checkboxAll;

  @NonNull
  public final ImageView ivEarlyRepaymentLevelTipIcon;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCouponReductionAmout;

  @NonNull
  public final LinearLayout layoutEarlyRepaymentDiscount;

  @NonNull
  public final ConstraintLayout layoutNextStep;

  @NonNull
  public final LinearLayout layoutRepaymentAmount;

  @NonNull
  public final LinearLayout layoutRepaymentDetail;

  @NonNull
  public final ConstraintLayout layoutViewDetail;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView tvEarlyDiscountValue;

  @NonNull
  public final TextView tvEarlyRepaymentLevelTip;

  @NonNull
  public final TextView tvRepaymentAmountTip;

  @NonNull
  public final TextView tvTotalRepayment;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final CouponView vCoupon;

  @NonNull
  public final ItemLeftRightView vCouponReductionAmout;

  @NonNull
  public final ItemLeftRightView vInterest;

  /**
   * Declared as plain View, so callers reach only View methods on it unless they cast.
   */
  @NonNull
  public final View vLoadingView;

  @NonNull
  public final ItemLeftRightView vLoanPrincipal;

  @NonNull
  public final ItemLeftRightView vOverduePenalty;

  @NonNull
  public final ItemLeftRightView vRepaidAmout;

  @NonNull
  public final ItemLeftRightView vServiceCharge;

  /**
   * The parameters follow the field declaration order exactly, so a subclass must pass all 28
   * views in that sequence. Two neighbouring parameters of the same type, for example textview and
   * textview1 or vInterest and vLoanPrincipal, would compile if swapped but would bind the wrong
   * views.
   */
  protected ActOrderRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnNext, CheckboxView checkboxAll, ImageView ivEarlyRepaymentLevelTipIcon,
      ConstraintLayout layout1, LinearLayout layoutContent,
      LinearLayout layoutCouponReductionAmout, LinearLayout layoutEarlyRepaymentDiscount,
      ConstraintLayout layoutNextStep, LinearLayout layoutRepaymentAmount,
      LinearLayout layoutRepaymentDetail, ConstraintLayout layoutViewDetail, MyTopBar myTabbar,
      NestedScrollView scrollView, TextView textview, TextView textview1,
      TextView tvEarlyDiscountValue, TextView tvEarlyRepaymentLevelTip,
      TextView tvRepaymentAmountTip, TextView tvTotalRepayment, TextView tvViewDetail,
      CouponView vCoupon, ItemLeftRightView vCouponReductionAmout, ItemLeftRightView vInterest,
      View vLoadingView, ItemLeftRightView vLoanPrincipal, ItemLeftRightView vOverduePenalty,
      ItemLeftRightView vRepaidAmout, ItemLeftRightView vServiceCharge) {
    // Each field is assigned once here and is final afterwards, so the references stay fixed for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkboxAll = checkboxAll;
    this.ivEarlyRepaymentLevelTipIcon = ivEarlyRepaymentLevelTipIcon;
    this.layout1 = layout1;
    this.layoutContent = layoutContent;
    this.layoutCouponReductionAmout = layoutCouponReductionAmout;
    this.layoutEarlyRepaymentDiscount = layoutEarlyRepaymentDiscount;
    this.layoutNextStep = layoutNextStep;
    this.layoutRepaymentAmount = layoutRepaymentAmount;
    this.layoutRepaymentDetail = layoutRepaymentDetail;
    this.layoutViewDetail = layoutViewDetail;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.textview = textview;
    this.textview1 = textview1;
    this.tvEarlyDiscountValue = tvEarlyDiscountValue;
    this.tvEarlyRepaymentLevelTip = tvEarlyRepaymentLevelTip;
    this.tvRepaymentAmountTip = tvRepaymentAmountTip;
    this.tvTotalRepayment = tvTotalRepayment;
    this.tvViewDetail = tvViewDetail;
    this.vCoupon = vCoupon;
    this.vCouponReductionAmout = vCouponReductionAmout;
    this.vInterest = vInterest;
    this.vLoadingView = vLoadingView;
    this.vLoanPrincipal = vLoanPrincipal;
    this.vOverduePenalty = vOverduePenalty;
    this.vRepaidAmout = vRepaidAmout;
    this.vServiceCharge = vServiceCharge;
  }

  @NonNull
  public static ActOrderRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only to
    // produce layout params, and a null root means neither.
    return ViewDataBinding.<ActOrderRepayBinding>inflateInternal(inflater, R.layout.act_order_repay, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and
    // without parent layout params.
    return ViewDataBinding.<ActOrderRepayBinding>inflateInternal(inflater, R.layout.act_order_repay, null, false, component);
  }

  @NonNull
  public static ActOrderRepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderRepayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in should be the root
    // of an act_order_repay inflation.
    return (ActOrderRepayBinding)bind(component, view, R.layout.act_order_repay);
  }
}
