/*
 * Declares typed, public, final references to the views of the act_loan_details layout, together
 * with the static factories that inflate or bind that layout. A subclass maps the inflated tree
 * and passes one view per parameter into the protected constructor, which only assigns them, so
 * the fields stay fixed for the life of the binding. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.act_loan_details to the superclass's inflateInternal or bind. No
 * bindable variable is declared, so the class holds view references only.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.ItemLeftRightView;
import com.weltafen.singa.howard.common.views.MyButton;
import com.weltafen.singa.howard.common.views.MyTopBar;

public abstract class ActLoanDetailsBinding extends ViewDataBinding {
    /**
     * The field types must match the view classes in the layout, because the subclass casts each
     * mapped slot to the parameter type before the constructor receives it. btnRepayNow and
     * btnRollover are MyButton, while btnRollover2 is an AppCompatTextView.
     */
    @NonNull
    public final MyButton btnRepayNow;
    @NonNull
    public final MyButton btnRollover;
    @NonNull
    public final AppCompatTextView btnRollover2;
    @NonNull
    public final AppCompatImageView ivArrowRight;
    @NonNull
    public final ConstraintLayout layoutLoanAgreement;
    @NonNull
    public final LinearLayout layoutLoanDetail;
    @NonNull
    public final ConstraintLayout layoutNextStep;
    @NonNull
    public final LinearLayout layoutNotPaidOff;
    @NonNull
    public final LinearLayout layoutOrderInfo;
    @NonNull
    public final LinearLayout layoutPaidOff;
    @NonNull
    public final ConstraintLayout layoutPaymentCert;
    @NonNull
    public final ConstraintLayout layoutPaymentHistory;
    @NonNull
    public final ConstraintLayout layoutRepaymentSchedule;
    @NonNull
    public final ConstraintLayout layoutViewPrevious;
    @NonNull
    public final MyTopBar myTabbar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textview1;
    @NonNull
    public final TextView textview2;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final AppCompatTextView tvDes;
    @NonNull
    public final TextView tvLoanTip;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvViewPrevious;
    @NonNull
    public final ItemLeftRightView vBankAccount;
    @NonNull
    public final ItemLeftRightView vCreateTime;
    @NonNull
    public final ItemLeftRightView vInterest;
    /**
     * vLoadingView is typed as plain View, so any view class under that id passes the cast.
     */
    @NonNull
    public final View vLoadingView;
    @NonNull
    public final ItemLeftRightView vLoanPrincipal;
    @NonNull
    public final ItemLeftRightView vLoanPurpose;
    @NonNull
    public final ItemLeftRightView vOrderId;
    @NonNull
    public final ItemLeftRightView vReceivedAmount;
    @NonNull
    public final ItemLeftRightView vServiceCharge;
    /**
     * Parameters are positional and many share a type, for example the eleven TextView and
     * AppCompatTextView views. Swapping two same-typed arguments in the subclass would still
     * compile but would attach the wrong view to a field. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ActLoanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyButton btnRepayNow, MyButton btnRollover, AppCompatTextView btnRollover2,
        AppCompatImageView ivArrowRight, ConstraintLayout layoutLoanAgreement,
        LinearLayout layoutLoanDetail, ConstraintLayout layoutNextStep,
        LinearLayout layoutNotPaidOff, LinearLayout layoutOrderInfo, LinearLayout layoutPaidOff,
        ConstraintLayout layoutPaymentCert, ConstraintLayout layoutPaymentHistory,
        ConstraintLayout layoutRepaymentSchedule, ConstraintLayout layoutViewPrevious,
        MyTopBar myTabbar, NestedScrollView scrollView, TextView textview1, TextView textview2,
        TextView tvAmount, AppCompatTextView tvDes, TextView tvLoanTip, TextView tvMoney,
        TextView tvStatus, TextView tvTotalTime, TextView tvViewPrevious,
        ItemLeftRightView vBankAccount, ItemLeftRightView vCreateTime, ItemLeftRightView vInterest,
        View vLoadingView, ItemLeftRightView vLoanPrincipal, ItemLeftRightView vLoanPurpose,
        ItemLeftRightView vOrderId, ItemLeftRightView vReceivedAmount,
        ItemLeftRightView vServiceCharge) {
        // The superclass receives the component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRepayNow = btnRepayNow;
        this.btnRollover = btnRollover;
        this.btnRollover2 = btnRollover2;
        this.ivArrowRight = ivArrowRight;
        this.layoutLoanAgreement = layoutLoanAgreement;
        this.layoutLoanDetail = layoutLoanDetail;
        this.layoutNextStep = layoutNextStep;
        this.layoutNotPaidOff = layoutNotPaidOff;
        this.layoutOrderInfo = layoutOrderInfo;
        this.layoutPaidOff = layoutPaidOff;
        this.layoutPaymentCert = layoutPaymentCert;
        this.layoutPaymentHistory = layoutPaymentHistory;
        this.layoutRepaymentSchedule = layoutRepaymentSchedule;
        this.layoutViewPrevious = layoutViewPrevious;
        this.myTabbar = myTabbar;
        this.scrollView = scrollView;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.tvAmount = tvAmount;
        this.tvDes = tvDes;
        this.tvLoanTip = tvLoanTip;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTotalTime = tvTotalTime;
        this.tvViewPrevious = tvViewPrevious;
        this.vBankAccount = vBankAccount;
        this.vCreateTime = vCreateTime;
        this.vInterest = vInterest;
        this.vLoadingView = vLoadingView;
        this.vLoanPrincipal = vLoanPrincipal;
        this.vLoanPurpose = vLoanPurpose;
        this.vOrderId = vOrderId;
        this.vReceivedAmount = vReceivedAmount;
        this.vServiceCharge = vServiceCharge;
    }

    /**
     * As with LayoutInflater, root supplies the layout params, and attachToRoot decides whether
     * the inflated tree is added to root.
     */
    @NonNull
    public static ActLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it, typed
        // through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActLoanDetailsBinding>inflateInternal(inflater, R.layout.act_loan_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, which differs from the three-argument overload
        // that takes a root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree with no parent layout params,
        // which the caller must add to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActLoanDetailsBinding>inflateInternal(inflater, R.layout.act_loan_details, null, false, component);
    }

    /**
     * This is for a view already inflated from act_loan_details, and it does not inflate anything.
     */
    public static ActLoanDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActLoanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind looks up or creates the binding for this layout id on the given
        // view, and the result is cast to this type.
        return (ActLoanDetailsBinding)bind(component, view, R.layout.act_loan_details);
    }
}
