/*
 * Exposes the ImageView ivClose and the LinearLayout layoutContainer of the
 * dialog_repayment_schedule layout, and creates or attaches the binding for it. The implementation
 * finds both views in the inflated tree and passes them to the constructor, which stores them in
 * final fields. inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * through ViewDataBinding.bind. The forms without a component argument forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

/** Views of R.layout.dialog_repayment_schedule. */
public abstract class DialogRepaymentScheduleBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same ImageView for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout; the implementation casts slot 2 to this type, so a different container
   * in the layout would fail that cast.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Parameters come after the local field count in the order ivClose, layoutContainer, matching
   * slots 1 and 2 in the implementation.
   */
  protected DialogRepaymentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutContainer) {
    // The superclass is set up first, then the two fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static DialogRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false a non-null root only shapes the
    // layout parameters.
    return ViewDataBinding.<DialogRepaymentScheduleBinding>inflateInternal(inflater, R.layout.dialog_repayment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root stays detached.
    return ViewDataBinding.<DialogRepaymentScheduleBinding>inflateInternal(inflater, R.layout.dialog_repayment_schedule, null, false, component);
  }

  @NonNull
  public static DialogRepaymentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepaymentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id; the cast assumes the view's layout
    // is dialog_repayment_schedule.
    return (DialogRepaymentScheduleBinding)bind(component, view, R.layout.dialog_repayment_schedule);
  }
}
