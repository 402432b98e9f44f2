/*
 * Exposes five views of the act_loan_detail_new layout and a bindable LoanViewModel reference. Its
 * inflate and bind factories all end in a ViewDataBinding helper given
 * R.layout.act_loan_detail_new. The overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent(). Views are fixed in the constructor. The model is stored
 * through the abstract setViewmodel and read back by getViewmodel.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.loan.loan.LoanViewModel;

public abstract class ActLoanDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llLoanDate;

  @NonNull
  public final LinearLayout llTotalLoan;

  @NonNull
  public final RecyclerView rlvLoanDate;

  @NonNull
  public final TextView tvMoney0;

  @Bindable
  protected LoanViewModel mViewmodel;

  /**
   * Views are passed in alphabetical order of field name, btnNext through tvMoney0, and a subclass
   * must follow that order.
   */
  protected ActLoanDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, LinearLayout llLoanDate, LinearLayout llTotalLoan,
      RecyclerView rlvLoanDate, TextView tvMoney0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llLoanDate = llLoanDate;
    this.llTotalLoan = llTotalLoan;
    this.rlvLoanDate = rlvLoanDate;
    this.tvMoney0 = tvMoney0;
  }

  /**
   * Implemented by the concrete subclass, which decides what happens beyond storing the model in
   * mViewmodel.
   */
  public abstract void setViewmodel(@Nullable LoanViewModel viewmodel);

  /**
   * May return null when no model has been set.
   */
  @Nullable
  public LoanViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActLoanDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  @NonNull
  public static ActLoanDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates act_loan_detail_new through inflateInternal and returns the binding
    // for that layout id.
    return ViewDataBinding.<ActLoanDetailNewBinding>inflateInternal(inflater, R.layout.act_loan_detail_new, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and attachToRoot false, leaving the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static ActLoanDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  @NonNull
  public static ActLoanDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoanDetailNewBinding>inflateInternal(inflater, R.layout.act_loan_detail_new, null, false, component);
  }

  /**
   * Attaches to a view already inflated from act_loan_detail_new, using the default component.
   */
  public static ActLoanDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  public static ActLoanDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root view of this layout, since the helper resolves the binding
    // by this layout id.
    return (ActLoanDetailNewBinding)bind(component, view, R.layout.act_loan_detail_new);
  }
}
