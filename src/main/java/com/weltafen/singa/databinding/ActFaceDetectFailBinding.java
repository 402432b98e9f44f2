/*
 * Provides typed access to the views of the act_face_detect_fail layout, among them a retry
 * button, a top bar and a scroll container, plus static factories. inflate creates the tree from
 * the layout, and bind adopts an existing one. Both go through ViewDataBinding, which instantiates
 * the concrete subclass and fills these final fields through the protected constructor. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * accept one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActFaceDetectFailBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnRetry;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final LinearLayout layoutTip1;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final MyTopBar myTabbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Stores references already located in the tree. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActFaceDetectFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton btnRetry, ImageView imageView2, ConstraintLayout layout1, LinearLayout layout2,
      LinearLayout layoutContent, LinearLayout layoutRetry, LinearLayout layoutTip1,
      LinearLayout layoutTip2, MyTopBar myTabbar, NestedScrollView scrollView, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imageView2 = imageView2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutContent = layoutContent;
    this.layoutRetry = layoutRetry;
    this.layoutTip1 = layoutTip1;
    this.layoutTip2 = layoutTip2;
    this.myTabbar = myTabbar;
    this.scrollView = scrollView;
    this.tvNextStep = tvNextStep;
  }

  @NonNull
  public static ActFaceDetectFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent, so the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFaceDetectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActFaceDetectFailBinding>inflateInternal(inflater, R.layout.act_face_detect_fail, null, false, component);
  }

  @NonNull
  public static ActFaceDetectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only takes effect when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFaceDetectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the cast-free generic return type line up with this
    // class.
    return ViewDataBinding.<ActFaceDetectFailBinding>inflateInternal(inflater, R.layout.act_face_detect_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActFaceDetectFailBinding bind(@NonNull View view) {
    // view must be the root of an act_face_detect_fail tree, because the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFaceDetectFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type.
    return (ActFaceDetectFailBinding)bind(component, view, R.layout.act_face_detect_fail);
  }
}
