/*
 * Declares the three views of R.layout.view_modify_user_info_progress: a TextView and two plain
 * Views. It offers static factories to inflate that layout or bind an existing tree. A subclass
 * resolves the views and passes them to the protected constructor, which assigns each field once.
 * Overloads without a component fetch DataBindingUtil's default and forward to the deprecated
 * overloads, which call inflateInternal or ViewDataBinding.bind with the layout id and cast the
 * result.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewModifyUserInfoProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vBg;

  /**
   * Plain View, so any sizing or drawing of it is up to callers.
   */
  @NonNull
  public final View vProgress;

  /**
   * The subclass passes tvProgress, vBg and vProgress in that order; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ViewModifyUserInfoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProgress, View vBg, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
    this.vBg = vBg;
    this.vProgress = vProgress;
  }

  @NonNull
  public static ViewModifyUserInfoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModifyUserInfoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return ViewDataBinding.<ViewModifyUserInfoProgressBinding>inflateInternal(inflater, R.layout.view_modify_user_info_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewModifyUserInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModifyUserInfoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the XML layout params of the root are not applied and the view stays
    // detached.
    return ViewDataBinding.<ViewModifyUserInfoProgressBinding>inflateInternal(inflater, R.layout.view_modify_user_info_progress, null, false, component);
  }

  @NonNull
  public static ViewModifyUserInfoProgressBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModifyUserInfoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_modify_user_info_progress tree for the cast to hold.
    return (ViewModifyUserInfoProgressBinding)bind(component, view, R.layout.view_modify_user_info_progress);
  }
}
