/*
 * Gives typed access to the item_repay_bank layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_repay_bank, and the
 * data binding runtime builds the concrete subclass. That subclass passes the views it finds to
 * the protected constructor, which stores them in the four public fields. Callers then reach the
 * logo image, checkbox image, content row and amount text with no view lookups.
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

public abstract class ItemRepayBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvAllowAmount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemRepayBankBindingImpl passes 0.
   */
  protected ItemRepayBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankLogo, ImageView ivCheckbox, LinearLayout layoutContent,
      TextView tvAllowAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankLogo = ivBankLogo;
    this.ivCheckbox = ivCheckbox;
    this.layoutContent = layoutContent;
    this.tvAllowAmount = tvAllowAmount;
  }

  @NonNull
  public static ItemRepayBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepayBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepayBankBinding>inflateInternal(inflater, R.layout.item_repay_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepayBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepayBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemRepayBankBinding>inflateInternal(inflater, R.layout.item_repay_bank, null, false, component);
  }

  @NonNull
  public static ItemRepayBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepayBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_repay_bank layout, since the result is cast to
    // this type.
    return (ItemRepayBankBinding)bind(component, view, R.layout.item_repay_bank);
  }
}
