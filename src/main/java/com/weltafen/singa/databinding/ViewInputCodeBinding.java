/*
 * Exposes the views of R.layout.view_input_code as public final fields: four AppCompatEditText
 * boxes, each with a background View numbered 1 to 4, plus an error TextView. Static factories
 * inflate that layout or bind an existing tree. The protected constructor takes each view from a
 * subclass and stores it once. Overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated ones, which call inflateInternal or ViewDataBinding.bind with the
 * layout id.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput1;

  @NonNull
  public final AppCompatEditText etInput2;

  @NonNull
  public final AppCompatEditText etInput3;

  @NonNull
  public final AppCompatEditText etInput4;

  @NonNull
  public final TextView tvError;

  /**
   * Background views are plain View; the index in each name pairs it with the edit box of the same
   * number.
   */
  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vBg3;

  @NonNull
  public final View vBg4;

  /**
   * Views arrive in field order: the four edit boxes first, then tvError, then the four
   * backgrounds.
   */
  protected ViewInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput1, AppCompatEditText etInput2, AppCompatEditText etInput3,
      AppCompatEditText etInput4, TextView tvError, View vBg1, View vBg2, View vBg3, View vBg4) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.etInput3 = etInput3;
    this.etInput4 = etInput4;
    this.tvError = tvError;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vBg3 = vBg3;
    this.vBg4 = vBg4;
  }

  @NonNull
  public static ViewInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers can omit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ViewInputCodeBinding>inflateInternal(inflater, R.layout.view_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so LayoutInflater does not apply the XML layout params of the
    // root.
    return ViewDataBinding.<ViewInputCodeBinding>inflateInternal(inflater, R.layout.view_input_code, null, false, component);
  }

  @NonNull
  public static ViewInputCodeBinding bind(@NonNull View view) {
    // Adds the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_input_code tree for the cast to succeed.
    return (ViewInputCodeBinding)bind(component, view, R.layout.view_input_code);
  }
}
