/*
 * Holds typed references to six views of the act_change_pwd layout: two MyInputView fields, a
 * MyButton, the top bar and two TextView fields. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and bind wraps an already inflated tree. The forms
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms, so each route ends in the same call.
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

public abstract class ActChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final MyInputView inputView1;

  @NonNull
  public final MyInputView inputView2;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies each view argument into the final field of the same name. A subclass chooses which
   * views are passed.
   */
  protected ActChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnNext, MyInputView inputView1, MyInputView inputView2, MyTopBar myTopBar,
      TextView tvForgetPwd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.myTopBar = myTopBar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTitle = tvTitle;
  }

  /**
   * With root non-null and attachToRoot true, the layout is added to root. When attachToRoot is
   * false, root only gives layout parameters.
   */
  @NonNull
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangePwdBinding>inflateInternal(inflater, R.layout.act_change_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must add getRoot() to its container.
   */
  @NonNull
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChangePwdBinding>inflateInternal(inflater, R.layout.act_change_pwd, null, false, component);
  }

  /**
   * The view must be the root of an act_change_pwd layout, because that id picks the binding class
   * that is built.
   */
  public static ActChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChangePwdBinding)bind(component, view, R.layout.act_change_pwd);
  }
}
