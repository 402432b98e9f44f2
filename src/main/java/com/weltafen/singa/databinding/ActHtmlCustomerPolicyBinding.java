/*
 * Declares the base binding for the act_html_customer_policy layout, giving typed access to a
 * ProgressBar and a ScrollChangeLisWebView and carrying a bindable BaseViewModel. Static inflate
 * overloads pass that layout id to inflateInternal, and bind overloads hand the view to the
 * library's bind; each casts the result to this type. Subclasses provide setViewmodel and pass in
 * the views already cast, which the constructor stores once in final fields.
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

/** Views of R.layout.act_html_customer_policy. */
public abstract class ActHtmlCustomerPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ScrollChangeLisWebView webView;

  /**
   * Set only through a subclass's setViewmodel; it is null until then, and getViewmodel returns it
   * as is.
   */
  @Bindable
  protected BaseViewModel mViewmodel;

  /**
   * Views must be supplied in this order, progress bar then web view; the field count is forwarded
   * unchanged.
   */
  protected ActHtmlCustomerPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar,
      ScrollChangeLisWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.webView = webView;
  }

  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActHtmlCustomerPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlCustomerPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<ActHtmlCustomerPolicyBinding>inflateInternal(inflater, R.layout.act_html_customer_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActHtmlCustomerPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlCustomerPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation using the given component.
    return ViewDataBinding.<ActHtmlCustomerPolicyBinding>inflateInternal(inflater, R.layout.act_html_customer_policy, null, false, component);
  }

  @NonNull
  public static ActHtmlCustomerPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHtmlCustomerPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of act_html_customer_policy.
    return (ActHtmlCustomerPolicyBinding)bind(component, view, R.layout.act_html_customer_policy);
  }
}
