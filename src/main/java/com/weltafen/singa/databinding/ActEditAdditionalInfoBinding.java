/*
 * Holds final references to fourteen views of the additional-info editing layout, plus the static
 * inflate and bind entry points for R.layout.act_edit_additional_info. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call inflateInternal or bind and cast the result to this type. The constructor stores the
 * views it is given in parameter order, and finding them in the tree is left to a concrete
 * subclass.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActEditAdditionalInfoBinding extends ViewDataBinding {

    /**
     * Typed here as ConstraintLayout, while ActEditUserBinding declares a field of the same name
     * as AlertGiftView, so code written against one binding cannot assume the other's type.
     */
    @NonNull
    public final ConstraintLayout alertGiftView;

    @NonNull
    public final ImageView imageView;

    /**
     * input1 and input2 share a type, so only their position in the constructor call decides which
     * view each field holds.
     */
    @NonNull
    public final MyInputView input1;

    @NonNull
    public final MyInputView input2;

    @NonNull
    public final ImageView ivSameKtp;

    @NonNull
    public final LinearLayout layoutAddMore;

    @NonNull
    public final LinearLayout layoutBtn;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout layoutItemAdditionalInfoViewContainer;

    @NonNull
    public final MyTopBar myTopBar;

    @NonNull
    public final MyButton nextBtn;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vLoadingView;

    /**
     * Parameters are in the fields' alphabetical order. Since two MyInputView, two ImageView and
     * four LinearLayout parameters share types, passing same-typed views in the wrong position
     * compiles and silently swaps fields.
     */
    protected ActEditAdditionalInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout alertGiftView, ImageView imageView,
        MyInputView input1, MyInputView input2, ImageView ivSameKtp, LinearLayout layoutAddMore,
        LinearLayout layoutBtn, LinearLayout layoutContent,
        LinearLayout layoutItemAdditionalInfoViewContainer, MyTopBar myTopBar, MyButton nextBtn,
        NestedScrollView scrollView, AppCompatTextView tvTitle, View vLoadingView) {
        // The count of observable local fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertGiftView = alertGiftView;
        this.imageView = imageView;
        this.input1 = input1;
        this.input2 = input2;
        this.ivSameKtp = ivSameKtp;
        this.layoutAddMore = layoutAddMore;
        this.layoutBtn = layoutBtn;
        this.layoutContent = layoutContent;
        this.layoutItemAdditionalInfoViewContainer = layoutItemAdditionalInfoViewContainer;
        this.myTopBar = myTopBar;
        this.nextBtn = nextBtn;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.vLoadingView = vLoadingView;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters and the caller must add the view.
     */
    @NonNull
    public static ActEditAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is forwarded to inflateInternal unchanged; the non-deprecated overloads pass
     * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
     */
    @NonNull
    @Deprecated
    public static ActEditAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActEditAdditionalInfoBinding)inflateInternal(inflater, R.layout.act_edit_additional_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view has no parent layout parameters until attached.
     */
    @NonNull
    public static ActEditAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEditAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActEditAdditionalInfoBinding)inflateInternal(inflater, R.layout.act_edit_additional_info, null, false, component);
    }
    /**
     * Expects a view tree inflated from R.layout.act_edit_additional_info; the result is cast to
     * this type.
     */
    public static ActEditAdditionalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEditAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActEditAdditionalInfoBinding)bind(component, view, R.layout.act_edit_additional_info);
    }
}
