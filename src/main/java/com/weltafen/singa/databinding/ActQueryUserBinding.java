/*
 * Abstract binding for the act_query_user layout that gives typed final references to its 23 views
 * with ids: selector buttons, input fields, containers, text views, a top bar, a next button and a
 * loading view. inflate passes R.layout.act_query_user to ViewDataBinding.inflateInternal, and
 * bind wraps an existing view. Either route produces a concrete subclass that finds each view by
 * id and hands it to the protected constructor. No bindable variables are declared, so callers
 * read and change the views directly.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.ActionButtonView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActQueryUserBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonView abvEducation;

  @NonNull
  public final ActionButtonView abvHouseSituation;

  @NonNull
  public final ActionButtonView abvMarriagegStatus;

  @NonNull
  public final ActionButtonView abvSex;

  @NonNull
  public final MyInputView inputViewAddress;

  @NonNull
  public final MyInputView inputViewBirthAddress;

  @NonNull
  public final MyInputView inputViewBirthDay;

  @NonNull
  public final MyInputView inputViewEmail;

  @NonNull
  public final MyInputView inputViewKtpNumber;

  @NonNull
  public final MyInputView inputViewMother;

  @NonNull
  public final MyInputView inputViewName;

  @NonNull
  public final MyInputView inputViewPostCode;

  @NonNull
  public final MyInputView inputViewRT;

  @NonNull
  public final MyInputView inputViewWhatsApp;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final MyButton nextBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvModifyTip;

  @NonNull
  public final TextView tvRegion;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields tvModifyTip and tvRegion, so
   * AppCompat-specific methods can be called without a cast.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared only as View, so callers can toggle it with methods such as setVisibility but need a
   * cast for anything more specific.
   */
  @NonNull
  public final View vLoadingView;

  protected ActQueryUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonView abvEducation, ActionButtonView abvHouseSituation,
      ActionButtonView abvMarriagegStatus, ActionButtonView abvSex, MyInputView inputViewAddress,
      MyInputView inputViewBirthAddress, MyInputView inputViewBirthDay, MyInputView inputViewEmail,
      MyInputView inputViewKtpNumber, MyInputView inputViewMother, MyInputView inputViewName,
      MyInputView inputViewPostCode, MyInputView inputViewRT, MyInputView inputViewWhatsApp,
      LinearLayout layoutBtn, LinearLayout layoutContent, MyTopBar myTopBar, MyButton nextBtn,
      NestedScrollView scrollView, TextView tvModifyTip, TextView tvRegion, AppCompatTextView tvTitle,
      View vLoadingView) {
    // Parameters come in alphabetical order of field name, not in layout order, so each argument
    // must line up by position with the field it fills. Swapping two same-typed MyInputView
    // arguments would compile and silently bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.abvEducation = abvEducation;
    this.abvHouseSituation = abvHouseSituation;
    this.abvMarriagegStatus = abvMarriagegStatus;
    this.abvSex = abvSex;
    this.inputViewAddress = inputViewAddress;
    this.inputViewBirthAddress = inputViewBirthAddress;
    this.inputViewBirthDay = inputViewBirthDay;
    this.inputViewEmail = inputViewEmail;
    this.inputViewKtpNumber = inputViewKtpNumber;
    this.inputViewMother = inputViewMother;
    this.inputViewName = inputViewName;
    this.inputViewPostCode = inputViewPostCode;
    this.inputViewRT = inputViewRT;
    this.inputViewWhatsApp = inputViewWhatsApp;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.myTopBar = myTopBar;
    this.nextBtn = nextBtn;
    this.scrollView = scrollView;
    this.tvModifyTip = tvModifyTip;
    this.tvRegion = tvRegion;
    this.tvTitle = tvTitle;
    this.vLoadingView = vLoadingView;
  }

  @NonNull
  public static ActQueryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQueryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload always inflates act_query_user. The component
    // argument only selects the DataBindingComponent handed to the binding.
    return ViewDataBinding.<ActQueryUserBinding>inflateInternal(inflater, R.layout.act_query_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActQueryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQueryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout params are not resolved against any
    // container, and the caller must attach the root itself.
    return ViewDataBinding.<ActQueryUserBinding>inflateInternal(inflater, R.layout.act_query_user, null, false, component);
  }

  public static ActQueryUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQueryUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an act_query_user layout.
    return (ActQueryUserBinding)bind(component, view, R.layout.act_query_user);
  }
}
