/*
 * Declares the typed view handles for the act_forgot_password layout, together with a bindable
 * LoginViewModel variable and the static factories that produce the binding. inflate builds the
 * tree from that layout and bind wraps an existing one; both route through ViewDataBinding, which
 * constructs the concrete subclass and fills the final view fields. The view model is supplied
 * afterwards through setViewmodel, which subclasses implement, and read back with getViewmodel.
 * Overloads lacking a component use DataBindingUtil's default one.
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

public abstract class ActForgotPasswordBinding extends ViewDataBinding {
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

  /**
   * Takes only view references. The view model is not a constructor argument and must be set
   * separately after the binding exists.
   */
  protected ActForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText captchaEditTextLogin, CheckBox checkboxStatement, CheckBox checkboxTermsOfUse,
      ImageView ivBack, Button loginButton, EditText password, ImageView passwordEye,
      Button smsButton, TextView smsSendRemind, TextView textStatement, TextView textTermsOfUse,
      TextView voiceVerification) {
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

  /**
   * Nullable, so clearing the view model is allowed. Each implementation decides how a new value
   * leads to a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; component may be null.
    return ViewDataBinding.<ActForgotPasswordBinding>inflateInternal(inflater, R.layout.act_forgot_password, null, false, component);
  }

  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, in which case attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActForgotPasswordBinding>inflateInternal(inflater, R.layout.act_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActForgotPasswordBinding bind(@NonNull View view) {
    // Expects the root of an act_forgot_password tree, because the lookup in the overload below is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for that layout id to this type.
    return (ActForgotPasswordBinding)bind(component, view, R.layout.act_forgot_password);
  }
}
