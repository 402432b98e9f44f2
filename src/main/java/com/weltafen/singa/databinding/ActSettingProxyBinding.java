/*
 * An abstract binding for the proxy settings layout. It exposes the host and port inputs, the
 * content column, the top bar, the next button and the scroll view as final public fields. Every
 * inflate overload ends in inflateInternal with the act_setting_proxy layout, and the bind
 * overloads wrap a view tree that already holds that layout. The overloads that take no component
 * pass the default component from DataBindingUtil. A subclass supplies the actual view references
 * through the protected constructor.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActSettingProxyBinding extends ViewDataBinding {
  @NonNull
  public final MyInputView inputViewHost;

  @NonNull
  public final MyInputView inputViewPort;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final MyButton nextBtn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each view argument is stored as given; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActSettingProxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyInputView inputViewHost, MyInputView inputViewPort, LinearLayout layoutContent,
      MyTopBar myTopBar, MyButton nextBtn, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewHost = inputViewHost;
    this.inputViewPort = inputViewPort;
    this.layoutContent = layoutContent;
    this.myTopBar = myTopBar;
    this.nextBtn = nextBtn;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActSettingProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActSettingProxyBinding>inflateInternal(inflater, R.layout.act_setting_proxy, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActSettingProxyBinding>inflateInternal(inflater, R.layout.act_setting_proxy, null, false, component);
  }

  public static ActSettingProxyBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingProxyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view tree must come from act_setting_proxy.
    return (ActSettingProxyBinding)bind(component, view, R.layout.act_setting_proxy);
  }
}
