/*
 * Declares typed handles for the views of the act_va_detail layout, plus static entry points that
 * create or look up a binding for it. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the binding found
 * for an already-inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
 * ActVaDetailBindingImpl supplies all thirty-seven views through the protected constructor, each
 * stored once in a public final field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.howard.common.views.ItemLeftRightView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.RolloverDetailView;

public abstract class ActVaDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 36, the second-to-last id in ActVaDetailBindingImpl's table, yet it is the
   * first view argument of the constructor.
   */
  @NonNull
  public final MyButton btnHavePaid;

  @NonNull
  public final MyButton btnRecreate;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as AppCompatImageView rather than ImageView, so AppCompat methods are reachable without
   * a cast; it comes from slot 29.
   */
  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHowToMakePayment;

  @NonNull
  public final ConstraintLayout layoutNextStep;

  @NonNull
  public final LinearLayout layoutPaymentAmount;

  @NonNull
  public final LinearLayout layoutRepayTip;

  @NonNull
  public final LinearLayout layoutSubDetail;

  @NonNull
  public final LinearLayout layoutSubDetailForRepay;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final ConstraintLayout layoutViewDetail;

  /**
   * Typed MyTopBar and filled from slot 1, the first id in the subclass table.
   */
  @NonNull
  public final MyTopBar myTabbar;

  /**
   * A NestedScrollView from slot 2; other view fields may sit inside it, but nothing here depends
   * on that.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed AppCompatTextView, as is tvName, while the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvAlReadyPaidTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvRepayTip;

  @NonNull
  public final TextView tvRepaymentAmountTip;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Filled from slot 6, but passed twenty-eighth because the constructor follows field-name order.
   */
  @NonNull
  public final TextView tvVACode;

  /**
   * One of seven ItemLeftRightView fields; the names are kept exactly as spelled, including
   * vMemberReductionAmout.
   */
  @NonNull
  public final ItemLeftRightView vCouponReductionAmout;

  @NonNull
  public final ItemLeftRightView vExpiryTime;

  @NonNull
  public final ItemLeftRightView vInterests;

  /**
   * Declared as plain View, so only the View API is available without a cast; it comes from the
   * last slot, 37.
   */
  @NonNull
  public final View vLoadingView;

  @NonNull
  public final ItemLeftRightView vLoanPrincipal;

  @NonNull
  public final ItemLeftRightView vMemberReductionAmout;

  @NonNull
  public final ItemLeftRightView vOverduePenalty;

  /**
   * The only RolloverDetailView field, filled from slot 18.
   */
  @NonNull
  public final RolloverDetailView vRolloverDetail;

  @NonNull
  public final ItemLeftRightView vServiceFee;

  /**
   * Takes the thirty-seven views in alphabetical field-name order; the subclass must cast its
   * slots in exactly this order. _localFieldCount goes to ViewDataBinding unchanged, and
   * ActVaDetailBindingImpl passes 0.
   */
  protected ActVaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnHavePaid, MyButton btnRecreate, ImageView imageView3, ImageView ivArrow,
      AppCompatImageView ivArrowRight, ImageView ivBankLogo, ConstraintLayout layout1,
      LinearLayout layoutContent, ConstraintLayout layoutHowToMakePayment,
      ConstraintLayout layoutNextStep, LinearLayout layoutPaymentAmount, LinearLayout layoutRepayTip,
      LinearLayout layoutSubDetail, LinearLayout layoutSubDetailForRepay, LinearLayout layoutTip1,
      ConstraintLayout layoutTips, ConstraintLayout layoutViewDetail, MyTopBar myTabbar,
      NestedScrollView scrollView, AppCompatTextView tvAlReadyPaidTip, TextView tvAmount,
      TextView tvCopy, AppCompatTextView tvName, TextView tvPaymentAmount, TextView tvRepayTip,
      TextView tvRepaymentAmountTip, TextView tvTipTitle, TextView tvVACode,
      ItemLeftRightView vCouponReductionAmout, ItemLeftRightView vExpiryTime,
      ItemLeftRightView vInterests, View vLoadingView, ItemLeftRightView vLoanPrincipal,
      ItemLeftRightView vMemberReductionAmout, ItemLeftRightView vOverduePenalty,
      RolloverDetailView vRolloverDetail, ItemLeftRightView vServiceFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHavePaid = btnHavePaid;
    this.btnRecreate = btnRecreate;
    this.imageView3 = imageView3;
    this.ivArrow = ivArrow;
    this.ivArrowRight = ivArrowRight;
    this.ivBankLogo = ivBankLogo;
    this.layout1 = layout1;
    this.layoutContent = layoutContent;
    this.layoutHowToMakePayment = layoutHowToMakePayment;
    this.layoutNextStep = layoutNextStep;
    this.layoutPaymentAmount = layoutPaymentAmount;
    this.layoutRepayTip = layoutRepayTip;
    this.layoutSubDetail = layoutSubDetail;
    this.layoutSubDetailForRepay = layoutSubDetailForRepay;
    this.layoutTip1 = layoutTip1;
    this.layoutTips = layoutTips;
    this.layoutViewDetail = layoutViewDetail;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.tvAlReadyPaidTip = tvAlReadyPaidTip;
    this.tvAmount = tvAmount;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvRepayTip = tvRepayTip;
    this.tvRepaymentAmountTip = tvRepaymentAmountTip;
    this.tvTipTitle = tvTipTitle;
    this.tvVACode = tvVACode;
    this.vCouponReductionAmout = vCouponReductionAmout;
    this.vExpiryTime = vExpiryTime;
    this.vInterests = vInterests;
    this.vLoadingView = vLoadingView;
    this.vLoanPrincipal = vLoanPrincipal;
    this.vMemberReductionAmout = vMemberReductionAmout;
    this.vOverduePenalty = vOverduePenalty;
    this.vRolloverDetail = vRolloverDetail;
    this.vServiceFee = vServiceFee;
  }

  @NonNull
  public static ActVaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true makes LayoutInflater add the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_va_detail and returns the binding bound to it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActVaDetailBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.act_va_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActVaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so root layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActVaDetailBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.act_va_detail, null, false, component);
  }

  public static ActVaDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from act_va_detail; the deprecated overload casts whatever
    // binding is found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fixed layout id so the lookup matches act_va_detail, then narrows the result to
    // ActVaDetailBinding.
    return (ActVaDetailBinding)bind(component, view, com.weltafen.singa.R.layout.act_va_detail);
  }
}
