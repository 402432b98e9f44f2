/*
 * Declares the typed view handles for the act_emergency_contact_info layout and the static entry
 * points that create them. The inflate overloads build the view tree from that layout, and the
 * bind overloads wrap a view that already came from it. Both route through ViewDataBinding, which
 * picks the concrete subclass and fills the final fields through the protected constructor. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated forms that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.AlertGiftView;
import com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.modules.userinfo.EmergencyContactView;

public abstract class ActEmergencyContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final AlertGiftView alertGiftView;

  @NonNull
  public final EmergencyContactView layout1;

  @NonNull
  public final EmergencyContactView layout2;

  @NonNull
  public final EmergencyContactView layout3;

  @NonNull
  public final EmergencyContactView layout4;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final MyButton nextBtn;

  @NonNull
  public final ModifyUserInfoProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Receives views already found in the tree. Because the fields are final, these references stay
   * fixed for the binding's lifetime and are never refreshed if the tree later changes.
   */
  protected ActEmergencyContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertGiftView alertGiftView, EmergencyContactView layout1, EmergencyContactView layout2,
      EmergencyContactView layout3, EmergencyContactView layout4, LinearLayout layoutBtn,
      LinearLayout layoutContent, LinearLayout layoutTip1, LinearLayout layoutTip2,
      ConstraintLayout layoutTips, MyTopBar myTopBar, MyButton nextBtn,
      ModifyUserInfoProgressView progressView, NestedScrollView scrollView, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertGiftView = alertGiftView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutTips = layoutTips;
    this.myTopBar = myTopBar;
    this.nextBtn = nextBtn;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static ActEmergencyContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEmergencyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false as the parent and attach flag; component may be null.
    return ViewDataBinding.<ActEmergencyContactInfoBinding>inflateInternal(inflater, R.layout.act_emergency_contact_info, null, false, component);
  }

  @NonNull
  public static ActEmergencyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Either way, the returned binding's
    // getRoot() is the layout's own root view, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEmergencyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEmergencyContactInfoBinding>inflateInternal(inflater, R.layout.act_emergency_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActEmergencyContactInfoBinding bind(@NonNull View view) {
    // Use this only on the root of a tree inflated from act_emergency_contact_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActEmergencyContactInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for that layout id and casts the result to this type.
    return (ActEmergencyContactInfoBinding)bind(component, view, R.layout.act_emergency_contact_info);
  }
}
