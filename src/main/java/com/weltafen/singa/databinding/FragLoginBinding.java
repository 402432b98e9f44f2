/*
 * Gives typed access to the seven named views of frag_login plus a bindable LoginViewModel slot.
 * The view fields are final and set once by the subclass constructor. The view model sits in the
 * protected mViewmodel, which the subclass setter writes and getViewmodel reads back. The static
 * inflate and bind overloads all reach ViewDataBinding with R.layout.frag_login; those without a
 * component use DataBindingUtil.getDefaultComponent().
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

/** Views of R.layout.frag_login. */
public abstract class FragLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxStatement;

  @NonNull
  public final CheckBox checkboxTermsOfUse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText phoneEditTextLogin;

  @NonNull
  public final TextView textStatement;

  @NonNull
  public final TextView textTermsOfUse;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The view parameters arrive in alphabetical field order. The subclass must pick the right slot
   * of its mapped array for each one.
   */
  protected FragLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxStatement,
      CheckBox checkboxTermsOfUse,
      ImageView ivBack,
      Button loginButton,
      EditText phoneEditTextLogin,
      TextView textStatement,
      TextView textTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxStatement = checkboxStatement;
    this.checkboxTermsOfUse = checkboxTermsOfUse;
    this.ivBack = ivBack;
    this.loginButton = loginButton;
    this.phoneEditTextLogin = phoneEditTextLogin;
    this.textStatement = textStatement;
    this.textTermsOfUse = textTermsOfUse;
  }

  /**
   * FragLoginBindingImpl implements this by assigning mViewmodel and doing nothing more.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    // Returns the reference from the last setViewmodel call, or null if none was made or null was
    // passed.
    return mViewmodel;
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the frag_login layout id. With attachToRoot false, the root only lends layout
    // parameters to the new view.
    return ViewDataBinding.<FragLoginBinding>inflateInternal(inflater, R.layout.frag_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragLoginBinding>inflateInternal(inflater, R.layout.frag_login, null, false, component);
  }

  @NonNull
  public static FragLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this view is not a FragLoginBinding.
    return (FragLoginBinding)bind(component, view, R.layout.frag_login);
  }
}
