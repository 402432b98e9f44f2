/*
 * Holds typed references to twelve named views of the act_change_bank_review layout, among them a
 * MyButton, an ImageView, three tip rows and an AppCompatTextView. Static inflate overloads create
 * the binding by inflating that layout through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a tree that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions. Every path yields
 * a subclass instance that sets the fields through the protected constructor.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActChangeBankReviewBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnBackHome;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayout layoutBackHome;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final LinearLayout layoutTip3;

  /**
   * The top bar here is named myTabbar, not myTopBar as in the sibling bank layouts, so code
   * shared across those screens cannot reach it by one field name.
   */
  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Assigns each argument to the matching final field. Which view goes where is decided by the
   * subclass.
   */
  protected ActChangeBankReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnBackHome, ImageView imageView2, ConstraintLayout layout2,
      LinearLayout layoutBackHome, LinearLayout layoutContent, LinearLayout layoutTip1,
      LinearLayout layoutTip2, LinearLayout layoutTip3, MyTopBar myTabbar, NestedScrollView scrollView,
      TextView tvNextStep, AppCompatTextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.imageView2 = imageView2;
    this.layout2 = layout2;
    this.layoutBackHome = layoutBackHome;
    this.layoutContent = layoutContent;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutTip3 = layoutTip3;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.tvNextStep = tvNextStep;
    this.tvTip2 = tvTip2;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated tree to root. With attachToRoot false
   * the tree stays detached and root only supplies layout parameters.
   */
  @NonNull
  public static ActChangeBankReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangeBankReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangeBankReviewBinding>inflateInternal(inflater, R.layout.act_change_bank_review, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ActChangeBankReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangeBankReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChangeBankReviewBinding>inflateInternal(inflater, R.layout.act_change_bank_review, null, false, component);
  }

  /**
   * Only valid for views inflated from act_change_bank_review, as that layout id chooses the
   * binding that is built.
   */
  public static ActChangeBankReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChangeBankReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChangeBankReviewBinding)bind(component, view, R.layout.act_change_bank_review);
  }
}
