/*
 * Gives typed access to the act_mobile_number_updated layout, exposing its btnLogin button and
 * layout2 container as final fields next to the base-class root. The static inflate overloads
 * build the view tree from R.layout.act_mobile_number_updated. bind wraps a view that has already
 * been inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one, so
 * every path ends in inflateInternal or the base bind with this layout id.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;

/** Views of R.layout.act_mobile_number_updated. */
public abstract class ActMobileNumberUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnLogin;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Each view reference is stored once here and never reassigned. Subclasses must pass the button
   * before the container, matching this parameter order.
   */
  protected ActMobileNumberUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnLogin,
      LinearLayout layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.layout2 = layout2;
  }

  @NonNull
  public static ActMobileNumberUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMobileNumberUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMobileNumberUpdatedBinding>inflateInternal(inflater, R.layout.act_mobile_number_updated, root, attachToRoot, component);
  }

  @NonNull
  public static ActMobileNumberUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMobileNumberUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached from any parent.
    return ViewDataBinding.<ActMobileNumberUpdatedBinding>inflateInternal(inflater, R.layout.act_mobile_number_updated, null, false, component);
  }

  @NonNull
  public static ActMobileNumberUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMobileNumberUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an act_mobile_number_updated inflation, since the result is cast to
    // this type.
    return (ActMobileNumberUpdatedBinding)bind(component, view, R.layout.act_mobile_number_updated);
  }
}
