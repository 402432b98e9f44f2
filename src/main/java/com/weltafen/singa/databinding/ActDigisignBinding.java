package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseViewModel;

/** Views of R.layout.act_digisign. */
public abstract class ActDigisignBinding extends ViewDataBinding {
  @NonNull
  public final WebView digisignWebview;

  @Bindable
  protected BaseViewModel mViewmodel;

  protected ActDigisignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView digisignWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digisignWebview = digisignWebview;
  }

  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActDigisignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDigisignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDigisignBinding>inflateInternal(inflater, R.layout.act_digisign, root, attachToRoot, component);
  }

  @NonNull
  public static ActDigisignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDigisignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActDigisignBinding>inflateInternal(inflater, R.layout.act_digisign, null, false, component);
  }

  @NonNull
  public static ActDigisignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDigisignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDigisignBinding)bind(component, view, R.layout.act_digisign);
  }
}
