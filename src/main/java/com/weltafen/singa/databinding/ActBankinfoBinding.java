/*
 * Holds typed references to the views of the act_bankinfo layout and provides the static entry
 * points that create such a binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that is already inflated. Both
 * routes produce a concrete subclass that fills the final fields through the protected
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one, so
 * the inflate path and the bind path each end in a single call.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.AlertGiftView;
import com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActBankinfoBinding extends ViewDataBinding {
  @NonNull
  public final AlertGiftView alertGiftView;

  @NonNull
  public final MyInputView inputViewBankNum;

  @NonNull
  public final MyInputView inputViewBankNum2;

  @NonNull
  public final MyInputView inputViewName;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final MyButton nextBtn;

  @NonNull
  public final ModifyUserInfoProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Each view argument is stored in the field of the same name. The subclass decides which layout
   * view goes to which parameter, and _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ActBankinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertGiftView alertGiftView, MyInputView inputViewBankNum, MyInputView inputViewBankNum2,
      MyInputView inputViewName, LinearLayout layoutBtn, LinearLayout layoutContent,
      LinearLayout layoutTip1, LinearLayout layoutTip2, ConstraintLayout layoutTips,
      MyTopBar myTopBar, MyButton nextBtn, ModifyUserInfoProgressView progressView,
      NestedScrollView scrollView, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertGiftView = alertGiftView;
    this.inputViewBankNum = inputViewBankNum;
    this.inputViewBankNum2 = inputViewBankNum2;
    this.inputViewName = inputViewName;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutTips = layoutTips;
    this.myTopBar = myTopBar;
    this.nextBtn = nextBtn;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvTipTitle = tvTipTitle;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated layout is added to root. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActBankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBankinfoBinding>inflateInternal(inflater, R.layout.act_bankinfo, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned binding's root view is detached and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActBankinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBankinfoBinding>inflateInternal(inflater, R.layout.act_bankinfo, null, false, component);
  }

  /**
   * The view must be the root of an act_bankinfo layout, because the layout id passed to bind
   * selects which binding class is built.
   */
  public static ActBankinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBankinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBankinfoBinding)bind(component, view, R.layout.act_bankinfo);
  }
}
