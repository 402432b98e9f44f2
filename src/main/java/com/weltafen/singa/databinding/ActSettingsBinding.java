/*
 * An abstract binding for the settings screen. It exposes its root and header layouts, two list
 * columns, the top bar, the logout text and five selectable rows as final public fields. Unlike
 * the other bindings here, the root layout itself is a public field (cLayout). The inflate
 * overloads all reach inflateInternal with act_settings, and the bind overloads wrap a view tree
 * that already holds that layout. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MySelectView;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActSettingsBinding extends ViewDataBinding {
  /**
   * Holds the root layout of the screen.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutListView;

  /**
   * A second list column, separate from layoutListView, that holds the password-change and delete
   * rows.
   */
  @NonNull
  public final LinearLayout layoutListViewForUser;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final MySelectView vChangePwd;

  @NonNull
  public final MySelectView vDeleteUser;

  @NonNull
  public final MySelectView vPrivacyPolicy;

  @NonNull
  public final MySelectView vRisk;

  @NonNull
  public final MySelectView vTerms;

  /**
   * Eleven view references, stored as given; the base constructor takes the root and the count of
   * observed fields.
   */
  protected ActSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLayout, ConstraintLayout layoutHeader, LinearLayout layoutListView,
      LinearLayout layoutListViewForUser, MyTopBar myTabbar, TextView tvLogout,
      MySelectView vChangePwd, MySelectView vDeleteUser, MySelectView vPrivacyPolicy,
      MySelectView vRisk, MySelectView vTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cLayout = cLayout;
    this.layoutHeader = layoutHeader;
    this.layoutListView = layoutListView;
    this.layoutListViewForUser = layoutListViewForUser;
    this.myTabbar = myTabbar;
    this.tvLogout = tvLogout;
    this.vChangePwd = vChangePwd;
    this.vDeleteUser = vDeleteUser;
    this.vPrivacyPolicy = vPrivacyPolicy;
    this.vRisk = vRisk;
    this.vTerms = vTerms;
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only using root's layout
    // parameters.
    return ViewDataBinding.<ActSettingsBinding>inflateInternal(inflater, R.layout.act_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ActSettingsBinding>inflateInternal(inflater, R.layout.act_settings, null, false, component);
  }

  public static ActSettingsBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view tree built from act_settings.
    return (ActSettingsBinding)bind(component, view, R.layout.act_settings);
  }
}
