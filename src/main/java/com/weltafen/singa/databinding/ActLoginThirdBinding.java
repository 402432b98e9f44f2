/*
 * Exposes four views of the act_login_third layout as final fields: a MyButton, a MyInputView, a
 * LinearLayout and a TextView. The concrete subclass takes them from its mapped view array and
 * passes them into the protected constructor, which only assigns them. The static inflate and bind
 * overloads all end in ViewDataBinding calls keyed by R.layout.act_login_third, and they use
 * DataBindingUtil's default component when none is given.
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
import com.weltafen.singa.howard.common.views.input.MyInputView;

/** Views of R.layout.act_login_third. */
public abstract class ActLoginThirdBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnNext;

  @NonNull
  public final MyInputView inputView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textView;

  /**
   * Views arrive in parameter order, not slot order. The subclass casts each one from its own
   * array slot, so the parameter list and the casts must change together.
   */
  protected ActLoginThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnNext,
      MyInputView inputView,
      LinearLayout layoutContent,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputView = inputView;
    this.layoutContent = layoutContent;
    this.textView = textView;
  }

  @NonNull
  public static ActLoginThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through, so it supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActLoginThirdBinding>inflateInternal(inflater, R.layout.act_login_third, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the caller must attach the root
    // itself.
    return ViewDataBinding.<ActLoginThirdBinding>inflateInternal(inflater, R.layout.act_login_third, null, false, component);
  }

  @NonNull
  public static ActLoginThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_login_third layout. The four fields are read from that
    // existing tree, not re-inflated.
    return (ActLoginThirdBinding)bind(component, view, R.layout.act_login_third);
  }
}
