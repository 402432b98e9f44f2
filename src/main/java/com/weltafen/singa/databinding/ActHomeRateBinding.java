/*
 * Declares the base binding for the act_home_rate layout. It exposes no views by id, only a
 * bindable BaseViewModel and the static factories that create or attach the binding. Inflate
 * overloads end in inflateInternal with that layout id and bind overloads end in the library's
 * bind, each result cast to this type. Subclasses supply setViewmodel, and the getter returns
 * whatever they stored.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseViewModel;

/** Views of R.layout.act_home_rate. */
public abstract class ActHomeRateBinding extends ViewDataBinding {
  /**
   * Written by subclasses through setViewmodel; null until one is set.
   */
  @Bindable
  protected BaseViewModel mViewmodel;

  protected ActHomeRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActHomeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHomeRateBinding>inflateInternal(inflater, R.layout.act_home_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActHomeRateBinding>inflateInternal(inflater, R.layout.act_home_rate, null, false, component);
  }

  @NonNull
  public static ActHomeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of act_home_rate.
    return (ActHomeRateBinding)bind(component, view, R.layout.act_home_rate);
  }
}
