/*
 * Holds typed, final references to the views of the dialog_reward_rule layout, plus the static
 * methods that create them. A caller either inflates a new view tree through inflate, which passes
 * the layout resource to ViewDataBinding.inflateInternal, or wraps an existing tree through bind.
 * Both paths end in a concrete subclass whose constructor fills every field. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so the
 * two differ only in where the component comes from. The fields come in groups for register,
 * apply, disburse and repayment, each with a container and two text views; disburse and repayment
 * also have a tip layout.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass decides how the views are found. Each field is final and set once in the
 * constructor, so a binding never swaps views after it is built.
 */
public abstract class DialogRewardRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutApply;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutDisburse;

  @NonNull
  public final LinearLayout layoutDisburseTip;

  @NonNull
  public final RelativeLayout layoutRegister;

  @NonNull
  public final RelativeLayout layoutRepayment;

  @NonNull
  public final LinearLayout layoutRepaymentTip;

  @NonNull
  public final LinearLayout layoutSubContainer;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * This is the root ConstraintLayout of the layout; the subclass passes the view from mapping
   * slot 0 here.
   */
  @NonNull
  public final ConstraintLayout rl;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvApplyDes;

  @NonNull
  public final AppCompatTextView tvDisburse;

  @NonNull
  public final AppCompatTextView tvDisburseDes;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvRegisterDes;

  @NonNull
  public final AppCompatTextView tvRepayment;

  @NonNull
  public final AppCompatTextView tvRepaymentDes;

  @NonNull
  public final TextView tvTitle;

  protected DialogRewardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout layoutApply, LinearLayout layoutContainer,
      RelativeLayout layoutDisburse, LinearLayout layoutDisburseTip, RelativeLayout layoutRegister,
      RelativeLayout layoutRepayment, LinearLayout layoutRepaymentTip,
      LinearLayout layoutSubContainer, ConstraintLayout layoutTitle, ConstraintLayout rl,
      AppCompatTextView tvApply, AppCompatTextView tvApplyDes, AppCompatTextView tvDisburse,
      AppCompatTextView tvDisburseDes, AppCompatTextView tvRegister,
      AppCompatTextView tvRegisterDes, AppCompatTextView tvRepayment,
      AppCompatTextView tvRepaymentDes, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class should track; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutApply = layoutApply;
    this.layoutContainer = layoutContainer;
    this.layoutDisburse = layoutDisburse;
    this.layoutDisburseTip = layoutDisburseTip;
    this.layoutRegister = layoutRegister;
    this.layoutRepayment = layoutRepayment;
    this.layoutRepaymentTip = layoutRepaymentTip;
    this.layoutSubContainer = layoutSubContainer;
    this.layoutTitle = layoutTitle;
    this.rl = rl;
    this.tvApply = tvApply;
    this.tvApplyDes = tvApplyDes;
    this.tvDisburse = tvDisburse;
    this.tvDisburseDes = tvDisburseDes;
    this.tvRegister = tvRegister;
    this.tvRegisterDes = tvRegisterDes;
    this.tvRepayment = tvRepayment;
    this.tvRepaymentDes = tvRepaymentDes;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller must add the
   * returned root view to it.
   */
  @NonNull
  public static DialogRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root,
    // typed by the generic argument.
    return ViewDataBinding.<DialogRewardRuleBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.dialog_reward_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the layout_* attributes on its root
    // element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardRuleBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.dialog_reward_rule, null, false, component);
  }

  /**
   * Use this when the view tree already exists. The view must be the root of a dialog_reward_rule
   * tree, not one of its children.
   */
  public static DialogRewardRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, so the result is cast to this type.
    return (DialogRewardRuleBinding)bind(component, view, com.weltafen.singa.R.layout.dialog_reward_rule);
  }
}
