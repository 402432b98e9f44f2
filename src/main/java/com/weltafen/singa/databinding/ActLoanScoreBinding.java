/*
 * Declares typed handles for the views of the loan score screen and the static entry points that
 * create or attach them. The inflate overloads without a component pass the default
 * DataBindingComponent to the overloads that take one, and those inflate R.layout.act_loan_score
 * through inflateInternal. bind does the same for a view that already exists. Each view field is
 * final and assigned once in the protected constructor, from views that a subclass located in the
 * layout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.NoPaddingTextView;
import com.weltafen.singa.howard.common.views.StarView;

/**
 * Callers hold this abstract type, while the concrete subclass finds the views and handles
 * rebinding; every factory below returns a binding typed as this class.
 */
public abstract class ActLoanScoreBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnBackHome;

  @NonNull
  public final MyButton btnGoGooglePlay;

  @NonNull
  public final MyButton btnReApply;

  @NonNull
  public final MyButton btnSubmitComment;

  @NonNull
  public final MyButton btnViewDetail;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final LinearLayout layoutBackHome;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutInputBg;

  @NonNull
  public final LinearLayout layoutScoreAlert;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final ConstraintLayout layoutViewDetail;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StarView starView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAnotherLoan;

  @NonNull
  public final TextView tvLeaveFeedback;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final NoPaddingTextView tvTextView;

  @NonNull
  public final TextView tvTextView1;

  @NonNull
  public final NoPaddingTextView tvTextView3;

  /**
   * Each argument is stored unchanged. A subclass passes views by position in exactly this
   * parameter order, which is not the slot order of its lookup table, so reordering these
   * parameters silently wires the wrong views wherever two have the same type. _localFieldCount
   * sizes the base class's tracking of observable fields; 0 means none are watched.
   */
  protected ActLoanScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnBackHome, MyButton btnGoGooglePlay, MyButton btnReApply,
      MyButton btnSubmitComment, MyButton btnViewDetail, AppCompatEditText etComment,
      ImageView imageView2, ConstraintLayout layout2, ConstraintLayout layout3,
      ConstraintLayout layout4, LinearLayout layoutBackHome, LinearLayout layoutContent,
      ConstraintLayout layoutInputBg, LinearLayout layoutScoreAlert, LinearLayout layoutTip1,
      LinearLayout layoutTip2, ConstraintLayout layoutViewDetail, MyTopBar myTabbar,
      NestedScrollView scrollView, StarView starView, TextView tvAmount, TextView tvAnotherLoan,
      TextView tvLeaveFeedback, TextView tvNextStep, NoPaddingTextView tvTextView,
      TextView tvTextView1, NoPaddingTextView tvTextView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnGoGooglePlay = btnGoGooglePlay;
    this.btnReApply = btnReApply;
    this.btnSubmitComment = btnSubmitComment;
    this.btnViewDetail = btnViewDetail;
    this.etComment = etComment;
    this.imageView2 = imageView2;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutBackHome = layoutBackHome;
    this.layoutContent = layoutContent;
    this.layoutInputBg = layoutInputBg;
    this.layoutScoreAlert = layoutScoreAlert;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.layoutViewDetail = layoutViewDetail;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.starView = starView;
    this.tvAmount = tvAmount;
    this.tvAnotherLoan = tvAnotherLoan;
    this.tvLeaveFeedback = tvLeaveFeedback;
    this.tvNextStep = tvNextStep;
    this.tvTextView = tvTextView;
    this.tvTextView1 = tvTextView1;
    this.tvTextView3 = tvTextView3;
  }

  /**
   * Uses the process-wide default component, which stays null unless the app installs one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActLoanScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActLoanScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root still supplies layout parameters for
    // the inflated view but does not receive it as a child.
    return ViewDataBinding.<ActLoanScoreBinding>inflateInternal(inflater, R.layout.act_loan_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoanScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActLoanScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout attributes have no parent to resolve
    // against, and the view is returned unattached for the caller to place, for example with
    // setContentView.
    return ViewDataBinding.<ActLoanScoreBinding>inflateInternal(inflater, R.layout.act_loan_score, null, false, component);
  }

  @NonNull
  public static ActLoanScoreBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, so the view must already
    // hold the act_loan_score hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActLoanScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_loan_score; the layout id passed here tells
    // ViewDataBinding which binding class to build.
    return (ActLoanScoreBinding)bind(component, view, R.layout.act_loan_score);
  }
}
