/*
 * Gives typed access to the invite record row's date, phone and status text views. It can be
 * obtained by inflating the layout, with or without a parent, or by binding an existing view.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with this layout
 * resource. Those lacking a component argument supply DataBindingUtil.getDefaultComponent(). The
 * three views are stored once, in final fields.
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

public abstract class ItemInviteRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow alphabetical field order (tvDate, tvPhone, tvStatus); since all three are
   * TextView, the subclass's argument order is the only thing keeping each field on its right
   * view.
   */
  protected ItemInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvPhone, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteRecordBinding>inflateInternal(inflater, R.layout.item_invite_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with a null parent, the root's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<ItemInviteRecordBinding>inflateInternal(inflater, R.layout.item_invite_record, null, false, component);
  }

  @NonNull
  public static ItemInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast from the library's
    // general type.
    return (ItemInviteRecordBinding)bind(component, view, R.layout.item_invite_record);
  }
}
