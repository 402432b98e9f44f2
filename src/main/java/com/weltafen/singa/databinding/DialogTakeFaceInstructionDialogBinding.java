/*
 * Gives typed access to the two named views of the dialog_take_face_instruction_dialog layout and
 * creates or attaches a binding for that layout. The subclass constructor sets the final fields
 * exactly once. The static inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. So every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_take_face_instruction_dialog.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;

/** Views of R.layout.dialog_take_face_instruction_dialog. */
public abstract class DialogTakeFaceInstructionDialogBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * The fields are assigned only here, so the subclass must pass views it has already found in the
   * inflated tree. The integer count goes unchanged to ViewDataBinding.
   */
  protected DialogTakeFaceInstructionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnOk,
      LinearLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static DialogTakeFaceInstructionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTakeFaceInstructionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, as LayoutInflater does,
    // and the new view comes back unattached.
    return ViewDataBinding.<DialogTakeFaceInstructionDialogBinding>inflateInternal(inflater, R.layout.dialog_take_face_instruction_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTakeFaceInstructionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTakeFaceInstructionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout parameters from any
    // container.
    return ViewDataBinding.<DialogTakeFaceInstructionDialogBinding>inflateInternal(inflater, R.layout.dialog_take_face_instruction_dialog, null, false, component);
  }

  @NonNull
  public static DialogTakeFaceInstructionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTakeFaceInstructionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding returned for this view is of this type; otherwise it
    // throws ClassCastException.
    return (DialogTakeFaceInstructionDialogBinding)bind(component, view, R.layout.dialog_take_face_instruction_dialog);
  }
}
