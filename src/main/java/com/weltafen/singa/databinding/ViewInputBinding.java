/*
 * Publishes the ten views of R.layout.view_input: an EditText, four ImageViews, four TextViews and
 * a plain View. It offers static factories that inflate that layout or bind an existing tree. A
 * subclass resolves each view and hands it to the protected constructor, which assigns the final
 * fields once. Overloads without a component supply DataBindingUtil's default one and delegate to
 * the deprecated overloads, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.view_input and cast the result.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Arguments follow alphabetical field order, not layout order; the subclass must pass the views
   * in this order.
   */
  protected ViewInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivClear, ImageView ivLeftIcon, ImageView ivPassword,
      ImageView ivRightIcon, TextView tvError, TextView tvInputTip, TextView tvShow,
      TextView tvTitle, View vBg) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivLeftIcon = ivLeftIcon;
    this.ivPassword = ivPassword;
    this.ivRightIcon = ivRightIcon;
    this.tvError = tvError;
    this.tvInputTip = tvInputTip;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root for layout params.
    return ViewDataBinding.<ViewInputBinding>inflateInternal(inflater, R.layout.view_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the XML layout params of the root, and the
    // view stays detached.
    return ViewDataBinding.<ViewInputBinding>inflateInternal(inflater, R.layout.view_input, null, false, component);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View view) {
    // Adds the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_input tree, or the cast to this type cannot hold.
    return (ViewInputBinding)bind(component, view, R.layout.view_input);
  }
}
