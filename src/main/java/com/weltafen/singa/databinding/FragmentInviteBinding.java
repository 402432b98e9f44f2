/*
 * Gives typed access to the views of the fragment_invite layout through the Android data binding
 * library's ViewDataBinding. The protected constructor copies each view into a final @NonNull
 * field, so the references stay fixed once the binding exists. The static inflate overloads create
 * a new tree from R.layout.fragment_invite, and the bind overloads wrap a tree that is already
 * inflated. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call into ViewDataBinding. A subclass that calls the constructor
 * finds the views and handles rebinding.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

/**
 * The class is abstract so that a subclass supplies the located views and the executeBindings
 * logic. Callers work with this type and its static factories.
 */
public abstract class FragmentInviteBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnCopyMyExclusiveLink;

  @NonNull
  public final MyButton btnWatchNow;

  /**
   * This cLayout shares its name with the field in FragmentHomeBinding, but it belongs to the
   * fragment_invite tree on an unrelated class, so the two are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon2;

  @NonNull
  public final ImageView ivWatchAd;

  @NonNull
  public final LinearLayout layoutCampaignRule;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutExplore;

  @NonNull
  public final ConstraintLayout layoutExplore2;

  @NonNull
  public final LinearLayout layoutInviteRecord;

  @NonNull
  public final LinearLayout layoutInviteRecordSubContainer;

  @NonNull
  public final LinearLayout layoutMyBonus;

  @NonNull
  public final LinearLayout layoutMyPoint;

  @NonNull
  public final ConstraintLayout layoutMyRewards;

  @NonNull
  public final RelativeLayout layoutReward1;

  @NonNull
  public final RelativeLayout layoutReward2;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout layoutStep3;

  @NonNull
  public final LinearLayout layoutStepContainer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final MyTopBar myTopBar;

  /**
   * scrollView and scrollViewExplore are two distinct NestedScrollView instances in the same
   * layout, so code that scrolls one or listens to it must pick the matching field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView scrollViewExplore;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValid;

  @NonNull
  public final TextView tvEncounterProblems;

  @NonNull
  public final TextView tvInviteRecordTitle;

  @NonNull
  public final TextView tvInviteRecordViewAll;

  @NonNull
  public final TextView tvMyBonus;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvNeedWatch;

  @NonNull
  public final TextView tvNeedWatched;

  @NonNull
  public final AppCompatTextView tvNoInviteRecord;

  @NonNull
  public final AppCompatTextView tvReward1;

  @NonNull
  public final AppCompatTextView tvReward2;

  @NonNull
  public final TextView tvValidFor;

  @NonNull
  public final TextView tvViewRewardRule;

  @NonNull
  public final TextView tvWatchAd;

  @NonNull
  public final View vLoadingView;

  @NonNull
  public final View vTopView;

  /**
   * The constructor takes each view as its own argument, in the same order as the fields, and the
   * calling subclass passes them by position. Adding, removing or reordering a parameter must be
   * mirrored at that call, or a view is cast to the wrong type or stored in the wrong field.
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observed fields.
   */
  protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnCopyMyExclusiveLink, MyButton btnWatchNow, ConstraintLayout cLayout,
      ConstraintLayout constraintLayout2, ImageView imageView5, AppCompatImageView ivRightIcon,
      AppCompatImageView ivRightIcon2, ImageView ivWatchAd, LinearLayout layoutCampaignRule,
      LinearLayout layoutCount, LinearLayout layoutExplore, ConstraintLayout layoutExplore2,
      LinearLayout layoutInviteRecord, LinearLayout layoutInviteRecordSubContainer,
      LinearLayout layoutMyBonus, LinearLayout layoutMyPoint, ConstraintLayout layoutMyRewards,
      RelativeLayout layoutReward1, RelativeLayout layoutReward2, LinearLayout layoutStep1,
      LinearLayout layoutStep2, LinearLayout layoutStep3, LinearLayout layoutStepContainer,
      ConstraintLayout layoutTop, MyTopBar myTopBar, NestedScrollView scrollView,
      NestedScrollView scrollViewExplore, TextView textview, TextView tvCouponAmount,
      TextView tvCouponName, TextView tvCouponValid, TextView tvEncounterProblems,
      TextView tvInviteRecordTitle, TextView tvInviteRecordViewAll, TextView tvMyBonus,
      TextView tvMyPoint, TextView tvNeedWatch, TextView tvNeedWatched,
      AppCompatTextView tvNoInviteRecord, AppCompatTextView tvReward1,
      AppCompatTextView tvReward2, TextView tvValidFor, TextView tvViewRewardRule,
      TextView tvWatchAd, View vLoadingView, View vTopView) {
    // The root view, component and field count reach ViewDataBinding before any field is assigned.
    // The assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyMyExclusiveLink = btnCopyMyExclusiveLink;
    this.btnWatchNow = btnWatchNow;
    this.cLayout = cLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView5 = imageView5;
    this.ivRightIcon = ivRightIcon;
    this.ivRightIcon2 = ivRightIcon2;
    this.ivWatchAd = ivWatchAd;
    this.layoutCampaignRule = layoutCampaignRule;
    this.layoutCount = layoutCount;
    this.layoutExplore = layoutExplore;
    this.layoutExplore2 = layoutExplore2;
    this.layoutInviteRecord = layoutInviteRecord;
    this.layoutInviteRecordSubContainer = layoutInviteRecordSubContainer;
    this.layoutMyBonus = layoutMyBonus;
    this.layoutMyPoint = layoutMyPoint;
    this.layoutMyRewards = layoutMyRewards;
    this.layoutReward1 = layoutReward1;
    this.layoutReward2 = layoutReward2;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.layoutStepContainer = layoutStepContainer;
    this.layoutTop = layoutTop;
    this.myTopBar = myTopBar;
    this.scrollView = scrollView;
    this.scrollViewExplore = scrollViewExplore;
    this.textview = textview;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponValid = tvCouponValid;
    this.tvEncounterProblems = tvEncounterProblems;
    this.tvInviteRecordTitle = tvInviteRecordTitle;
    this.tvInviteRecordViewAll = tvInviteRecordViewAll;
    this.tvMyBonus = tvMyBonus;
    this.tvMyPoint = tvMyPoint;
    this.tvNeedWatch = tvNeedWatch;
    this.tvNeedWatched = tvNeedWatched;
    this.tvNoInviteRecord = tvNoInviteRecord;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvValidFor = tvValidFor;
    this.tvViewRewardRule = tvViewRewardRule;
    this.tvWatchAd = tvWatchAd;
    this.vLoadingView = vLoadingView;
    this.vTopView = vTopView;
  }

  /**
   * This is the usual call when the parent container is known. With attachToRoot false, the root
   * gets the parent's layout params but is not added to the parent.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument one, so there is a single inflation path that
    // uses the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invite and returns its binding. With attachToRoot
    // true the new view is added to root. With a null root, no parent layout params are applied.
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the returned root view is detached and the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View view) {
    // bind expects the root view of a fragment_invite tree that is already inflated, not a view
    // nested inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    // R.layout.fragment_invite is the layout id that selects which binding is built.
    return (FragmentInviteBinding)bind(component, view, R.layout.fragment_invite);
  }
}
