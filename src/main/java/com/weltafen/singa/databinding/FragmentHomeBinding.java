/*
 * Gives typed access to the views of the fragment_home layout through the Android data binding
 * library's ViewDataBinding. The protected constructor sets each public field once, and the fields
 * are final, so the view references never change for the life of a binding object. The static
 * inflate methods build a new view tree from R.layout.fragment_home. The bind methods wrap a tree
 * that is already inflated. Both paths pass a binding component, and the non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.HomeLoopView;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.SmartRefreshLayout;
import com.weltafen.singa.howard.modules.home.HomeMerchantView;

/**
 * The class is abstract because it declares only the view references and the factories. The rebind
 * bookkeeping (dirty flags, executeBindings) lives in a subclass such as FragmentHomeBindingImpl,
 * which locates the views and passes them to the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivTKBIcon;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAdList;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutItem1;

  @NonNull
  public final LinearLayout layoutItem1NotLogin;

  @NonNull
  public final LinearLayout layoutItem3NotLogin;

  @NonNull
  public final LinearLayout layoutItem4NotLogin;

  @NonNull
  public final ConstraintLayout layoutLoan;

  @NonNull
  public final ConstraintLayout layoutLoanNotLogin;

  @NonNull
  public final LinearLayout layoutMerchant;

  @NonNull
  public final ConstraintLayout layoutNextRepaymentDate;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutProductAndMerchant;

  @NonNull
  public final LinearLayout layoutProductNotLogin;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutRemainingLimit;

  @NonNull
  public final LinearLayout layoutUpdating;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * merchant1 to merchant4 are four separate HomeMerchantView fields rather than a list, so code
   * that handles them by position has to choose the field explicitly.
   */
  @NonNull
  public final HomeMerchantView merchant1;

  @NonNull
  public final HomeMerchantView merchant2;

  @NonNull
  public final HomeMerchantView merchant3;

  @NonNull
  public final HomeMerchantView merchant4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvDebugDialog;

  @NonNull
  public final TextView tvGoLoan;

  @NonNull
  public final TextView tvGoLoanNotLogin;

  @NonNull
  public final AppCompatTextView tvLoanDes;

  @NonNull
  public final TextView tvNextRepaymentDate;

  @NonNull
  public final TextView tvNextRepaymentDateAdd;

  @NonNull
  public final TextView tvProductDurationNotLogin;

  @NonNull
  public final TextView tvProductInterestRateNotLogin;

  @NonNull
  public final TextView tvRemainingLimit;

  @NonNull
  public final TextView tvTextView1;

  @NonNull
  public final TextView tvTotalLoanLimit;

  @NonNull
  public final TextView tvTotalLoanLimitNotLogin;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final HomeLoopView vHomeLoop;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLoadingView;

  @NonNull
  public final View vLoopBgView;

  @NonNull
  public final View vTopView;

  @NonNull
  public final ViewFlipper vfTKB;

  @NonNull
  public final ViewFlipper viewFlipperVf;

  /**
   * The constructor takes each view as its own argument, in the same order as the fields.
   * FragmentHomeBindingImpl passes them by position, so adding, removing or reordering a parameter
   * must be mirrored there, or a view is cast to the wrong type or lands in the wrong field.
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observed fields;
   * FragmentHomeBindingImpl passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, AppCompatImageView appCompatImageView, ConstraintLayout cLayout,
      ImageView ivKefu, ImageView ivTKBIcon, LinearLayout layoutAd, LinearLayout layoutAdList,
      LinearLayout layoutBanner, LinearLayout layoutItem1, LinearLayout layoutItem1NotLogin,
      LinearLayout layoutItem3NotLogin, LinearLayout layoutItem4NotLogin,
      ConstraintLayout layoutLoan, ConstraintLayout layoutLoanNotLogin,
      LinearLayout layoutMerchant, ConstraintLayout layoutNextRepaymentDate,
      LinearLayout layoutNotification, ConstraintLayout layoutProductAndMerchant,
      LinearLayout layoutProductNotLogin, SmartRefreshLayout layoutRefresh,
      LinearLayout layoutRemainingLimit, LinearLayout layoutUpdating, LinearLayout linearLayout3,
      HomeMerchantView merchant1, HomeMerchantView merchant2, HomeMerchantView merchant3,
      HomeMerchantView merchant4, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView tvAdTitle, TextView tvDebug, TextView tvDebugDialog, TextView tvGoLoan,
      TextView tvGoLoanNotLogin, AppCompatTextView tvLoanDes, TextView tvNextRepaymentDate,
      TextView tvNextRepaymentDateAdd, TextView tvProductDurationNotLogin,
      TextView tvProductInterestRateNotLogin, TextView tvRemainingLimit, TextView tvTextView1,
      TextView tvTotalLoanLimit, TextView tvTotalLoanLimitNotLogin, TextView tvWelcome,
      HomeLoopView vHomeLoop, View vLine, View vLoadingView, View vLoopBgView, View vTopView,
      ViewFlipper vfTKB, ViewFlipper viewFlipperVf) {
    // The root view, component and field count reach ViewDataBinding before any field is assigned.
    // The assignments that follow only copy references and do no further work.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.appCompatImageView = appCompatImageView;
    this.cLayout = cLayout;
    this.ivKefu = ivKefu;
    this.ivTKBIcon = ivTKBIcon;
    this.layoutAd = layoutAd;
    this.layoutAdList = layoutAdList;
    this.layoutBanner = layoutBanner;
    this.layoutItem1 = layoutItem1;
    this.layoutItem1NotLogin = layoutItem1NotLogin;
    this.layoutItem3NotLogin = layoutItem3NotLogin;
    this.layoutItem4NotLogin = layoutItem4NotLogin;
    this.layoutLoan = layoutLoan;
    this.layoutLoanNotLogin = layoutLoanNotLogin;
    this.layoutMerchant = layoutMerchant;
    this.layoutNextRepaymentDate = layoutNextRepaymentDate;
    this.layoutNotification = layoutNotification;
    this.layoutProductAndMerchant = layoutProductAndMerchant;
    this.layoutProductNotLogin = layoutProductNotLogin;
    this.layoutRefresh = layoutRefresh;
    this.layoutRemainingLimit = layoutRemainingLimit;
    this.layoutUpdating = layoutUpdating;
    this.linearLayout3 = linearLayout3;
    this.merchant1 = merchant1;
    this.merchant2 = merchant2;
    this.merchant3 = merchant3;
    this.merchant4 = merchant4;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAdTitle = tvAdTitle;
    this.tvDebug = tvDebug;
    this.tvDebugDialog = tvDebugDialog;
    this.tvGoLoan = tvGoLoan;
    this.tvGoLoanNotLogin = tvGoLoanNotLogin;
    this.tvLoanDes = tvLoanDes;
    this.tvNextRepaymentDate = tvNextRepaymentDate;
    this.tvNextRepaymentDateAdd = tvNextRepaymentDateAdd;
    this.tvProductDurationNotLogin = tvProductDurationNotLogin;
    this.tvProductInterestRateNotLogin = tvProductInterestRateNotLogin;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvTextView1 = tvTextView1;
    this.tvTotalLoanLimit = tvTotalLoanLimit;
    this.tvTotalLoanLimitNotLogin = tvTotalLoanLimitNotLogin;
    this.tvWelcome = tvWelcome;
    this.vHomeLoop = vHomeLoop;
    this.vLine = vLine;
    this.vLoadingView = vLoadingView;
    this.vLoopBgView = vLoopBgView;
    this.vTopView = vTopView;
    this.vfTKB = vfTKB;
    this.viewFlipperVf = viewFlipperVf;
  }

  /**
   * This is the usual call when the parent container is known. Passing the container with
   * attachToRoot false gives the inflated root the parent's layout params without adding it to
   * that container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument one so that both share one inflation path. The
    // component is whatever DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns its binding. With attachToRoot
    // true the new view is added to root. With a null root, no parent layout params are applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the returned root view is detached and the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // bind expects the root view of a fragment_home tree that is already inflated, rather than any
    // view inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    // R.layout.fragment_home is the layout id that selects which binding is built.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
