/*
 * Declares typed references to six views of the fragment_loan_history layout, along with the
 * static entry points that create them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLoanHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnLoan;

  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyDes;

  /**
   * Fields are final and set once here, so a subclass must pass the views in exactly this order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentLoanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnLoan, ConstraintLayout cLayout, LinearLayout layoutEmpty,
      SmartRefreshLayout layoutRefresh, RecyclerView recyclerView, TextView tvEmptyDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoan = btnLoan;
    this.cLayout = cLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
    this.tvEmptyDes = tvEmptyDes;
  }

  /**
   * Delegates with the default component. root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanHistoryBinding>inflateInternal(inflater, R.layout.fragment_loan_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the binding's root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanHistoryBinding>inflateInternal(inflater, R.layout.fragment_loan_history, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_loan_history; the two-argument overload
   * casts the result to this type.
   */
  public static FragmentLoanHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoanHistoryBinding)bind(component, view, R.layout.fragment_loan_history);
  }
}
