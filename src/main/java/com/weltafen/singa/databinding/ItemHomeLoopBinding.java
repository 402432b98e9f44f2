/*
 * Gives typed access to the home loop row's icon and its two text views. It can be obtained by
 * inflating the layout, attached or detached, or by binding an existing view. The inflate and bind
 * overloads all reach the library's inflateInternal or bind with this one layout resource.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor stores
 * the three views once, in final fields.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ItemHomeLoopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are expected in alphabetical field order (ivIcon, tvDes, tvTitle), not in layout order;
   * swapping the two text views would compile but point each field at the wrong view.
   */
  protected ItemHomeLoopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLoopBinding>inflateInternal(inflater, R.layout.item_home_loop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row whose root layout_ attributes are
    // not resolved against any container.
    return ViewDataBinding.<ItemHomeLoopBinding>inflateInternal(inflater, R.layout.item_home_loop, null, false, component);
  }

  @NonNull
  public static ItemHomeLoopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLoopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from this layout and casts the general result to this type.
    return (ItemHomeLoopBinding)bind(component, view, R.layout.item_home_loop);
  }
}
