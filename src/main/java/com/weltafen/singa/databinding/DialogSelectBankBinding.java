/*
 * Holds typed, final references to the views of dialog_select_bank, plus static methods that
 * inflate that layout or wrap an existing tree of it. Inflation goes through
 * ViewDataBinding.inflateInternal with the layout resource. bind goes through the base-class bind
 * with the same resource. The component-less overloads pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins. The layout exposes a MyInputView search field, two RecyclerViews (rv
 * and rvSearch), a search container, an empty-state layout and a filter text view.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.howard.common.views.input.MyInputView;

/**
 * Every field is non-null and final, and each is assigned once in the protected constructor.
 */
public abstract class DialogSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final MyInputView inputSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchEmpty;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout rl;

  /**
   * rv and rvSearch are separate RecyclerView instances, so each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order. The subclass maps its slots into this order.
   */
  protected DialogSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyInputView inputSearch, ImageView ivClose, LinearLayout layoutContainer,
      RelativeLayout layoutSearch, LinearLayout layoutSearchEmpty, ConstraintLayout layoutTitle,
      ConstraintLayout rl, RecyclerView rv, RecyclerView rvSearch, TextView tvFilter,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.ivClose = ivClose;
    this.layoutContainer = layoutContainer;
    this.layoutSearch = layoutSearch;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutTitle = layoutTitle;
    this.rl = rl;
    this.rv = rv;
    this.rvSearch = rvSearch;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the parent only provides layout params, and the caller adds the root
   * view.
   */
  @NonNull
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root.
    return ViewDataBinding.<DialogSelectBankBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.dialog_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_* attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBankBinding>inflateInternal(inflater, com.weltafen.singa.R.layout.dialog_select_bank, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_bank tree that was already inflated.
   */
  public static DialogSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (DialogSelectBankBinding)bind(component, view, com.weltafen.singa.R.layout.dialog_select_bank);
  }
}
