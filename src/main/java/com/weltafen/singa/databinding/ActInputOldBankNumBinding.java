/*
 * Holds typed references to the nine views of the act_input_old_bank_num layout: a top bar, a
 * nested scroll view, two linear layouts, three MyInputView fields, a MyButton and a plain loading
 * view. The layout declares no bindable variables, so the class acts only as a view holder. The
 * static inflate and bind factories pass this layout's id to ViewDataBinding, and the concrete
 * subclass hands every view to the constructor.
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

public abstract class ActInputOldBankNumBinding extends ViewDataBinding {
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
   * It is typed only as View, so callers get just the base View API for the loading view.
   */
  @NonNull
  public final View vLoadingView;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * supply each view in the matching position or the fields will point at the wrong views.
   */
  protected ActInputOldBankNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnOk, MyInputView inputViewBankNum, MyInputView inputViewBankNum2,
      MyInputView inputViewName, LinearLayout layoutBtn, LinearLayout layoutContent,
      MyTopBar myTopBar, NestedScrollView scrollView, View vLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.inputViewBankNum = inputViewBankNum;
    this.inputViewBankNum2 = inputViewBankNum2;
    this.inputViewName = inputViewName;
    this.layoutBtn = layoutBtn;
    this.layoutContent = layoutContent;
    this.myTopBar = myTopBar;
    this.scrollView = scrollView;
    this.vLoadingView = vLoadingView;
  }

  @NonNull
  public static ActInputOldBankNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInputOldBankNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActInputOldBankNumBinding>inflateInternal(inflater, R.layout.act_input_old_bank_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActInputOldBankNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInputOldBankNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any
    // container.
    return ViewDataBinding.<ActInputOldBankNumBinding>inflateInternal(inflater, R.layout.act_input_old_bank_num, null, false, component);
  }

  @NonNull
  public static ActInputOldBankNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInputOldBankNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (ActInputOldBankNumBinding)bind(component, view, R.layout.act_input_old_bank_num);
  }
}
