/*
 * Typed access to the views of the view_topbar layout. Seven final fields each hold one view of
 * that layout; the constructor fills them once and they never change. Callers get an instance from
 * the static inflate overloads, which create the layout, or from bind, which wraps a view already
 * inflated from it. The shorter overloads fetch DataBindingUtil's default component and delegate
 * to the deprecated overloads that take a component explicitly.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewTopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageView navLeftButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Protected, so instances come only through ViewDataBinding's inflate and bind paths, which pass
   * each view already located in the layout; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ViewTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, LinearLayout layoutBack, LinearLayout layoutContent,
      LinearLayout layoutRight, ImageView navLeftButton, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.layoutBack = layoutBack;
    this.layoutContent = layoutContent;
    this.layoutRight = layoutRight;
    this.navLeftButton = navLeftButton;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this call behaves as if the app had passed
    // DataBindingUtil.getDefaultComponent() to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_topbar into root and returns the binding for that
    // layout; the new views are added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewTopbarBinding>inflateInternal(inflater, R.layout.view_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated layout stays detached and its root gets no layout params
    // from a parent.
    return ViewDataBinding.<ViewTopbarBinding>inflateInternal(inflater, R.layout.view_topbar, null, false, component);
  }

  @NonNull
  public static ViewTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.view_topbar, since the base bind
    // chooses the binding by that layout id.
    return (ViewTopbarBinding)bind(component, view, R.layout.view_topbar);
  }
}
