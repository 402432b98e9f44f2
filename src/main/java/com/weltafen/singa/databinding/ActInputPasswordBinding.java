/*
 * Exposes the ten views of the act_input_password layout as final fields: a back image, a label, a
 * password field with an eye toggle image, a forgot-password text, a login button, and two
 * checkbox-and-text pairs. It also carries one bindable LoginViewModel variable. Instances come
 * only from the static inflate or bind factories, which pass this layout's id to ViewDataBinding.
 * The concrete subclass fills the fields and implements setViewmodel.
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

public abstract class ActInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxStatement;

  @NonNull
  public final CheckBox checkboxTermsOfUse;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordEye;

  @NonNull
  public final TextView ps;

  @NonNull
  public final TextView textStatement;

  @NonNull
  public final TextView textTermsOfUse;

  /**
   * Backing field for the layout's viewmodel variable. The subclass's setViewmodel writes it and
   * getViewmodel reads it, so it stays null until something is set.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Parameters come in alphabetical order of field name, so the subclass must pass each view in
   * the matching position or the fields will point at the wrong views.
   */
  protected ActInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxStatement, CheckBox checkboxTermsOfUse, TextView forgotPassword,
      ImageView ivBack, Button loginButton, EditText password, ImageView passwordEye, TextView ps,
      TextView textStatement, TextView textTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxStatement = checkboxStatement;
    this.checkboxTermsOfUse = checkboxTermsOfUse;
    this.forgotPassword = forgotPassword;
    this.ivBack = ivBack;
    this.loginButton = loginButton;
    this.password = password;
    this.passwordEye = passwordEye;
    this.ps = ps;
    this.textStatement = textStatement;
    this.textTermsOfUse = textTermsOfUse;
  }

  /**
   * The concrete binding implements this, and its setVariable forwards the matching variable id
   * here with the value cast to LoginViewModel.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActInputPasswordBinding>inflateInternal(inflater, R.layout.act_input_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any
    // container.
    return ViewDataBinding.<ActInputPasswordBinding>inflateInternal(inflater, R.layout.act_input_password, null, false, component);
  }

  @NonNull
  public static ActInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (ActInputPasswordBinding)bind(component, view, R.layout.act_input_password);
  }
}
