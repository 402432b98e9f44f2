/*
 * Declares typed handles for the twelve identified views of the loan signed screen, plus static
 * methods that inflate R.layout.act_loan_signed or bind to a view already built from it. Overloads
 * without a component fill in the default DataBindingComponent and forward to the deprecated ones,
 * which call into ViewDataBinding. The view fields are final and set once by the protected
 * constructor, so a subclass must supply all of them when it is created.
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
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActLoanSignedBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnBackHome;

  @NonNull
  public final MyButton btnViewDetail;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayout layoutBackHome;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final ConstraintLayout layoutViewDetail;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Parameter order is the contract with the subclass, which passes views by position. Swapping
   * two parameters of the same type, such as the two MyButton ones or the three LinearLayout tips,
   * would still compile but wire the wrong views.
   */
  protected ActLoanSignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnBackHome, MyButton btnViewDetail, ImageView imageView2, ConstraintLayout layout2,
      LinearLayout layoutBackHome, LinearLayout layoutContent, LinearLayout layoutTip1,
      LinearLayout layoutTip2, ConstraintLayout layoutViewDetail, MyTopBar myTabbar,
      NestedScrollView scrollView, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnViewDetail = btnViewDetail;
    this.imageView2 = imageView2;
    this.layout2 = layout2;
    this.layoutBackHome = layoutBackHome;
    this.layoutContent = layoutContent;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutViewDetail = layoutViewDetail;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.tvNextStep = tvNextStep;
  }

  @NonNull
  public static ActLoanSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActLoanSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root as a child; when it is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<ActLoanSignedBinding>inflateInternal(inflater, R.layout.act_loan_signed, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoanSignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActLoanSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ActLoanSignedBinding>inflateInternal(inflater, R.layout.act_loan_signed, null, false, component);
  }

  @NonNull
  public static ActLoanSignedBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActLoanSignedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from act_loan_signed, the layout id handed to
    // ViewDataBinding here.
    return (ActLoanSignedBinding)bind(component, view, R.layout.act_loan_signed);
  }
}
