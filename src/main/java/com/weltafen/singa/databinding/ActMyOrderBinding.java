/*
 * Gives typed access to the act_my_order layout, holding two SelectTabView tabs and a ViewPager in
 * final fields beside the base-class root. Static inflate overloads build the tree from
 * R.layout.act_my_order, and bind wraps a view that is already inflated. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that accept one, so every path reaches the library with this layout id.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.SelectTabView;

/** Views of R.layout.act_my_order. */
public abstract class ActMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final SelectTabView selectTab1;

  @NonNull
  public final SelectTabView selectTab2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view once in a final field. A subclass must supply tab 1, then tab 2, then the
   * pager.
   */
  protected ActMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectTabView selectTab1,
      SelectTabView selectTab2,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTab1 = selectTab1;
    this.selectTab2 = selectTab2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActMyOrderBinding>inflateInternal(inflater, R.layout.act_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment leave the root on its own.
    return ViewDataBinding.<ActMyOrderBinding>inflateInternal(inflater, R.layout.act_my_order, null, false, component);
  }

  @NonNull
  public static ActMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an act_my_order inflation, because the result is cast to this type.
    return (ActMyOrderBinding)bind(component, view, R.layout.act_my_order);
  }
}
