/*
 * Gives typed inflate and bind entry points for the verify camera layout, which exposes no child
 * views or variables beyond the root. The non-deprecated overloads supply DataBindingUtil's
 * default component. The deprecated ones pass R.layout.act_verify_camera to ViewDataBinding, which
 * constructs the concrete binding.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

/** Views of R.layout.act_verify_camera (root only). */
public abstract class ActVerifyCameraBinding extends ViewDataBinding {
  /**
   * Receives only the root and a local field count, 0 from the concrete binding.
   */
  protected ActVerifyCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActVerifyCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVerifyCameraBinding>inflateInternal(inflater, R.layout.act_verify_camera, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays detached and its own layout attributes are
   * ignored.
   */
  @NonNull
  public static ActVerifyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActVerifyCameraBinding>inflateInternal(inflater, R.layout.act_verify_camera, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, such as an activity's
   * content view.
   */
  @NonNull
  public static ActVerifyCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVerifyCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActVerifyCameraBinding)bind(component, view, R.layout.act_verify_camera);
  }
}
