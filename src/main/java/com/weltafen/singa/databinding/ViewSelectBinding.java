/*
 * Holds the icon, title and vLine views of the view_select layout and supplies static factories
 * for it. inflate creates a new tree from the layout and bind attaches to an existing one. The
 * component-free overloads look up DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads that call ViewDataBinding. Concrete views arrive through the protected
 * constructor.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on vLine without a cast.
   */
  @NonNull
  public final View vLine;

  protected ViewSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; inflateInternal's type argument gives the result this
    // class's type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectBinding>inflateInternal(inflater, R.layout.view_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root with no parent LayoutParams.
    return ViewDataBinding.<ViewSelectBinding>inflateInternal(inflater, R.layout.view_select, null, false, component);
  }

  @NonNull
  public static ViewSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSelectBinding)bind(component, view, R.layout.view_select);
  }
}
