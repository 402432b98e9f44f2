/*
 * Holds typed references to the five views of the act_input_pwd layout: a top bar, a title text, a
 * MyInputView field, a forgot-password text and a login MyButton. The layout declares no bindable
 * variables, so the class only supplies views. The static inflate and bind factories pass this
 * layout's id to ViewDataBinding, and the concrete subclass hands every view to the constructor.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnLogin;

  @NonNull
  public final MyInputView inputView;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, so the subclass must pass each view in
   * the matching position; the two TextViews are easy to swap unnoticed.
   */
  protected ActInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnLogin, MyInputView inputView, MyTopBar myTopBar, TextView tvForgetPwd,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.inputView = inputView;
    this.myTopBar = myTopBar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActInputPwdBinding>inflateInternal(inflater, R.layout.act_input_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any
    // container.
    return ViewDataBinding.<ActInputPwdBinding>inflateInternal(inflater, R.layout.act_input_pwd, null, false, component);
  }

  @NonNull
  public static ActInputPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (ActInputPwdBinding)bind(component, view, R.layout.act_input_pwd);
  }
}
