/*
 * Gives typed access to the five named views of fragment_my_coupon: the refresh container, the
 * list, the empty-state views and the upgrade tip. The subclass constructor assigns the final
 * fields once. The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.fragment_my_coupon. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.SmartRefreshLayout;

/** Views of R.layout.fragment_my_coupon. */
public abstract class FragmentMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Typed as the project's SmartRefreshLayout, so the layout must declare that class under this
   * id.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutUpgradeTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyDes;

  /**
   * The view parameters come in alphabetical field order. The subclass decides which mapped slot
   * feeds each one.
   */
  protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty,
      SmartRefreshLayout layoutRefresh,
      LinearLayout layoutUpgradeTip,
      RecyclerView recyclerView,
      TextView tvEmptyDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.layoutUpgradeTip = layoutUpgradeTip;
    this.recyclerView = recyclerView;
    this.tvEmptyDes = tvEmptyDes;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters to the inflated view.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not a FragmentMyCouponBinding.
    return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
  }
}
