/*
 * An abstract binding for the password-setting layout. It exposes the confirm button, the input
 * view, the skip row, the top bar and two text views as final public fields. The inflate overloads
 * all reach inflateInternal with act_setting_pwd, either attaching to a parent or inflating
 * without one. The bind overloads wrap a view tree that already holds that layout. The overloads
 * that take no component fall back to DataBindingUtil's default component.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActSettingPwdBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final MyInputView inputView;

  @NonNull
  public final LinearLayout layoutSkip;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view reference as given; _localFieldCount is handed to the base class as the count
   * of observed fields.
   */
  protected ActSettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnOk, MyInputView inputView, LinearLayout layoutSkip, MyTopBar myTopBar,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.inputView = inputView;
    this.layoutSkip = layoutSkip;
    this.myTopBar = myTopBar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActSettingPwdBinding>inflateInternal(inflater, R.layout.act_setting_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActSettingPwdBinding>inflateInternal(inflater, R.layout.act_setting_pwd, null, false, component);
  }

  public static ActSettingPwdBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was built from act_setting_pwd.
    return (ActSettingPwdBinding)bind(component, view, R.layout.act_setting_pwd);
  }
}
