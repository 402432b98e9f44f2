/*
 * Gives typed access to the fourteen views of the act_loan_detail layout plus one bindable
 * LoanViewModel reference. The static inflate and bind overloads all reach a ViewDataBinding
 * helper keyed by R.layout.act_loan_detail. Those without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set in the constructor. The
 * view model is held in mViewmodel, which the concrete subclass assigns through the abstract
 * setViewmodel and getViewmodel reads back.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.loan.loan.LoanViewModel;
import com.weltafen.singa.buildnew.view.QCheckBox;

public abstract class ActLoanDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final QCheckBox checkboxLoanAgreement;

  @NonNull
  public final LinearLayout llReadProtrol;

  @NonNull
  public final RelativeLayout rlLoanDisburse;

  @NonNull
  public final RecyclerView rlvLoanDate;

  @NonNull
  public final TextView textLoanAgreement;

  @NonNull
  public final TextView tvDetailDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMoney0;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney7;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected LoanViewModel mViewmodel;

  /**
   * Views arrive in alphabetical order of field name, from btnNext to tvStartDate. tvMoney7 comes
   * after tvMoney3 and before tvStartDate, so a subclass must pass its array slots in exactly this
   * order.
   */
  protected ActLoanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, QCheckBox checkboxLoanAgreement, LinearLayout llReadProtrol,
      RelativeLayout rlLoanDisburse, RecyclerView rlvLoanDate, TextView textLoanAgreement,
      TextView tvDetailDate, TextView tvEndDate, TextView tvMoney0, TextView tvMoney1,
      TextView tvMoney2, TextView tvMoney3, TextView tvMoney7, TextView tvStartDate) {
    // The parent must be initialised before the fields; _localFieldCount sets how many observable
    // fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkboxLoanAgreement = checkboxLoanAgreement;
    this.llReadProtrol = llReadProtrol;
    this.rlLoanDisburse = rlLoanDisburse;
    this.rlvLoanDate = rlvLoanDate;
    this.textLoanAgreement = textLoanAgreement;
    this.tvDetailDate = tvDetailDate;
    this.tvEndDate = tvEndDate;
    this.tvMoney0 = tvMoney0;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney7 = tvMoney7;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The concrete subclass decides what storing the model triggers; the parent keeps only the
   * field.
   */
  public abstract void setViewmodel(@Nullable LoanViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, or null if it was never called or was given null.
   */
  @Nullable
  public LoanViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. With attachToRoot false, root is consulted only for layout
   * parameters.
   */
  @NonNull
  public static ActLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  @NonNull
  public static ActLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates act_loan_detail through inflateInternal and returns its binding,
    // typed as this class.
    return ViewDataBinding.<ActLoanDetailBinding>inflateInternal(inflater, R.layout.act_loan_detail, root, attachToRoot, component);
  }

  /**
   * The delegate uses a null root and attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  @NonNull
  public static ActLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoanDetailBinding>inflateInternal(inflater, R.layout.act_loan_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from act_loan_detail, using the default component.
   */
  public static ActLoanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  public static ActLoanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of this layout, because the binding is chosen from the
    // layout id passed here.
    return (ActLoanDetailBinding)bind(component, view, R.layout.act_loan_detail);
  }
}
