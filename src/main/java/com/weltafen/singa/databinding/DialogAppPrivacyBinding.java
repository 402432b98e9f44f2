/*
 * Exposes four views of the dialog_app_privacy layout, two buttons, a scroll view and a text view,
 * and creates or attaches the binding for that layout. The constructor takes the views already
 * located by the implementation and stores them in final fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind. Overloads
 * without a component forward to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;

/** Views of R.layout.dialog_app_privacy. */
public abstract class DialogAppPrivacyBinding extends ViewDataBinding {
  /**
   * Both buttons are the app's MyButton type, so any cast made when they are supplied must match
   * it.
   */
  @NonNull
  public final MyButton btnAgree;

  @NonNull
  public final MyButton btnDisagree;

  /**
   * A NestedScrollView rather than a plain ScrollView; code that casts this view must use that
   * type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvEnd;

  /**
   * The parameter order is btnAgree, btnDisagree, scrollView, tvEnd; the implementation passes
   * binding slots 4, 3, 1 and 2 in that order, so reordering either side would assign views to the
   * wrong fields.
   */
  protected DialogAppPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnAgree,
      MyButton btnDisagree,
      NestedScrollView scrollView,
      AppCompatTextView tvEnd) {
    // ViewDataBinding is initialised before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.scrollView = scrollView;
    this.tvEnd = tvEnd;
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root only uses its layout
    // parameters.
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, null, false, component);
  }

  @NonNull
  public static DialogAppPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to dialog_app_privacy.
    return (DialogAppPrivacyBinding)bind(component, view, R.layout.dialog_app_privacy);
  }
}
