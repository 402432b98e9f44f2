/*
 * Exposes nine views of the act_mine_contact_us layout as final fields (seven LinearLayouts and
 * two TextViews) and a nullable BaseViewModel variable. The subclass supplies the views from its
 * mapped array through the protected constructor and implements setViewmodel, and getViewmodel
 * returns the shared protected field. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.act_mine_contact_us, defaulting the component when none is
 * supplied.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseViewModel;

/** Views of R.layout.act_mine_contact_us. */
public abstract class ActMineContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactUsChatLayout;

  @NonNull
  public final LinearLayout contactUsEmailLayout;

  @NonNull
  public final LinearLayout contactUsFacebookLayout;

  @NonNull
  public final LinearLayout contactUsInstagramLayout;

  @NonNull
  public final LinearLayout contactUsPhoneLayout;

  /**
   * A TextView rather than a layout, so its text can be set directly; contactUsWhatsappTextView
   * below is the same kind of view.
   */
  @NonNull
  public final TextView contactUsPhoneTextView;

  @NonNull
  public final LinearLayout contactUsWhatsAppLayout;

  @NonNull
  public final TextView contactUsWhatsappTextView;

  /**
   * Takes the last constructor parameter; the subclass fills it from slot 9.
   */
  @NonNull
  public final LinearLayout layoutService;

  @Bindable
  protected BaseViewModel mViewmodel;

  /**
   * Parameter order is not slot order. The subclass passes slot 8 first as contactUsChatLayout and
   * slot 1 third as contactUsFacebookLayout, so both lists must change together.
   */
  protected ActMineContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactUsChatLayout,
      LinearLayout contactUsEmailLayout,
      LinearLayout contactUsFacebookLayout,
      LinearLayout contactUsInstagramLayout,
      LinearLayout contactUsPhoneLayout,
      TextView contactUsPhoneTextView,
      LinearLayout contactUsWhatsAppLayout,
      TextView contactUsWhatsappTextView,
      LinearLayout layoutService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsChatLayout = contactUsChatLayout;
    this.contactUsEmailLayout = contactUsEmailLayout;
    this.contactUsFacebookLayout = contactUsFacebookLayout;
    this.contactUsInstagramLayout = contactUsInstagramLayout;
    this.contactUsPhoneLayout = contactUsPhoneLayout;
    this.contactUsPhoneTextView = contactUsPhoneTextView;
    this.contactUsWhatsAppLayout = contactUsWhatsAppLayout;
    this.contactUsWhatsappTextView = contactUsWhatsappTextView;
    this.layoutService = layoutService;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActMineContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through, so it supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ActMineContactUsBinding>inflateInternal(inflater, R.layout.act_mine_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed at false and the caller must attach the root
    // itself.
    return ViewDataBinding.<ActMineContactUsBinding>inflateInternal(inflater, R.layout.act_mine_contact_us, null, false, component);
  }

  @NonNull
  public static ActMineContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_mine_contact_us layout for this cast to hold.
    return (ActMineContactUsBinding)bind(component, view, R.layout.act_mine_contact_us);
  }
}
