/*
 * Gives typed access to the eleven views of the act_ktp_already_register layout, and creates that
 * binding either by inflating the layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.act_ktp_already_register. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). This abstract class only holds final view references, set
 * once in the constructor; the concrete subclass supplies the dirty-flag and rebinding logic.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ActKtpAlreadyRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnLoginOriginalAccount;

  @NonNull
  public final MyButton btnUpdateMobile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutNextStep;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvKtp;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final View vLoadingView;

  /**
   * The concrete subclass calls this with views it has already found in the inflated tree.
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so a subclass must pass each view in exactly this position or the wrong view lands in
   * a field.
   */
  protected ActKtpAlreadyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnLoginOriginalAccount, MyButton btnUpdateMobile, LinearLayout layoutContent,
      LinearLayout layoutMiddle, ConstraintLayout layoutNextStep, MyTopBar myTopBar,
      NestedScrollView scrollView, AppCompatTextView tvKtp, AppCompatTextView tvName,
      AppCompatTextView tvPhone, View vLoadingView) {
    // The parent constructor must run first; _localFieldCount sizes the parent's table of observed
    // fields, and a count of 0 means none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOriginalAccount = btnLoginOriginalAccount;
    this.btnUpdateMobile = btnUpdateMobile;
    this.layoutContent = layoutContent;
    this.layoutMiddle = layoutMiddle;
    this.layoutNextStep = layoutNextStep;
    this.myTopBar = myTopBar;
    this.scrollView = scrollView;
    this.tvKtp = tvKtp;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vLoadingView = vLoadingView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActKtpAlreadyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  @NonNull
  public static ActKtpAlreadyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout id to DataBindingUtil, which inflates the layout and
    // returns the binding for that id; the type argument fixes the result to this class.
    return ViewDataBinding.<ActKtpAlreadyRegisterBinding>inflateInternal(inflater, R.layout.act_ktp_already_register, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the delegate passes a null root and attachToRoot false, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static ActKtpAlreadyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  @NonNull
  public static ActKtpAlreadyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActKtpAlreadyRegisterBinding>inflateInternal(inflater, R.layout.act_ktp_already_register, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component.
   */
  public static ActKtpAlreadyRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent to bind {@link BindingAdapter}s.
   */
  @Deprecated
  public static ActKtpAlreadyRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an act_ktp_already_register inflation, because
    // the helper picks the binding from the layout id given here.
    return (ActKtpAlreadyRegisterBinding)bind(component, view, R.layout.act_ktp_already_register);
  }
}
