/*
 * Exposes the two MyButton views of the repay success layout, btnBackHome and btnViewOrderDetail,
 * as final fields set once at construction. Public inflate and bind overloads add
 * DataBindingUtil's default component and go through ViewDataBinding. That builds the concrete
 * binding for this layout id and hands the found views to the constructor.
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
import com.weltafen.singa.howard.common.views.MyButton;

/** Views of R.layout.act_repay_success. */
public abstract class ActRepaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnBackHome;

  @NonNull
  public final MyButton btnViewOrderDetail;

  /**
   * The concrete binding passes btnBackHome from slot 2 and btnViewOrderDetail from slot 1, in
   * this parameter order.
   */
  protected ActRepaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnBackHome,
      MyButton btnViewOrderDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnViewOrderDetail = btnViewOrderDetail;
  }

  /**
   * With attachToRoot true the inflated root is added to root; false returns it detached, with
   * root used only for layout parameters.
   */
  @NonNull
  public static ActRepaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRepaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRepaySuccessBinding>inflateInternal(inflater, R.layout.act_repay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActRepaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRepaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActRepaySuccessBinding>inflateInternal(inflater, R.layout.act_repay_success, null, false, component);
  }

  @NonNull
  public static ActRepaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of R.layout.act_repay_success.
   */
  @NonNull
  @Deprecated
  public static ActRepaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRepaySuccessBinding)bind(component, view, R.layout.act_repay_success);
  }
}
