/*
 * Exposes the views of R.layout.view_home_banner as public final fields and offers static
 * factories that either inflate that layout or bind an existing view tree. The protected
 * constructor receives each view from a subclass and stores it once. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass R.layout.view_home_banner to inflateInternal, and bind takes the same route
 * through ViewDataBinding.bind.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments arrive already resolved and cast.
   */
  protected ViewHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerBg, ImageView ivIcon, FrameLayout layoutContent, TextView tvDes,
      TextView tvNew, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerBg = ivBannerBg;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.tvDes = tvDes;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<ViewHomeBannerBinding>inflateInternal(inflater, R.layout.view_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, and
    // LayoutInflater does not apply the XML layout params of the root.
    return ViewDataBinding.<ViewHomeBannerBinding>inflateInternal(inflater, R.layout.view_home_banner, null, false, component);
  }

  @NonNull
  public static ViewHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated view_home_banner tree. The cast assumes the binding
    // made for that layout is this type.
    return (ViewHomeBannerBinding)bind(component, view, R.layout.view_home_banner);
  }
}
