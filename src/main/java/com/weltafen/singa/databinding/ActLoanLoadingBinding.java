/*
 * Declares the two views of the act_loan_loading layout, an ImageView named progress and a
 * TextView named tv1, together with static factories to inflate or bind that layout. The
 * constructor only assigns the views a subclass passes in. The overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated overloads, which
 * call the superclass with R.layout.act_loan_loading.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;

public abstract class ActLoanLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView progress;
    @NonNull
    public final TextView tv1;
    /**
     * The two views arrive positionally, and the types differ, so a swapped pair would not
     * compile. _localFieldCount goes to the superclass unchanged.
     */
    protected ActLoanLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView progress, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tv1 = tv1;
    }

    @NonNull
    public static ActLoanLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root provides the layout params, and attachToRoot chooses
        // whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLoanLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLoanLoadingBinding>inflateInternal(inflater, R.layout.act_loan_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActLoanLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLoanLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false returns a detached tree that the
        // caller must attach itself.
        return ViewDataBinding.<ActLoanLoadingBinding>inflateInternal(inflater, R.layout.act_loan_loading, null, false, component);
    }

    public static ActLoanLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActLoanLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass looks up or creates the binding for this layout id on the given view, and
        // the result is cast to this type.
        return (ActLoanLoadingBinding)bind(component, view, R.layout.act_loan_loading);
    }
}
