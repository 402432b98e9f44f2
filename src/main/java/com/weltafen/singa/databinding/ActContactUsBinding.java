package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyTopBar;

/** Views of R.layout.act_contact_us. */
public abstract class ActContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutCompanySite;

  @NonNull
  public final LinearLayout layoutSendMail;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final View vFacebook;

  @NonNull
  public final View vIns;

  @NonNull
  public final View vLink;

  @NonNull
  public final View vTiktok;

  @NonNull
  public final View vTwitter;

  @NonNull
  public final View vWhatsup;

  protected ActContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCall,
      LinearLayout layoutCompanySite,
      LinearLayout layoutSendMail,
      MyTopBar myTopBar,
      View vFacebook,
      View vIns,
      View vLink,
      View vTiktok,
      View vTwitter,
      View vWhatsup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCall = layoutCall;
    this.layoutCompanySite = layoutCompanySite;
    this.layoutSendMail = layoutSendMail;
    this.myTopBar = myTopBar;
    this.vFacebook = vFacebook;
    this.vIns = vIns;
    this.vLink = vLink;
    this.vTiktok = vTiktok;
    this.vTwitter = vTwitter;
    this.vWhatsup = vWhatsup;
  }

  @NonNull
  public static ActContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActContactUsBinding>inflateInternal(inflater, R.layout.act_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActContactUsBinding>inflateInternal(inflater, R.layout.act_contact_us, null, false, component);
  }

  @NonNull
  public static ActContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActContactUsBinding)bind(component, view, R.layout.act_contact_us);
  }
}
