/*
 * Declares typed references to the 31 views of the fragment_mine layout and the static ways to
 * obtain them. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view already inflated from it. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 * Every field is final and assigned once in the constructor, so the references cannot change after
 * creation.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MySelectView;
import com.weltafen.singa.howard.common.views.UserMemberProgressView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The layout's root view; the implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivNotLoginBg;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutListView;

  @NonNull
  public final ConstraintLayout layoutMemberLevel;

  @NonNull
  public final LinearLayout layoutMyorders;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final RelativeLayout layoutRedPoint;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as UserMemberProgressView, so the view at this id must be that class or a subclass, or
   * the cast that fills this field fails.
   */
  @NonNull
  public final UserMemberProgressView progressView;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final AppCompatTextView tvMemberScoreDes;

  @NonNull
  public final TextView tvMemberTip;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvRewardCount;

  @NonNull
  public final MySelectView vAboutUs;

  @NonNull
  public final MySelectView vContactUs;

  @NonNull
  public final MySelectView vFeedback;

  @NonNull
  public final MySelectView vKefu;

  /**
   * Declared as plain View, like vLogin and vTopView, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View vLoadingView;

  @NonNull
  public final View vLogin;

  @NonNull
  public final MySelectView vSetting;

  @NonNull
  public final MySelectView vSwitch;

  @NonNull
  public final View vTopView;

  /**
   * Parameters come in field-name order. A subclass passing views in another order would put the
   * wrong view into a field of the same type without any cast error; for example, tvNickName and
   * tvPhone are both TextView.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLayout, ImageView ivLevelIcon, ImageView ivNotLoginBg, ImageView ivUserPhoto,
      LinearLayout layoutCoupon, ConstraintLayout layoutHeader, LinearLayout layoutListView,
      ConstraintLayout layoutMemberLevel, LinearLayout layoutMyorders, LinearLayout layoutPhone,
      RelativeLayout layoutRedPoint, LinearLayout layoutSwitch, LinearLayout layoutUserInfo,
      LinearLayout linearLayout2, UserMemberProgressView progressView, TextView tvCouponCount,
      AppCompatTextView tvMemberScoreDes, TextView tvMemberTip, TextView tvMyProfile,
      TextView tvNickName, TextView tvPhone, AppCompatTextView tvRewardCount, MySelectView vAboutUs,
      MySelectView vContactUs, MySelectView vFeedback, MySelectView vKefu, View vLoadingView,
      View vLogin, MySelectView vSetting, MySelectView vSwitch, View vTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cLayout = cLayout;
    this.ivLevelIcon = ivLevelIcon;
    this.ivNotLoginBg = ivNotLoginBg;
    this.ivUserPhoto = ivUserPhoto;
    this.layoutCoupon = layoutCoupon;
    this.layoutHeader = layoutHeader;
    this.layoutListView = layoutListView;
    this.layoutMemberLevel = layoutMemberLevel;
    this.layoutMyorders = layoutMyorders;
    this.layoutPhone = layoutPhone;
    this.layoutRedPoint = layoutRedPoint;
    this.layoutSwitch = layoutSwitch;
    this.layoutUserInfo = layoutUserInfo;
    this.linearLayout2 = linearLayout2;
    this.progressView = progressView;
    this.tvCouponCount = tvCouponCount;
    this.tvMemberScoreDes = tvMemberScoreDes;
    this.tvMemberTip = tvMemberTip;
    this.tvMyProfile = tvMyProfile;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvRewardCount = tvRewardCount;
    this.vAboutUs = vAboutUs;
    this.vContactUs = vContactUs;
    this.vFeedback = vFeedback;
    this.vKefu = vKefu;
    this.vLoadingView = vLoadingView;
    this.vLogin = vLogin;
    this.vSetting = vSetting;
    this.vSwitch = vSwitch;
    this.vTopView = vTopView;
  }

  /**
   * Passes the default component on. root gives layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_mine using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for the fragment_mine layout id to this type.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
