/*
 * Abstract binding for the act_query_work layout that exposes its twelve views with ids as typed
 * final fields: six MyInputView fields, the content LinearLayout, a NestedScrollView, the top bar,
 * two text views and a loading view. inflate passes R.layout.act_query_work to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Both return a concrete
 * subclass that fills these fields through the protected constructor. No bindable variables are
 * declared.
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
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActQueryWorkBinding extends ViewDataBinding {
  @NonNull
  public final MyInputView inputViewAddress;

  @NonNull
  public final MyInputView inputViewCompanyTel;

  @NonNull
  public final MyInputView inputViewIncome;

  @NonNull
  public final MyInputView inputViewJob;

  @NonNull
  public final MyInputView inputViewName;

  @NonNull
  public final MyInputView inputViewWorkYear;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so only View-level calls such as setVisibility work on it without a cast.
   */
  @NonNull
  public final View vLoadingView;

  protected ActQueryWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyInputView inputViewAddress, MyInputView inputViewCompanyTel, MyInputView inputViewIncome,
      MyInputView inputViewJob, MyInputView inputViewName, MyInputView inputViewWorkYear,
      LinearLayout layoutContent, MyTopBar myTopBar, NestedScrollView scrollView, TextView tvRegion,
      AppCompatTextView tvTitle, View vLoadingView) {
    // Arguments follow alphabetical field order. The six MyInputView parameters share a type, so a
    // swap between them compiles and silently binds the wrong input.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputViewAddress = inputViewAddress;
    this.inputViewCompanyTel = inputViewCompanyTel;
    this.inputViewIncome = inputViewIncome;
    this.inputViewJob = inputViewJob;
    this.inputViewName = inputViewName;
    this.inputViewWorkYear = inputViewWorkYear;
    this.layoutContent = layoutContent;
    this.myTopBar = myTopBar;
    this.scrollView = scrollView;
    this.tvRegion = tvRegion;
    this.tvTitle = tvTitle;
    this.vLoadingView = vLoadingView;
  }

  @NonNull
  public static ActQueryWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the DataBindingUtil default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQueryWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, always with
    // R.layout.act_query_work.
    return ViewDataBinding.<ActQueryWorkBinding>inflateInternal(inflater, R.layout.act_query_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActQueryWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActQueryWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root and must add it to a
    // hierarchy.
    return ViewDataBinding.<ActQueryWorkBinding>inflateInternal(inflater, R.layout.act_query_work, null, false, component);
  }

  public static ActQueryWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQueryWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of an act_query_work layout.
    return (ActQueryWorkBinding)bind(component, view, R.layout.act_query_work);
  }
}
