/*
 * Holds typed references to the eight named views of the act_change_bank layout, including three
 * MyInputView fields, a MyButton and the top bar. Static inflate overloads build the binding by
 * inflating that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view tree already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActChangeBankBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnOk;

  @NonNull
  public final MyInputView inputViewBankNum;

  @NonNull
  public final MyInputView inputViewBankNum2;

  @NonNull
  public final MyInputView inputViewName;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stores each argument in the final field of the same name. The subclass chooses which layout
   * view fills each parameter.
   */
  protected ActChangeBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnOk, MyInputView inputViewBankNum, MyInputView inputViewBankNum2,
      MyInputView inputViewName, LinearLayout layoutBtn, LinearLayout layoutContent,
      MyTopBar myTopBar, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.inputViewBankNum = inputViewBankNum;
    this.inputViewBankNum2 = inputViewBankNum2;
    this.inputViewName = inputViewName;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.myTopBar = myTopBar;
    this.scrollView = scrollView;
  }

  /**
   * With a non-null root and attachToRoot true, the new views are added to root. Otherwise root,
   * if given, only lends layout parameters.
   */
  @NonNull
  public static ActChangeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangeBankBinding>inflateInternal(inflater, R.layout.act_change_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * container.
   */
  @NonNull
  public static ActChangeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChangeBankBinding>inflateInternal(inflater, R.layout.act_change_bank, null, false, component);
  }

  /**
   * The view must come from act_change_bank, since that layout id decides which binding is built.
   */
  public static ActChangeBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChangeBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChangeBankBinding)bind(component, view, R.layout.act_change_bank);
  }
}
