/*
 * Declares typed handles for the views of the act_upload_user_card layout, plus the static entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view already
 * inflated from it. The forms without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated forms that take one explicitly. A subclass supplies the views through the
 * protected constructor, which stores each one once in a public final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.howard.common.views.AlertGiftView;
import com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActUploadUserCardBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned. ActUploadUserCardBindingImpl fills it from
   * slot 2 of its bindings array.
   */
  @NonNull
  public final AlertGiftView alertGiftView;

  @NonNull
  public final ImageView ivUploadBtn;

  @NonNull
  public final ConstraintLayout layoutSkip;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final ConstraintLayout layoutUploadCardBg;

  /**
   * Filled from slot 1, the first id in the subclass table, yet passed eighth to the constructor.
   */
  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final ModifyUserInfoProgressView progressView;

  @NonNull
  public final TextView tvSkipIt;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Parameters run in alphabetical field order, and the subclass casts must match them position by
   * position. _localFieldCount is the number of observable fields the base class tracks;
   * ActUploadUserCardBindingImpl passes 0.
   */
  protected ActUploadUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertGiftView alertGiftView, ImageView ivUploadBtn, ConstraintLayout layoutSkip,
      LinearLayout layoutTip1, LinearLayout layoutTip2, ConstraintLayout layoutTips,
      ConstraintLayout layoutUploadCardBg, MyTopBar myTopBar,
      ModifyUserInfoProgressView progressView, TextView tvSkipIt, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertGiftView = alertGiftView;
    this.ivUploadBtn = ivUploadBtn;
    this.layoutSkip = layoutSkip;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutTips = layoutTips;
    this.layoutUploadCardBg = layoutUploadCardBg;
    this.myTopBar = myTopBar;
    this.progressView = progressView;
    this.tvSkipIt = tvSkipIt;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static ActUploadUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUploadUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUploadUserCardBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.act_upload_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActUploadUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the layout's own root layout params have no parent
    // to apply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActUploadUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActUploadUserCardBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.act_upload_user_card, null, false, component);
  }

  public static ActUploadUserCardBinding bind(@NonNull View view) {
    // Works only on a view inflated from act_upload_user_card, since the deprecated overload casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUploadUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding with the explicit component and the fixed layout id, then narrows it to
    // ActUploadUserCardBinding.
    return (ActUploadUserCardBinding)bind(component, view, com.weltafen.singa.R.layout.act_upload_user_card);
  }
}
