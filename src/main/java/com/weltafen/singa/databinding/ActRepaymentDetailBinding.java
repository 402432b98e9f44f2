/*
 * Exposes each view with an id in the act_repayment_detail layout as a typed final field, so
 * screen code can reach the repayment amount, the fee rows, the rollover block, the payment method
 * block and the bottom button without findViewById. The inflate methods build the tree from
 * R.layout.act_repayment_detail, and the bind methods wrap a tree that already exists. Both go
 * through ViewDataBinding, which returns the concrete subclass that filled the fields. The fields
 * are set only in the constructor, so one binding keeps the same view references for its whole
 * life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.ItemLeftRightView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.RolloverDetailView;

/**
 * Abstract: ActRepaymentDetailBindingImpl extends it and passes in the views, so callers only need
 * to hold this type and read its fields.
 */
public abstract class ActRepaymentDetailBinding extends ViewDataBinding {
  /**
   * Each field below is the view with the same id in the layout. Its declared type, such as
   * MyButton or ItemLeftRightView, lets callers use that view's own methods without a cast.
   */
  @NonNull
  public final MyButton btnViewLoadDetail;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layoutBankLogo;

  @NonNull
  public final ConstraintLayout layoutNextStep;

  @NonNull
  public final LinearLayout layoutPayMethod;

  @NonNull
  public final LinearLayout layoutRepaymentDetail;

  @NonNull
  public final LinearLayout layoutRepaymentDetailRollover;

  @NonNull
  public final ConstraintLayout layoutViewDetail;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvRepaymentAmount;

  @NonNull
  public final TextView tvRepaymentAmountTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ItemLeftRightView vCouponReductionAmout;

  @NonNull
  public final ItemLeftRightView vInterest;

  /**
   * Declared as a plain View, so only View methods such as visibility are reachable without a
   * cast.
   */
  @NonNull
  public final View vLoadingView;

  @NonNull
  public final ItemLeftRightView vLoanPrincipal;

  @NonNull
  public final ItemLeftRightView vMemberReductionAmout;

  @NonNull
  public final ItemLeftRightView vOverduePenalty;

  @NonNull
  public final ItemLeftRightView vPayTime;

  @NonNull
  public final RolloverDetailView vRolloverDetail;

  @NonNull
  public final ItemLeftRightView vServiceCharge;

  @NonNull
  public final ItemLeftRightView vVaNumber;

  /**
   * Takes the views in the fixed order of this parameter list, and a subclass must pass them in
   * that order. Many neighbours share a type (for example the ItemLeftRightView rows), so a swap
   * would still compile but would put the wrong view in a field. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActRepaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnViewLoadDetail, ImageView ivBankLogo, ConstraintLayout layout1,
      LinearLayout layoutBankLogo, ConstraintLayout layoutNextStep, LinearLayout layoutPayMethod,
      LinearLayout layoutRepaymentDetail, LinearLayout layoutRepaymentDetailRollover,
      ConstraintLayout layoutViewDetail, MyTopBar myTabbar, NestedScrollView scrollView,
      TextView textview1, TextView textview2, TextView textview3, AppCompatTextView tvName,
      TextView tvRepaymentAmount, TextView tvRepaymentAmountTip, TextView tvTip,
      ItemLeftRightView vCouponReductionAmout, ItemLeftRightView vInterest, View vLoadingView,
      ItemLeftRightView vLoanPrincipal, ItemLeftRightView vMemberReductionAmout,
      ItemLeftRightView vOverduePenalty, ItemLeftRightView vPayTime,
      RolloverDetailView vRolloverDetail, ItemLeftRightView vServiceCharge,
      ItemLeftRightView vVaNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewLoadDetail = btnViewLoadDetail;
    this.ivBankLogo = ivBankLogo;
    this.layout1 = layout1;
    this.layoutBankLogo = layoutBankLogo;
    this.layoutNextStep = layoutNextStep;
    this.layoutPayMethod = layoutPayMethod;
    this.layoutRepaymentDetail = layoutRepaymentDetail;
    this.layoutRepaymentDetailRollover = layoutRepaymentDetailRollover;
    this.layoutViewDetail = layoutViewDetail;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.tvName = tvName;
    this.tvRepaymentAmount = tvRepaymentAmount;
    this.tvRepaymentAmountTip = tvRepaymentAmountTip;
    this.tvTip = tvTip;
    this.vCouponReductionAmout = vCouponReductionAmout;
    this.vInterest = vInterest;
    this.vLoadingView = vLoadingView;
    this.vLoanPrincipal = vLoanPrincipal;
    this.vMemberReductionAmout = vMemberReductionAmout;
    this.vOverduePenalty = vOverduePenalty;
    this.vPayTime = vPayTime;
    this.vRolloverDetail = vRolloverDetail;
    this.vServiceCharge = vServiceCharge;
    this.vVaNumber = vVaNumber;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new tree is added to root.
   * With false, root only supplies layout parameters, and the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ActRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_repayment_detail and returns the binding for its root
    // view. The component may be null.
    return ViewDataBinding.<ActRepaymentDetailBinding>inflateInternal(inflater, R.layout.act_repayment_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container until the view is added somewhere.
   */
  @NonNull
  public static ActRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActRepaymentDetailBinding>inflateInternal(inflater, R.layout.act_repayment_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated act_repayment_detail tree. The default
   * component is used.
   */
  public static ActRepaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRepaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout. The cast is needed
    // because the base bind returns a plain ViewDataBinding.
    return (ActRepaymentDetailBinding)bind(component, view, R.layout.act_repayment_detail);
  }
}
