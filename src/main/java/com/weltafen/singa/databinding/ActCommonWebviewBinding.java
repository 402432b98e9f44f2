package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.base.webview.BridgeWebView;
import com.weltafen.singa.howard.common.views.MyTopBar;

/**
 * Handles for act_common_webview: a top bar and a BridgeWebView.
 */
public abstract class ActCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The subclass must pass myTopBar before webView. Both are stored as final.
   */
  protected ActCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTopBar myTopBar, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTopBar = myTopBar;
    this.webView = webView;
  }

  @NonNull
  public static ActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommonWebviewBinding>inflateInternal(inflater, R.layout.act_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root. The root's layout_* attributes
    // are not applied here.
    return ViewDataBinding.<ActCommonWebviewBinding>inflateInternal(inflater, R.layout.act_common_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_common_webview.
   */
  public static ActCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCommonWebviewBinding)bind(component, view, R.layout.act_common_webview);
  }
}
