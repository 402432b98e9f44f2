/*
 * Exposes the views of the act_html_protrol layout as final fields: a confirm button, a progress
 * bar and a scroll-listening web view. It also carries one bindable BaseViewModel variable.
 * Callers get an instance only through the static inflate or bind factories, which pass this
 * layout's resource id to ViewDataBinding. The concrete subclass fills the fields and implements
 * setViewmodel.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.view.ScrollChangeLisWebView;

public abstract class ActHtmlProtrolBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ScrollChangeLisWebView webView;

  /**
   * Backing field for the layout's viewmodel variable. The subclass's setViewmodel writes it and
   * getViewmodel reads it, so it stays null until something is set.
   */
  @Bindable
  protected BaseViewModel mViewmodel;

  protected ActHtmlProtrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, ProgressBar progressbar, ScrollChangeLisWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  /**
   * The concrete binding implements this, and its setVariable forwards the matching variable id
   * here.
   */
  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActHtmlProtrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlProtrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHtmlProtrolBinding>inflateInternal(inflater, R.layout.act_html_protrol, root, attachToRoot, component);
  }

  @NonNull
  public static ActHtmlProtrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlProtrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any
    // container.
    return ViewDataBinding.<ActHtmlProtrolBinding>inflateInternal(inflater, R.layout.act_html_protrol, null, false, component);
  }

  @NonNull
  public static ActHtmlProtrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActHtmlProtrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (ActHtmlProtrolBinding)bind(component, view, R.layout.act_html_protrol);
  }
}
