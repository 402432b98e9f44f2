/*
 * Declares typed handles for the act_down_load_agreement_pdf layout: a download button, the
 * LinearLayout holding it, a top bar and a PDFView from the barteksc pdf viewer library. It also
 * provides static factories that inflate or bind that layout. Each factory funnels into
 * inflateInternal or the library's bind with the same layout id and casts the result to this type.
 * The four view fields are final and are filled once by the constructor, which subclasses call
 * with the views already cast.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActDownLoadAgreementPdfBinding extends ViewDataBinding {
  @NonNull
  public final MyButton btnDown;

  @NonNull
  public final LinearLayout layoutDown;

  @NonNull
  public final MyTopBar myTopBar;

  @NonNull
  public final PDFView pdfView;

  /**
   * Parameters are in name order, not view-tree order, so a subclass must pass each view in its
   * matching position.
   */
  protected ActDownLoadAgreementPdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyButton btnDown, LinearLayout layoutDown, MyTopBar myTopBar,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.layoutDown = layoutDown;
    this.myTopBar = myTopBar;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActDownLoadAgreementPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDownLoadAgreementPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActDownLoadAgreementPdfBinding>inflateInternal(inflater, R.layout.act_down_load_agreement_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActDownLoadAgreementPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDownLoadAgreementPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActDownLoadAgreementPdfBinding>inflateInternal(inflater, R.layout.act_down_load_agreement_pdf, null, false, component);
  }

  @NonNull
  public static ActDownLoadAgreementPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDownLoadAgreementPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of act_down_load_agreement_pdf; the result is cast to this type.
    return (ActDownLoadAgreementPdfBinding)bind(component, view, R.layout.act_down_load_agreement_pdf);
  }
}
