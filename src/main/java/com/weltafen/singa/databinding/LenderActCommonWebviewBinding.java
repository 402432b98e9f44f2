/*
 * Gives typed access to the lender_act_common_webview layout through nine public fields. These
 * cover a MyTopBar, a header row, a countdown text, a LenderBridgeWebView, a protocol row with a
 * MyButton, and a loading row holding an image and a text. Every inflate and bind overload passes
 * R.layout.lender_act_common_webview to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the runtime builds the concrete subclass. That subclass passes each view to the protected
 * constructor, which stores it. The overloads without a component use the DataBindingUtil default.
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
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.lender.webview.LenderBridgeWebView;

public abstract class LenderActCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnConfirm;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDownTime;

  /**
   * Typed as LenderBridgeWebView, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final LenderBridgeWebView webView;

  /**
   * The parameter order is alphabetical by field name, not the order in the layout, and the
   * subclass must cast its slots to fit.
   */
  protected LenderActCommonWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyButton btnConfirm, LinearLayout layoutHeader,
      LinearLayout layoutLoading, LinearLayout layoutProtocol, MyTopBar myTopBar,
      ImageView progress, TextView text, TextView tvDownTime, LenderBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutHeader = layoutHeader;
    this.layoutLoading = layoutLoading;
    this.layoutProtocol = layoutProtocol;
    this.myTopBar = myTopBar;
    this.progress = progress;
    this.text = text;
    this.tvDownTime = tvDownTime;
    this.webView = webView;
  }

  @NonNull
  public static LenderActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LenderActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LenderActCommonWebviewBinding>inflateInternal(inflater, R.layout.lender_act_common_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LenderActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LenderActCommonWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller places getRoot(), for example
    // with setContentView.
    return ViewDataBinding.<LenderActCommonWebviewBinding>inflateInternal(inflater, R.layout.lender_act_common_webview, null, false, component);
  }

  @NonNull
  public static LenderActCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LenderActCommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated lender_act_common_webview layout, since the result
    // is cast to this type.
    return (LenderActCommonWebviewBinding)bind(component, view, R.layout.lender_act_common_webview);
  }
}
