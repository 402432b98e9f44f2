/*
 * Exposes three views of the act_main layout as final fields: a FrameLayout container, a
 * TabBarView and a plain View. The subclass supplies them from its mapped view array through the
 * protected constructor. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.act_main, using the default component when none is given.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.tabbar.TabBarView;
import com.weltafen.singa.R;

/** Views of R.layout.act_main. */
public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabBarView myTabbar;

  /**
   * Typed only as View, so callers get no subclass-specific methods through this field.
   */
  @NonNull
  public final View vTabLine;

  /**
   * Parameter order is container, myTabbar, vTabLine, which is not the slot order the subclass
   * uses.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TabBarView myTabbar,
      View vTabLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.myTabbar = myTabbar;
    this.vTabLine = vTabLine;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through, so it supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the caller must attach the root
    // itself.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_main layout for this cast to hold.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
