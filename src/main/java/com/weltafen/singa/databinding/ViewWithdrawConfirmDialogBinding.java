/*
 * Typed access to the four text views of the view_withdraw_confirm_dialog layout, kept in final
 * fields set once by the constructor. Instances come from the static inflate overloads, which
 * create the layout, or from bind, which wraps an already inflated view. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated variants,
 * which call ViewDataBinding's inflateInternal or bind with R.layout.view_withdraw_confirm_dialog.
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

public abstract class ViewWithdrawConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBankAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final TextView tvWithdrawalAmount;

  /**
   * Protected; ViewDataBinding's inflate and bind paths call it with views already located in the
   * layout, in the order of this parameter list.
   */
  protected ViewWithdrawConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBankAccountNumber, TextView tvBankName,
      TextView tvReceivedAmount, TextView tvWithdrawalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankName = tvBankName;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  @NonNull
  public static ViewWithdrawConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is the binding registered for R.layout.view_withdraw_confirm_dialog; its views
    // are added to root only when attachToRoot is true.
    return ViewDataBinding.<ViewWithdrawConfirmDialogBinding>inflateInternal(inflater, R.layout.view_withdraw_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWithdrawConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, so the root receives no layout params from one.
    return ViewDataBinding.<ViewWithdrawConfirmDialogBinding>inflateInternal(inflater, R.layout.view_withdraw_confirm_dialog, null, false, component);
  }

  @NonNull
  public static ViewWithdrawConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id, so the cast succeeds only for a view inflated from
    // view_withdraw_confirm_dialog.
    return (ViewWithdrawConfirmDialogBinding)bind(component, view, R.layout.view_withdraw_confirm_dialog);
  }
}
