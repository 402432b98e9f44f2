/*
 * Exposes the RecyclerView rlvRepayDate and the MyButton btnNext of the each-issue detail layout.
 * It also holds a RepayViewModel variable that the concrete binding writes through setViewmodel
 * and getViewmodel reads back. Static inflate and bind overloads fill in DataBindingUtil's default
 * component and go through ViewDataBinding, which builds the concrete binding for this layout id.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.repay.RepayViewModel;
import com.weltafen.singa.howard.common.views.MyButton;

/** Views of R.layout.act_repay_each_issue_detail. */
public abstract class ActRepayEachIssueDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final RecyclerView rlvRepayDate;

  /**
   * Protected so the concrete binding can assign it; null until setViewmodel is first called.
   */
  @Bindable
  protected RepayViewModel mViewmodel;

  /**
   * Parameter order is fixed: the concrete binding passes btnNext first and rlvRepayDate second,
   * though their mapped slots are 2 and 1.
   */
  protected ActRepayEachIssueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnNext,
      RecyclerView rlvRepayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rlvRepayDate = rlvRepayDate;
  }

  /**
   * Implemented by the concrete binding, which also accepts the same value through setVariable
   * with BR.viewmodel.
   */
  public abstract void setViewmodel(@Nullable RepayViewModel viewmodel);

  /**
   * Returns the last value given to setViewmodel, or null if none was set.
   */
  @Nullable
  public RepayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActRepayEachIssueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads above reach this with the default component, so only callers with their own
   * component call it directly.
   */
  @NonNull
  @Deprecated
  public static ActRepayEachIssueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRepayEachIssueDetailBinding>inflateInternal(inflater, R.layout.act_repay_each_issue_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ActRepayEachIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRepayEachIssueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActRepayEachIssueDetailBinding>inflateInternal(inflater, R.layout.act_repay_each_issue_detail, null, false, component);
  }

  @NonNull
  public static ActRepayEachIssueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRepayEachIssueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRepayEachIssueDetailBinding)bind(component, view, R.layout.act_repay_each_issue_detail);
  }
}
