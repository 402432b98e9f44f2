/*
 * Abstract binding base for R.layout.act_with_draw. It holds public final references to
 * twenty-seven views of that layout, all set once by its constructor, and offers static inflate
 * and bind entry points. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and returns the result typed as this class. A concrete
 * subclass collects the views and passes them to the constructor in its exact parameter order,
 * after which callers reach each view directly through the fields.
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
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActWithDrawBinding extends ViewDataBinding {
  @NonNull
  public final MyInputView inputViewBankName;

  @NonNull
  public final MyInputView inputViewBankNum;

  @NonNull
  public final MyInputView inputViewBankNum2;

  @NonNull
  public final MyInputView inputViewName;

  @NonNull
  public final MyInputView inputViewWithdrawAmount1;

  @NonNull
  public final MyInputView inputViewWithdrawAmount2;

  @NonNull
  public final LinearLayout layoutBankInfo;

  @NonNull
  public final LinearLayout layoutBankView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNotBankView;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final LinearLayout layoutTip3;

  /**
   * Typed as ConstraintLayout, unlike the nine LinearLayout containers, so the cast a subclass
   * applies to its slot must match this type.
   */
  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final LinearLayout layoutWithdrawalAmount1;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final MyButton nextBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBankInfo;

  /**
   * This field and the three tip fields are AppCompatTextView, while tvBankInfo, tvTipTitle and
   * tvTopTip are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvBankInfoEdit;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final AppCompatTextView tvTip3;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Typed only as View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View vLoadingView;

  /**
   * Parameters follow the field declaration order. A subclass must pass views in exactly this
   * order: adjacent parameters share types (six MyInputView, nine LinearLayout), so a swap would
   * still compile but would wire a field to the wrong view.
   */
  protected ActWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyInputView inputViewBankName, MyInputView inputViewBankNum, MyInputView inputViewBankNum2,
      MyInputView inputViewName, MyInputView inputViewWithdrawAmount1,
      MyInputView inputViewWithdrawAmount2, LinearLayout layoutBankInfo, LinearLayout layoutBankView,
      LinearLayout layoutBtn, LinearLayout layoutContent, LinearLayout layoutNotBankView,
      LinearLayout layoutTip1, LinearLayout layoutTip2, LinearLayout layoutTip3,
      ConstraintLayout layoutTips, LinearLayout layoutWithdrawalAmount1, MyTopBar myTopBar,
      MyButton nextBtn, NestedScrollView scrollView, TextView tvBankInfo,
      AppCompatTextView tvBankInfoEdit, AppCompatTextView tvTip1, AppCompatTextView tvTip2,
      AppCompatTextView tvTip3, TextView tvTipTitle, TextView tvTopTip, View vLoadingView) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewBankName = inputViewBankName;
    this.inputViewBankNum = inputViewBankNum;
    this.inputViewBankNum2 = inputViewBankNum2;
    this.inputViewName = inputViewName;
    this.inputViewWithdrawAmount1 = inputViewWithdrawAmount1;
    this.inputViewWithdrawAmount2 = inputViewWithdrawAmount2;
    this.layoutBankInfo = layoutBankInfo;
    this.layoutBankView = layoutBankView;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.layoutNotBankView = layoutNotBankView;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutTip3 = layoutTip3;
    this.layoutTips = layoutTips;
    this.layoutWithdrawalAmount1 = layoutWithdrawalAmount1;
    this.myTopBar = myTopBar;
    this.nextBtn = nextBtn;
    this.scrollView = scrollView;
    this.tvBankInfo = tvBankInfo;
    this.tvBankInfoEdit = tvBankInfoEdit;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTipTitle = tvTipTitle;
    this.tvTopTip = tvTopTip;
    this.vLoadingView = vLoadingView;
  }

  @NonNull
  public static ActWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component. When attachToRoot is
    // true, the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this class without a cast at the call
    // site.
    return ViewDataBinding.<ActWithDrawBinding>inflateInternal(inflater, R.layout.act_with_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, because the overload it calls passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWithDrawBinding>inflateInternal(inflater, R.layout.act_with_draw, null, false, component);
  }

  public static ActWithDrawBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the inherited bind returns the general ViewDataBinding type.
    return (ActWithDrawBinding)bind(component, view, R.layout.act_with_draw);
  }
}
