/*
 * Exposes the act_mine_about_us layout's version TextView and two plain Views, plus a nullable
 * BaseViewModel variable. The subclass fills the view fields through the protected constructor and
 * implements setViewmodel, and getViewmodel reads the same protected field. Every static inflate
 * and bind overload ends in ViewDataBinding with R.layout.act_mine_about_us, using the default
 * component when none is given.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseViewModel;

/** Views of R.layout.act_mine_about_us. */
public abstract class ActMineAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  /**
   * Typed only as View, so callers get no subclass-specific methods through this field or vKLP
   * below.
   */
  @NonNull
  public final View vAPO;

  @NonNull
  public final View vKLP;

  @Bindable
  protected BaseViewModel mViewmodel;

  protected ActMineAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion,
      View vAPO,
      View vKLP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
    this.vAPO = vAPO;
    this.vKLP = vKLP;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActMineAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through, so it supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActMineAboutUsBinding>inflateInternal(inflater, R.layout.act_mine_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the caller must attach the root
    // itself.
    return ViewDataBinding.<ActMineAboutUsBinding>inflateInternal(inflater, R.layout.act_mine_about_us, null, false, component);
  }

  @NonNull
  public static ActMineAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_mine_about_us layout for this cast to hold.
    return (ActMineAboutUsBinding)bind(component, view, R.layout.act_mine_about_us);
  }
}
