/*
 * Gives typed access to the view_alert_gift layout, which exposes one title text view. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_alert_gift. Those without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewAlertGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass hands in the title view it found; the field is final, so it keeps that reference
   * for the binding's lifetime.
   */
  protected ViewAlertGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewAlertGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned unattached, and root serves only for
    // layout parameters.
    return ViewDataBinding.<ViewAlertGiftBinding>inflateInternal(inflater, R.layout.view_alert_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ViewAlertGiftBinding>inflateInternal(inflater, R.layout.view_alert_gift, null, false, component);
  }

  @NonNull
  public static ViewAlertGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlertGiftBinding)bind(component, view, R.layout.view_alert_gift);
  }
}
