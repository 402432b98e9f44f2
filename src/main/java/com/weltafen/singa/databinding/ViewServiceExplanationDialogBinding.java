/*
 * Gives typed access to four TextView fields of view_service_explanation_dialog. Static inflate
 * overloads create that layout, and bind wraps an already inflated one. The overloads without a
 * component take DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which
 * go through ViewDataBinding. A concrete subclass finds the four views and passes them, in
 * declaration order, to the protected constructor.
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

public abstract class ViewServiceExplanationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoanServiceFee;

  @NonNull
  public final TextView tvLoanServiceFeeDes;

  @NonNull
  public final TextView tvRollServiceFee;

  @NonNull
  public final TextView tvRollServiceFeeDes;

  /**
   * The parameters must be passed in this order; two TextViews swapped by a caller would compile
   * but fill the wrong fields.
   */
  protected ViewServiceExplanationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLoanServiceFee, TextView tvLoanServiceFeeDes,
      TextView tvRollServiceFee, TextView tvRollServiceFeeDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoanServiceFee = tvLoanServiceFee;
    this.tvLoanServiceFeeDes = tvLoanServiceFeeDes;
    this.tvRollServiceFee = tvRollServiceFee;
    this.tvRollServiceFeeDes = tvRollServiceFeeDes;
  }

  @NonNull
  public static ViewServiceExplanationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceExplanationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewServiceExplanationDialogBinding>inflateInternal(inflater, R.layout.view_service_explanation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewServiceExplanationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceExplanationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent LayoutParams.
    return ViewDataBinding.<ViewServiceExplanationDialogBinding>inflateInternal(inflater, R.layout.view_service_explanation_dialog, null, false, component);
  }

  @NonNull
  public static ViewServiceExplanationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceExplanationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type; the view should be the root of this layout.
    return (ViewServiceExplanationDialogBinding)bind(component, view, R.layout.view_service_explanation_dialog);
  }
}
