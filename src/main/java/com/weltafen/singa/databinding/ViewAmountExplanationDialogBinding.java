/*
 * Gives typed access to the view_amount_explanation_dialog layout and its eight text views.
 * Callers either inflate the layout through one of the inflate overloads or wrap an inflated tree
 * with bind. Each overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.view_amount_explanation_dialog, and the ones lacking a component argument supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views that the
 * concrete subclass has already located.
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

public abstract class ViewAmountExplanationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEarlyInterest;

  @NonNull
  public final TextView tvEarlyInterestDes;

  @NonNull
  public final TextView tvEarlyServiceFee;

  @NonNull
  public final TextView tvEarlyServiceFeeDes;

  @NonNull
  public final TextView tvLoanPrincipal;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final TextView tvReceivedAmountDes;

  @NonNull
  public final TextView tvReceivedAmountTip;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass views in that order.
   * All eight are TextView, so swapped arguments would still compile but put a view behind the
   * wrong field.
   */
  protected ViewAmountExplanationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEarlyInterest, TextView tvEarlyInterestDes,
      TextView tvEarlyServiceFee, TextView tvEarlyServiceFeeDes, TextView tvLoanPrincipal,
      TextView tvReceivedAmount, TextView tvReceivedAmountDes, TextView tvReceivedAmountTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEarlyInterest = tvEarlyInterest;
    this.tvEarlyInterestDes = tvEarlyInterestDes;
    this.tvEarlyServiceFee = tvEarlyServiceFee;
    this.tvEarlyServiceFeeDes = tvEarlyServiceFeeDes;
    this.tvLoanPrincipal = tvLoanPrincipal;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvReceivedAmountDes = tvReceivedAmountDes;
    this.tvReceivedAmountTip = tvReceivedAmountTip;
  }

  @NonNull
  public static ViewAmountExplanationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAmountExplanationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false it stays detached and root only
    // lends layout parameters.
    return ViewDataBinding.<ViewAmountExplanationDialogBinding>inflateInternal(inflater, R.layout.view_amount_explanation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAmountExplanationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAmountExplanationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout attributes that need a parent are not applied.
    return ViewDataBinding.<ViewAmountExplanationDialogBinding>inflateInternal(inflater, R.layout.view_amount_explanation_dialog, null, false, component);
  }

  @NonNull
  public static ViewAmountExplanationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAmountExplanationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_amount_explanation_dialog tree.
    return (ViewAmountExplanationDialogBinding)bind(component, view, R.layout.view_amount_explanation_dialog);
  }
}
