/*
 * Gives typed access to the early repayment level row: two text views and two plain views. It can
 * be obtained by inflating the layout or by binding an existing view. Each inflate overload calls
 * inflateInternal, and each bind overload calls the library's bind, always with this one layout
 * resource. When no component is supplied, the default from DataBindingUtil.getDefaultComponent()
 * is used. The constructor stores the four views once, in final fields.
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

public abstract class ItemEarlyRepayLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vBgView;

  @NonNull
  public final View vLine;

  /**
   * Arguments come in alphabetical field order (tvName, tvValue, vBgView, vLine), which any
   * subclass must follow when passing the views it found.
   */
  protected ItemEarlyRepayLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvValue, View vBgView, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.vBgView = vBgView;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemEarlyRepayLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarlyRepayLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEarlyRepayLevelBinding>inflateInternal(inflater, R.layout.item_early_repay_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEarlyRepayLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarlyRepayLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with a null parent, the root's layout_ attributes are not resolved
    // against a container.
    return ViewDataBinding.<ItemEarlyRepayLevelBinding>inflateInternal(inflater, R.layout.item_early_repay_level, null, false, component);
  }

  @NonNull
  public static ItemEarlyRepayLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarlyRepayLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from this layout, cast from the library's
    // general type.
    return (ItemEarlyRepayLevelBinding)bind(component, view, R.layout.item_early_repay_level);
  }
}
