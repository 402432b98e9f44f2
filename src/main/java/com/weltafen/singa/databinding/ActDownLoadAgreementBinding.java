/*
 * Declares the typed view handles of the act_down_load_agreement layout (a button, a top bar and a
 * bridge web view) and the static entry points that create or attach a binding for it. Every
 * inflate overload ends in inflateInternal with that layout id. Both bind overloads pass the same
 * id to the library's bind and cast the result to this type. The view fields are final and are set
 * only by the constructor, so they stay tied to the views found when the binding was created.
 */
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
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

/** Views of R.layout.act_down_load_agreement. */
public abstract class ActDownLoadAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnDown;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Subclasses must pass the three views in this parameter order; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActDownLoadAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnDown,
      MyTopBar myTopBar,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.myTopBar = myTopBar;
    this.webView = webView;
  }

  @NonNull
  public static ActDownLoadAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDownLoadAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDownLoadAgreementBinding>inflateInternal(inflater, R.layout.act_down_load_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActDownLoadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDownLoadAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is attached to nothing, so no
    // parent layout params are applied.
    return ViewDataBinding.<ActDownLoadAgreementBinding>inflateInternal(inflater, R.layout.act_down_load_agreement, null, false, component);
  }

  @NonNull
  public static ActDownLoadAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDownLoadAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of act_down_load_agreement.
    return (ActDownLoadAgreementBinding)bind(component, view, R.layout.act_down_load_agreement);
  }
}
