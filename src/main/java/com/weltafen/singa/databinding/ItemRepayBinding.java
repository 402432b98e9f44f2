/*
 * Gives typed access to the item_repay layout through four public fields: a CheckboxView, the
 * content row, and two text views. The static inflate and bind overloads each end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_repay, and the
 * runtime picks the concrete subclass. That subclass supplies the views to the protected
 * constructor, which only stores them.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.CheckboxView;

public abstract class ItemRepayBinding extends ViewDataBinding {
  @NonNull
  public final CheckboxView checkbox;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in the order checkbox, layoutContent, tvNumber, tvTitle, and the subclass
   * has to cast its slots to match.
   */
  protected ItemRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckboxView checkbox, LinearLayout layoutContent, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutContent = layoutContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepayBinding>inflateInternal(inflater, R.layout.item_repay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is not attached anywhere.
    return ViewDataBinding.<ItemRepayBinding>inflateInternal(inflater, R.layout.item_repay, null, false, component);
  }

  @NonNull
  public static ItemRepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated item_repay layout; the returned binding is cast to this
    // type.
    return (ItemRepayBinding)bind(component, view, R.layout.item_repay);
  }
}
