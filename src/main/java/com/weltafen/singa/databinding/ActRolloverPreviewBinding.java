/*
 * Gives typed, final references to each view with an id in the act_rollover_preview layout: the
 * rollover description, the CouponView, the fee rows, the roll reason block, the name and total
 * amount texts and the next button. It mirrors the act_rollover binding, but adds layout2,
 * layoutRollReason and tvName, shows the total in tvTotalAmount, and has no textview field. The
 * inflate methods build the tree from R.layout.act_rollover_preview, and the bind methods wrap a
 * tree that already exists; both go through ViewDataBinding. Fields are assigned only in the
 * constructor.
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
 * Abstract: a concrete subclass passes in the views, and callers hold only this type.
 */
public abstract class ActRolloverPreviewBinding extends ViewDataBinding {
  /**
   * Each field is the view with the same id in act_rollover_preview. Custom types expose their own
   * methods without a cast.
   */
  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNextStep;

  @NonNull
  public final LinearLayout layoutRepaymentDetail;

  @NonNull
  public final LinearLayout layoutRollReason;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvRepaymentAmountTip;

  @NonNull
  public final AppCompatTextView tvRolloverDes;

  /**
   * Declared as AppCompatTextView, not as the plain TextView that the rollover screen uses for its
   * total.
   */
  @NonNull
  public final AppCompatTextView tvTotalAmount;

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
   * Views must arrive in this exact parameter order. Neighbours of the same type, such as the
   * LinearLayout and ItemLeftRightView runs, would be swapped silently if the order slipped.
   */
  protected ActRolloverPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnNext, ConstraintLayout layout1, LinearLayout layout2, LinearLayout layoutContent,
      ConstraintLayout layoutNextStep, LinearLayout layoutRepaymentDetail,
      LinearLayout layoutRollReason, MyTopBar myTabbar, NestedScrollView scrollView,
      TextView textview1, AppCompatTextView tvName, TextView tvRepaymentAmountTip,
      AppCompatTextView tvRolloverDes, AppCompatTextView tvTotalAmount, CouponView vCoupon,
      ItemLeftRightView vCouponReductionAmout, ItemLeftRightView vEarlyRepaymentDiscount,
      ItemLeftRightView vInterest, View vLoadingView, ItemLeftRightView vOverduePenalty,
      ItemLeftRightView vServiceCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutContent = layoutContent;
    this.layoutNextStep = layoutNextStep;
    this.layoutRepaymentDetail = layoutRepaymentDetail;
    this.layoutRollReason = layoutRollReason;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.textview1 = textview1;
    this.tvName = tvName;
    this.tvRepaymentAmountTip = tvRepaymentAmountTip;
    this.tvRolloverDes = tvRolloverDes;
    this.tvTotalAmount = tvTotalAmount;
    this.vCoupon = vCoupon;
    this.vCouponReductionAmout = vCouponReductionAmout;
    this.vEarlyRepaymentDiscount = vEarlyRepaymentDiscount;
    this.vInterest = vInterest;
    this.vLoadingView = vLoadingView;
    this.vOverduePenalty = vOverduePenalty;
    this.vServiceCharge = vServiceCharge;
  }

  /**
   * Uses the default component. With attachToRoot true the tree joins root. Otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActRolloverPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRolloverPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_rollover_preview and returns the binding for its root.
    // The component may be null.
    return ViewDataBinding.<ActRolloverPreviewBinding>inflateInternal(inflater, R.layout.act_rollover_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view still has to be placed by the caller.
   */
  @NonNull
  public static ActRolloverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRolloverPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActRolloverPreviewBinding>inflateInternal(inflater, R.layout.act_rollover_preview, null, false, component);
  }

  /**
   * The view must already be the root of an inflated act_rollover_preview tree.
   */
  public static ActRolloverPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRolloverPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout. The cast narrows the plain
    // ViewDataBinding result.
    return (ActRolloverPreviewBinding)bind(component, view, R.layout.act_rollover_preview);
  }
}
