/*
 * Declares the base binding for the act_html_login_protrol layout, with typed handles for a
 * confirm button, a progress bar, a top bar and a ScrollChangeLisWebView, plus a bindable
 * BaseViewModel. Creation goes through the static factories: inflate overloads pass that layout id
 * to inflateInternal, and bind overloads pass the view to the library's bind, each casting to this
 * type. A subclass constructor supplies the four views, which stay fixed in final fields, and the
 * subclass implements setViewmodel to fill the field the getter returns.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.view.ScrollChangeLisWebView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

/** Views of R.layout.act_html_login_protrol. */
public abstract class ActHtmlLoginProtrolBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnConfirm;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MyTopBar topBar;

  @NonNull
  public final ScrollChangeLisWebView webView;

  /**
   * Null until a subclass's setViewmodel stores a value.
   */
  @Bindable
  protected BaseViewModel mViewmodel;

  /**
   * Subclasses must pass the views in this order: button, progress bar, top bar, web view.
   */
  protected ActHtmlLoginProtrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnConfirm,
      ProgressBar progressbar,
      MyTopBar topBar,
      ScrollChangeLisWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.progressbar = progressbar;
    this.topBar = topBar;
    this.webView = webView;
  }

  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActHtmlLoginProtrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlLoginProtrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHtmlLoginProtrolBinding>inflateInternal(inflater, R.layout.act_html_login_protrol, root, attachToRoot, component);
  }

  @NonNull
  public static ActHtmlLoginProtrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlLoginProtrolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached.
    return ViewDataBinding.<ActHtmlLoginProtrolBinding>inflateInternal(inflater, R.layout.act_html_login_protrol, null, false, component);
  }

  @NonNull
  public static ActHtmlLoginProtrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlLoginProtrolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of act_html_login_protrol; the result is cast to this type.
    return (ActHtmlLoginProtrolBinding)bind(component, view, R.layout.act_html_login_protrol);
  }
}
