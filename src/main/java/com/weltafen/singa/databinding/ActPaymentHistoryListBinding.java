/*
 * Exposes the two id-bearing child views of the payment history list layout as final fields, and
 * offers static factories that either inflate that layout or wrap an already inflated root. The
 * public inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyTopBar;

/** Views of R.layout.act_payment_history_list. */
public abstract class ActPaymentHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final MyTopBar myTopBar;

  /**
   * Called by the concrete binding with the views it found while scanning the root, in this
   * parameter order.
   */
  protected ActPaymentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainer, MyTopBar myTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.myTopBar = myTopBar;
  }

  /**
   * With attachToRoot false the inflated view is returned unattached, and root, when given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPaymentHistoryListBinding>inflateInternal(inflater, R.layout.act_payment_history_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's own layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPaymentHistoryListBinding>inflateInternal(inflater, R.layout.act_payment_history_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as an activity's content view; the cast
   * below assumes the view came from this layout.
   */
  @NonNull
  public static ActPaymentHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPaymentHistoryListBinding)bind(component, view, R.layout.act_payment_history_list);
  }
}
