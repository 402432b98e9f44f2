/*
 * Abstract binding base for R.layout.act_workinfo. It exposes fourteen final, non-null view
 * references: an AlertGiftView, seven MyInputView fields, two LinearLayout containers, a MyTopBar,
 * a MyButton, a ModifyUserInfoProgressView and a NestedScrollView. Static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and bind wraps an existing view through
 * ViewDataBinding.bind. In both cases the result is typed as this class, and a concrete subclass
 * supplies the views to the constructor in its exact parameter order.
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
import com.weltafen.singa.howard.common.views.AlertGiftView;
import com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActWorkinfoBinding extends ViewDataBinding {
  @NonNull
  public final AlertGiftView alertGiftView;

  /**
   * The seven MyInputView fields are declared in alphabetical order, which is also the order the
   * constructor expects them in.
   */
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
  public final MyInputView inputViewRegion;

  @NonNull
  public final MyInputView inputViewWorkYear;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final MyButton nextBtn;

  @NonNull
  public final ModifyUserInfoProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Seven consecutive MyInputView parameters share one type, so passing two of them swapped would
   * compile yet wire fields to the wrong input views.
   */
  protected ActWorkinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertGiftView alertGiftView, MyInputView inputViewAddress, MyInputView inputViewCompanyTel,
      MyInputView inputViewIncome, MyInputView inputViewJob, MyInputView inputViewName,
      MyInputView inputViewRegion, MyInputView inputViewWorkYear, LinearLayout layoutBtn,
      LinearLayout layoutContent, MyTopBar myTopBar, MyButton nextBtn,
      ModifyUserInfoProgressView progressView, NestedScrollView scrollView) {
    // _localFieldCount is the number of observable fields the base class should watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertGiftView = alertGiftView;
    this.inputViewAddress = inputViewAddress;
    this.inputViewCompanyTel = inputViewCompanyTel;
    this.inputViewIncome = inputViewIncome;
    this.inputViewJob = inputViewJob;
    this.inputViewName = inputViewName;
    this.inputViewRegion = inputViewRegion;
    this.inputViewWorkYear = inputViewWorkYear;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.myTopBar = myTopBar;
    this.nextBtn = nextBtn;
    this.progressView = progressView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActWorkinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot chooses whether the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWorkinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_workinfo and returns its binding typed through the explicit type
    // argument.
    return ViewDataBinding.<ActWorkinfoBinding>inflateInternal(inflater, R.layout.act_workinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActWorkinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWorkinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWorkinfoBinding>inflateInternal(inflater, R.layout.act_workinfo, null, false, component);
  }

  public static ActWorkinfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWorkinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed since the inherited bind returns ViewDataBinding.
    return (ActWorkinfoBinding)bind(component, view, R.layout.act_workinfo);
  }
}
