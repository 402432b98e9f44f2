/*
 * Typed access to the three views of the view_user_member_progress layout: a text view and two
 * plain views, stored in final fields by the constructor. The static inflate overloads create the
 * layout, and bind wraps a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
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

public abstract class ViewUserMemberProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vProgress;

  /**
   * Only reachable through ViewDataBinding's inflate and bind paths, which supply views already
   * found in the layout.
   */
  protected ViewUserMemberProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvProgress, View vBg, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
    this.vBg = vBg;
    this.vProgress = vProgress;
  }

  @NonNull
  public static ViewUserMemberProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserMemberProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_user_member_progress; the views join root only when attachToRoot is
    // true, otherwise root only supplies layout params.
    return ViewDataBinding.<ViewUserMemberProgressBinding>inflateInternal(inflater, R.layout.view_user_member_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserMemberProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserMemberProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ViewUserMemberProgressBinding>inflateInternal(inflater, R.layout.view_user_member_progress, null, false, component);
  }

  @NonNull
  public static ViewUserMemberProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserMemberProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by the layout id, so the cast is valid only for a view from
    // view_user_member_progress.
    return (ViewUserMemberProgressBinding)bind(component, view, R.layout.view_user_member_progress);
  }
}
