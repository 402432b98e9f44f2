/*
 * Declares typed references to the views of the act_pay_method layout and the static ways to get a
 * binding for it. The inflate overloads inflate R.layout.act_pay_method through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view of that layout that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that a
 * subclass such as ActPayMethodBindingImpl has already located, so each field is set once and is
 * final.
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

public abstract class ActPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNextStep;

  @NonNull
  public final LinearLayout layoutRepaymentDetail;

  @NonNull
  public final LinearLayout layoutRepaymentDetail2;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDes1;

  @NonNull
  public final TextView tvTotalRepayment;

  /**
   * Declared as a plain View, so callers get only View methods, such as visibility, without a
   * cast.
   */
  @NonNull
  public final View vLoadingView;

  /**
   * Parameters are in field-name order. ActPayMethodBindingImpl passes views in this exact order
   * by casting slots of its mapped array, so any reordering here must be mirrored there.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnNext, LinearLayout layoutContent, ConstraintLayout layoutNextStep,
      LinearLayout layoutRepaymentDetail, LinearLayout layoutRepaymentDetail2, MyTopBar myTabbar,
      NestedScrollView scrollView, TextView textview, AppCompatTextView tvDes,
      AppCompatTextView tvDes1, TextView tvTotalRepayment, View vLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.layoutContent = layoutContent;
    this.layoutNextStep = layoutNextStep;
    this.layoutRepaymentDetail = layoutRepaymentDetail;
    this.layoutRepaymentDetail2 = layoutRepaymentDetail2;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.textview = textview;
    this.tvDes = tvDes;
    this.tvDes1 = tvDes1;
    this.tvTotalRepayment = tvTotalRepayment;
    this.vLoadingView = vLoadingView;
  }

  @NonNull
  public static ActPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPayMethodBinding>inflateInternal(inflater, R.layout.act_pay_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which uses a null parent, so no parent layout
    // parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the returned root detached from any view group.
    return ViewDataBinding.<ActPayMethodBinding>inflateInternal(inflater, R.layout.act_pay_method, null, false, component);
  }

  public static ActPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_pay_method layout. The layout id tells bind
    // which binding class to build.
    return (ActPayMethodBinding)bind(component, view, R.layout.act_pay_method);
  }
}
