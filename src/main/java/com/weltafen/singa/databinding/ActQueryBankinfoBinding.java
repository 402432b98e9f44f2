/*
 * Declares typed view references for the act_query_bankinfo layout and static factories that
 * inflate that layout or bind to an existing view of it. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.act_query_bankinfo. The bind overloads cast the
 * binding that ViewDataBinding finds for the layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views a subclass has already
 * located.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActQueryBankinfoBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnChangeBank;

  @NonNull
  public final MyInputView inputViewBankNum;

  @NonNull
  public final MyInputView inputViewName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNextStep;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View vLoadingView;

  /**
   * Parameters are in field-name order, which ActQueryBankinfoBindingImpl must match slot by slot.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActQueryBankinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnChangeBank, MyInputView inputViewBankNum, MyInputView inputViewName,
      LinearLayout layoutContent, ConstraintLayout layoutNextStep, MyTopBar myTopBar,
      NestedScrollView scrollView, View vLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeBank = btnChangeBank;
    this.inputViewBankNum = inputViewBankNum;
    this.inputViewName = inputViewName;
    this.layoutContent = layoutContent;
    this.layoutNextStep = layoutNextStep;
    this.myTopBar = myTopBar;
    this.scrollView = scrollView;
    this.vLoadingView = vLoadingView;
  }

  @NonNull
  public static ActQueryBankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The four-argument overload then inflates into root and
    // attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQueryBankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot still uses root for layout parameters but returns a detached root.
    return ViewDataBinding.<ActQueryBankinfoBinding>inflateInternal(inflater, R.layout.act_query_bankinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActQueryBankinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQueryBankinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActQueryBankinfoBinding>inflateInternal(inflater, R.layout.act_query_bankinfo, null, false, component);
  }

  public static ActQueryBankinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQueryBankinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_query_bankinfo layout for this cast to match the binding
    // that bind builds for that layout id.
    return (ActQueryBankinfoBinding)bind(component, view, R.layout.act_query_bankinfo);
  }
}
