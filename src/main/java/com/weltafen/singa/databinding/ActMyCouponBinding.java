/*
 * Gives typed access to the act_my_coupon layout, holding three SelectTabView tabs and a ViewPager
 * as final fields alongside the base-class root. Static inflate overloads create the tree from
 * R.layout.act_my_coupon. bind wraps a view that is already inflated. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that accept one, so each route reaches the library with this layout id and returns
 * this type.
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

/** Views of R.layout.act_my_coupon. */
public abstract class ActMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final SelectTabView selectTab1;

  @NonNull
  public final SelectTabView selectTab2;

  @NonNull
  public final SelectTabView selectTab3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view once in a final field. A subclass must pass the tabs in order 1, 2, 3 and the
   * pager last.
   */
  protected ActMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectTabView selectTab1,
      SelectTabView selectTab2,
      SelectTabView selectTab3,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTab1 = selectTab1;
    this.selectTab2 = selectTab2;
    this.selectTab3 = selectTab3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only
    // for layout params.
    return ViewDataBinding.<ActMyCouponBinding>inflateInternal(inflater, R.layout.act_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root standalone.
    return ViewDataBinding.<ActMyCouponBinding>inflateInternal(inflater, R.layout.act_my_coupon, null, false, component);
  }

  @NonNull
  public static ActMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an act_my_coupon inflation, because the result is cast to
    // this type.
    return (ActMyCouponBinding)bind(component, view, R.layout.act_my_coupon);
  }
}
