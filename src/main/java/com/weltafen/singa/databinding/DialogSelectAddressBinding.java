/*
 * Holds typed, final references to the views of dialog_select_address, plus the static methods
 * that inflate or wrap that layout. The inflate overloads hand the layout resource to
 * ViewDataBinding.inflateInternal. bind wraps a view tree that already exists. The component-less
 * overloads pass DataBindingUtil.getDefaultComponent() to their deprecated twins. The views
 * include four AddressRecyclerView lists and four SelectTabView tabs, numbered 1 to 4, inside a
 * HorizontalScrollView. The binding only exposes them and does not link a tab to a list.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.howard.common.views.AddressRecyclerView;
import com.weltafen.singa.howard.common.views.SelectTabView;

/**
 * Every field is final and set only in the protected constructor, so only a subclass can build
 * this binding.
 */
public abstract class DialogSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout rl;

  /**
   * rv1 to rv4 have the same custom list type. The fields differ only in which view of the layout
   * they hold.
   */
  @NonNull
  public final AddressRecyclerView rv1;

  @NonNull
  public final AddressRecyclerView rv2;

  @NonNull
  public final AddressRecyclerView rv3;

  @NonNull
  public final AddressRecyclerView rv4;

  /**
   * This is a plain HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final SelectTabView selectTab1;

  @NonNull
  public final SelectTabView selectTab2;

  @NonNull
  public final SelectTabView selectTab3;

  @NonNull
  public final SelectTabView selectTab4;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in alphabetical field order (ivClose, layoutContainer, ..., tvTitle), not
   * in layout order. The subclass reorders its mapped views to match.
   */
  protected DialogSelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout layoutContainer,
      ConstraintLayout layoutTitle, ConstraintLayout rl, AddressRecyclerView rv1,
      AddressRecyclerView rv2, AddressRecyclerView rv3, AddressRecyclerView rv4,
      HorizontalScrollView scrollView, SelectTabView selectTab1, SelectTabView selectTab2,
      SelectTabView selectTab3, SelectTabView selectTab4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutContainer = layoutContainer;
    this.layoutTitle = layoutTitle;
    this.rl = rl;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.scrollView = scrollView;
    this.selectTab1 = selectTab1;
    this.selectTab2 = selectTab2;
    this.selectTab3 = selectTab3;
    this.selectTab4 = selectTab4;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller must attach
   * the returned root view.
   */
  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the
    // generic argument.
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.dialog_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.dialog_select_address, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated dialog_select_address tree.
   */
  public static DialogSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the base bind returns a general ViewDataBinding.
    return (DialogSelectAddressBinding)bind(component, view, com.weltafen.singa.R.layout.dialog_select_address);
  }
}
