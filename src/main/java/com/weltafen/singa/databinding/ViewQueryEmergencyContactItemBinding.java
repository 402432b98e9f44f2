/*
 * Exposes the views of R.layout.view_query_emergency_contact_item: three MyInputView fields for
 * name, number and relationship, plus a title TextView. Static factories inflate that layout or
 * bind an existing tree. A subclass resolves the views and hands them to the protected
 * constructor, which stores each once. Overloads without a component add DataBindingUtil's default
 * and forward to the deprecated overloads, which call inflateInternal or ViewDataBinding.bind with
 * the layout id and cast the result to this type.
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

public abstract class ViewQueryEmergencyContactItemBinding extends ViewDataBinding {
  /**
   * Typed as MyInputView, so the inflated layout must hold that class at this id for the subclass
   * cast to succeed.
   */
  @NonNull
  public final MyInputView inputViewName;

  @NonNull
  public final MyInputView inputViewNumber;

  @NonNull
  public final MyInputView inputViewRelationship;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field order: name, number, relationship, then tvTitle. _localFieldCount is
   * passed through.
   */
  protected ViewQueryEmergencyContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyInputView inputViewName, MyInputView inputViewNumber,
      MyInputView inputViewRelationship, TextView tvTitle) {
    // Registers the root and observed-field count with ViewDataBinding before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewName = inputViewName;
    this.inputViewNumber = inputViewNumber;
    this.inputViewRelationship = inputViewRelationship;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewQueryEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQueryEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to build layout params.
    return ViewDataBinding.<ViewQueryEmergencyContactItemBinding>inflateInternal(inflater, R.layout.view_query_emergency_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQueryEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQueryEmergencyContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means LayoutInflater does not apply the XML layout params of the root.
    return ViewDataBinding.<ViewQueryEmergencyContactItemBinding>inflateInternal(inflater, R.layout.view_query_emergency_contact_item, null, false, component);
  }

  @NonNull
  public static ViewQueryEmergencyContactItemBinding bind(@NonNull View view) {
    // Adds the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQueryEmergencyContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_query_emergency_contact_item tree for the cast to this type
    // to hold.
    return (ViewQueryEmergencyContactItemBinding)bind(component, view, R.layout.view_query_emergency_contact_item);
  }
}
