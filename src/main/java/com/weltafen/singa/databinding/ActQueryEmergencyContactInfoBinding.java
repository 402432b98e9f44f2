/*
 * Declares typed references to the act_query_emergency_contact_info views, including four
 * QueryEmergencyContactView rows, plus static factories. The inflate overloads inflate
 * R.layout.act_query_emergency_contact_info through ViewDataBinding.inflateInternal. The bind
 * overloads cast the binding built for an existing view of that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores views a
 * subclass has already found.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.modules.userinfo.QueryEmergencyContactView;

public abstract class ActQueryEmergencyContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final QueryEmergencyContactView layout1;

  @NonNull
  public final QueryEmergencyContactView layout2;

  @NonNull
  public final QueryEmergencyContactView layout3;

  @NonNull
  public final QueryEmergencyContactView layout4;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View vLoadingView;

  /**
   * layout1 to layout4 come first, then the remaining fields by name.
   * ActQueryEmergencyContactInfoBindingImpl passes its slots in this same order. _localFieldCount
   * is forwarded unchanged.
   */
  protected ActQueryEmergencyContactInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QueryEmergencyContactView layout1, QueryEmergencyContactView layout2,
      QueryEmergencyContactView layout3, QueryEmergencyContactView layout4,
      LinearLayout layoutContent, MyTopBar myTopBar, NestedScrollView scrollView,
      View vLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutContent = layoutContent;
    this.myTopBar = myTopBar;
    this.scrollView = scrollView;
    this.vLoadingView = vLoadingView;
  }

  @NonNull
  public static ActQueryEmergencyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root is an attach target only when attachToRoot is true and
    // otherwise only sets layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQueryEmergencyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActQueryEmergencyContactInfoBinding>inflateInternal(inflater, R.layout.act_query_emergency_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActQueryEmergencyContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with a null parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQueryEmergencyContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the root gets no parent layout parameters.
    return ViewDataBinding.<ActQueryEmergencyContactInfoBinding>inflateInternal(inflater, R.layout.act_query_emergency_contact_info, null, false, component);
  }

  public static ActQueryEmergencyContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQueryEmergencyContactInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only when view is the root of act_query_emergency_contact_info, since bind
    // chooses the binding by that layout id.
    return (ActQueryEmergencyContactInfoBinding)bind(component, view, R.layout.act_query_emergency_contact_info);
  }
}
