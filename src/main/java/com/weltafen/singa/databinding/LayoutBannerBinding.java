/*
 * Gives typed access to the layout_banner layout, exposing its ViewPager as bannerPager. Each
 * inflate and bind overload hands R.layout.layout_banner to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The runtime creates the concrete subclass, which passes the pager to the
 * protected constructor. Overloads without a component use the DataBindingUtil default.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weltafen.singa.R;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  /**
   * Set once at construction and never reassigned; callers set an adapter on it as needed.
   */
  @NonNull
  public final ViewPager bannerPager;

  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false; adding getRoot() to a container is left to the
    // caller.
    return ViewDataBinding.<LayoutBannerBinding>inflateInternal(inflater, R.layout.layout_banner, null, false, component);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated layout_banner view tree; the returned binding is cast to
    // this type.
    return (LayoutBannerBinding)bind(component, view, R.layout.layout_banner);
  }
}
