/*
 * Exposes eight views of the act_verify_phone layout as public final fields and creates or
 * attaches the binding for that layout. The constructor receives each view from a subclass that
 * has already located them in the inflated tree and stores them unchanged. The inflate overloads
 * go through ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind.
 * The forms without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputCodeView;

/**
 * Callers reach the views through the fields rather than findViewById; two of them are custom
 * views from the app's common views package.
 */
public abstract class ActVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MyInputCodeView inputCodeView;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvWhatsUpTip;

  /**
   * The fields are final and set only here, so they refer to the same view objects for the life of
   * the binding; each argument must already be the matching view from act_verify_phone.
   */
  protected ActVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyInputCodeView inputCodeView, MyTopBar myTopBar, TextView textView, TextView textView2,
      TextView tvDownTime, TextView tvPhone, TextView tvRetry, TextView tvWhatsUpTip) {
    // The superclass must be initialised before the fields are assigned, which is why the call
    // comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCodeView = inputCodeView;
    this.myTopBar = myTopBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvDownTime = tvDownTime;
    this.tvPhone = tvPhone;
    this.tvRetry = tvRetry;
    this.tvWhatsUpTip = tvWhatsUpTip;
  }

  @NonNull
  public static ActVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the tree is added to it or root only
    // supplies layout parameters.
    return ViewDataBinding.<ActVerifyPhoneBinding>inflateInternal(inflater, R.layout.act_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActVerifyPhoneBinding>inflateInternal(inflater, R.layout.act_verify_phone, null, false, component);
  }

  @NonNull
  public static ActVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id; the cast assumes the view was inflated from
    // act_verify_phone.
    return (ActVerifyPhoneBinding)bind(component, view, R.layout.act_verify_phone);
  }
}
