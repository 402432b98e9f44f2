/*
 * Holds final references to the twenty-two views of the user-editing layout, plus the static
 * inflate and bind entry points for R.layout.act_edit_user. Public overloads without a component
 * supply DataBindingUtil's default component and delegate to deprecated overloads. Those call
 * inflateInternal or bind and cast the result to this type. The constructor only stores the views
 * passed in; looking them up in the tree and passing them in the right order is a subclass's job.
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
import com.weltafen.singa.howard.common.views.ActionButtonView;
import com.weltafen.singa.howard.common.views.AlertGiftView;
import com.weltafen.singa.howard.common.views.ModifyUserInfoProgressView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.input.MyInputView;

public abstract class ActEditUserBinding extends ViewDataBinding {

    /**
     * The four ActionButtonView fields share a type, so which view each holds depends only on
     * argument position in the constructor call.
     */
    @NonNull
    public final ActionButtonView abvEducation;

    @NonNull
    public final ActionButtonView abvHouseSituation;

    @NonNull
    public final ActionButtonView abvMarriagegStatus;

    @NonNull
    public final ActionButtonView abvSex;

    /**
     * Typed as AlertGiftView here, while ActEditAdditionalInfoBinding declares the same name as a
     * ConstraintLayout.
     */
    @NonNull
    public final AlertGiftView alertGiftView;

    /**
     * The eleven MyInputView fields that follow are likewise told apart only by constructor
     * position.
     */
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
    public final MyInputView inputViewRegion;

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
    public final ModifyUserInfoProgressView progressView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters are in the fields' character order. For example, inputViewRT comes before
     * inputViewRegion because uppercase T sorts before lowercase e. Passing same-typed views in
     * other positions compiles but stores each view in the wrong field.
     */
    protected ActEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionButtonView abvEducation, ActionButtonView abvHouseSituation,
        ActionButtonView abvMarriagegStatus, ActionButtonView abvSex, AlertGiftView alertGiftView,
        MyInputView inputViewAddress, MyInputView inputViewBirthAddress,
        MyInputView inputViewBirthDay, MyInputView inputViewEmail, MyInputView inputViewKtpNumber,
        MyInputView inputViewMother, MyInputView inputViewName, MyInputView inputViewPostCode,
        MyInputView inputViewRT, MyInputView inputViewRegion, MyInputView inputViewWhatsApp,
        LinearLayout layoutBtn, LinearLayout layoutContent, MyTopBar myTopBar, MyButton nextBtn,
        ModifyUserInfoProgressView progressView, NestedScrollView scrollView) {
        // The count of observable local fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.abvEducation = abvEducation;
        this.abvHouseSituation = abvHouseSituation;
        this.abvMarriagegStatus = abvMarriagegStatus;
        this.abvSex = abvSex;
        this.alertGiftView = alertGiftView;
        this.inputViewAddress = inputViewAddress;
        this.inputViewBirthAddress = inputViewBirthAddress;
        this.inputViewBirthDay = inputViewBirthDay;
        this.inputViewEmail = inputViewEmail;
        this.inputViewKtpNumber = inputViewKtpNumber;
        this.inputViewMother = inputViewMother;
        this.inputViewName = inputViewName;
        this.inputViewPostCode = inputViewPostCode;
        this.inputViewRT = inputViewRT;
        this.inputViewRegion = inputViewRegion;
        this.inputViewWhatsApp = inputViewWhatsApp;
        this.layoutBtn = layoutBtn;
        this.layoutContent = layoutContent;
        this.myTopBar = myTopBar;
        this.nextBtn = nextBtn;
        this.progressView = progressView;
        this.scrollView = scrollView;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters and the caller must add the view.
     */
    @NonNull
    public static ActEditUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component goes to inflateInternal unchanged; callers of the non-deprecated overloads get
     * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
     */
    @NonNull
    @Deprecated
    public static ActEditUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActEditUserBinding)inflateInternal(inflater, R.layout.act_edit_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until attached.
     */
    @NonNull
    public static ActEditUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null parent and false makes this match the four-argument overload called with root
     * null.
     */
    @NonNull
    @Deprecated
    public static ActEditUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActEditUserBinding)inflateInternal(inflater, R.layout.act_edit_user, null, false, component);
    }
    /**
     * Expects a view tree inflated from R.layout.act_edit_user; the result is cast to this type.
     */
    public static ActEditUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEditUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActEditUserBinding)bind(component, view, R.layout.act_edit_user);
    }
}
