/*
 * Gives typed access to the view_emergency_contact_item layout: three MyInputView fields, named
 * for a name, a number and a relationship, plus a title text. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal and both bind overloads to ViewDataBinding.bind, with
 * R.layout.view_emergency_contact_item. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the located views to the
 * protected constructor.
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
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ViewEmergencyContactItemBinding extends ViewDataBinding {
  @NonNull
  public final MyInputView inputViewName;

  @NonNull
  public final MyInputView inputViewNumber;

  @NonNull
  public final MyInputView inputViewRelationship;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three MyInputView parameters share a type, so a wrong argument order compiles and binds
   * the wrong input to a field. The order is alphabetical by field name.
   */
  protected ViewEmergencyContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyInputView inputViewName, MyInputView inputViewNumber,
      MyInputView inputViewRelationship, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewName = inputViewName;
    this.inputViewNumber = inputViewNumber;
    this.inputViewRelationship = inputViewRelationship;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root.
    return ViewDataBinding.<ViewEmergencyContactItemBinding>inflateInternal(inflater, R.layout.view_emergency_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned detached, and the caller adds it where needed.
    return ViewDataBinding.<ViewEmergencyContactItemBinding>inflateInternal(inflater, R.layout.view_emergency_contact_item, null, false, component);
  }

  @NonNull
  public static ViewEmergencyContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmergencyContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_emergency_contact_item tree.
    return (ViewEmergencyContactItemBinding)bind(component, view, R.layout.view_emergency_contact_item);
  }
}
