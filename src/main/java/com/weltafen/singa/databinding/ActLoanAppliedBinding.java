/*
 * Exposes the twelve views of the act_loan_applied layout as public final fields, and offers
 * factory methods that inflate that layout or bind a view already inflated from it. Each factory
 * funnels into a ViewDataBinding helper that is given R.layout.act_loan_applied. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The views are fixed at construction;
 * the subclass decides when and how bindings run.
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
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActLoanAppliedBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnBackHome;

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
  public final LinearLayout layoutTip3;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Parameters are ordered alphabetically by field name, for example btnBackHome first and tvTip2
   * last. A subclass must match this order, not the order in which the views appear in the layout.
   */
  protected ActLoanAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnBackHome, ImageView imageView2, ConstraintLayout layout2,
      LinearLayout layoutBackHome, LinearLayout layoutContent, LinearLayout layoutTip1,
      LinearLayout layoutTip2, LinearLayout layoutTip3, MyTopBar myTabbar,
      NestedScrollView scrollView, TextView tvNextStep, AppCompatTextView tvTip2) {
    // Runs the parent setup before any field is assigned; _localFieldCount tells the parent how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.imageView2 = imageView2;
    this.layout2 = layout2;
    this.layoutBackHome = layoutBackHome;
    this.layoutContent = layoutContent;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutTip3 = layoutTip3;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.tvNextStep = tvNextStep;
    this.tvTip2 = tvTip2;
  }

  /**
   * Delegates with the default component. If attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActLoanAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  @NonNull
  public static ActLoanAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout through inflateInternal and returns the binding for
    // R.layout.act_loan_applied, typed here as this class.
    return ViewDataBinding.<ActLoanAppliedBinding>inflateInternal(inflater, R.layout.act_loan_applied, root, attachToRoot, component);
  }

  /**
   * The delegate passes a null root and attachToRoot false. The caller therefore owns placing
   * getRoot() into a container.
   */
  @NonNull
  public static ActLoanAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  @NonNull
  public static ActLoanAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the component is the only extra input besides the inflater and the layout
    // id.
    return ViewDataBinding.<ActLoanAppliedBinding>inflateInternal(inflater, R.layout.act_loan_applied, null, false, component);
  }

  /**
   * Attaches to an already inflated root view of this layout, using the default component.
   */
  public static ActLoanAppliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  public static ActLoanAppliedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is act_loan_applied, since the helper selects
    // the binding by the layout id passed here.
    return (ActLoanAppliedBinding)bind(component, view, R.layout.act_loan_applied);
  }
}
