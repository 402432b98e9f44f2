/*
 * Gives typed access to the view_home_ad layout and its ten views: a FrameLayout named
 * adMobLayout, an icon image, two LinearLayout containers and six text views. The static inflate
 * overloads resolve to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, all keyed by R.layout.view_home_ad. DataBindingUtil.getDefaultComponent()
 * is filled in when no component is given. A concrete subclass locates the views and passes them
 * to the protected constructor.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ViewHomeAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adMobLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAdNormal;

  @NonNull
  public final LinearLayout layoutSub;

  @NonNull
  public final TextView tvBunga;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTenor;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ten view parameters are in alphabetical field order. Six are TextView, so swapped text
   * arguments would compile and bind the wrong view to a field.
   */
  protected ViewHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adMobLayout, ImageView ivIcon, LinearLayout layoutAdNormal,
      LinearLayout layoutSub, TextView tvBunga, TextView tvInstall, TextView tvLimit,
      TextView tvScore, TextView tvTenor, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobLayout = adMobLayout;
    this.ivIcon = ivIcon;
    this.layoutAdNormal = layoutAdNormal;
    this.layoutSub = layoutSub;
    this.tvBunga = tvBunga;
    this.tvInstall = tvInstall;
    this.tvLimit = tvLimit;
    this.tvScore = tvScore;
    this.tvTenor = tvTenor;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ViewHomeAdBinding>inflateInternal(inflater, R.layout.view_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with a null parent and is not attached.
    return ViewDataBinding.<ViewHomeAdBinding>inflateInternal(inflater, R.layout.view_home_ad, null, false, component);
  }

  @NonNull
  public static ViewHomeAdBinding bind(@NonNull View view) {
    // Uses the default component, so no component argument is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_home_ad tree.
    return (ViewHomeAdBinding)bind(component, view, R.layout.view_home_ad);
  }
}
