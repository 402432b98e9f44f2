/*
 * Gives typed access to the item_watch_rule layout. It has no public view fields, so only
 * getRoot() reaches its views. The inflate and bind overloads pass R.layout.item_watch_rule to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the runtime supplies the concrete
 * subclass.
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

public abstract class ItemWatchRuleBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since no child view is exposed.
   */
  protected ItemWatchRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWatchRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchRuleBinding>inflateInternal(inflater, R.layout.item_watch_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied.
    return ViewDataBinding.<ItemWatchRuleBinding>inflateInternal(inflater, R.layout.item_watch_rule, null, false, component);
  }

  @NonNull
  public static ItemWatchRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_watch_rule layout, since the result is cast to
    // this type.
    return (ItemWatchRuleBinding)bind(component, view, R.layout.item_watch_rule);
  }
}
