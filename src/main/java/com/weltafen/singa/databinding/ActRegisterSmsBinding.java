/*
 * Abstract binding for the act_register_sms layout that exposes twelve views, among them two
 * EditText fields, two CheckBoxes and two Buttons, plus one bindable LoginViewModel variable. The
 * protected constructor stores the views. setViewmodel is left to subclasses, and getViewmodel
 * returns whatever mViewmodel holds. inflate passes R.layout.act_register_sms to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.login.LoginViewModel;

public abstract class ActRegisterSmsBinding extends ViewDataBinding {
  @NonNull
  public final EditText captchaEditTextLogin;

  @NonNull
  public final CheckBox checkboxStatement;

  @NonNull
  public final CheckBox checkboxTermsOfUse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordEye;

  @NonNull
  public final Button smsButton;

  @NonNull
  public final TextView smsSendRemind;

  @NonNull
  public final TextView textStatement;

  @NonNull
  public final TextView textTermsOfUse;

  @NonNull
  public final TextView voiceVerification;

  @Bindable
  protected LoginViewModel mViewmodel;

  protected ActRegisterSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText captchaEditTextLogin, CheckBox checkboxStatement, CheckBox checkboxTermsOfUse,
      ImageView ivBack, Button loginButton, EditText password, ImageView passwordEye,
      Button smsButton, TextView smsSendRemind, TextView textStatement, TextView textTermsOfUse,
      TextView voiceVerification) {
    // Only views are stored here; mViewmodel is not set and starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaEditTextLogin = captchaEditTextLogin;
    this.checkboxStatement = checkboxStatement;
    this.checkboxTermsOfUse = checkboxTermsOfUse;
    this.ivBack = ivBack;
    this.loginButton = loginButton;
    this.password = password;
    this.passwordEye = passwordEye;
    this.smsButton = smsButton;
    this.smsSendRemind = smsSendRemind;
    this.textStatement = textStatement;
    this.textTermsOfUse = textTermsOfUse;
    this.voiceVerification = voiceVerification;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    // Returns the current field value, which is null until something assigns it.
    return mViewmodel;
  }

  @NonNull
  public static ActRegisterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRegisterSmsBinding>inflateInternal(inflater, R.layout.act_register_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegisterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRegisterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added by
    // the caller.
    return ViewDataBinding.<ActRegisterSmsBinding>inflateInternal(inflater, R.layout.act_register_sms, null, false, component);
  }

  public static ActRegisterSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegisterSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an act_register_sms layout.
    return (ActRegisterSmsBinding)bind(component, view, R.layout.act_register_sms);
  }
}
