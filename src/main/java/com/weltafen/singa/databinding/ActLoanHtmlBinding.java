/*
 * Declares typed references to the views of the act_loan_html layout, holds one bindable
 * BaseViewModel, and supplies static inflate and bind factories for that layout. A subclass maps
 * the tree and passes the eight views to the constructor, which only assigns them; the subclass
 * also implements setViewmodel, which fills mViewmodel for getViewmodel to return. The overloads
 * without a component argument take DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call the superclass with R.layout.act_loan_html.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.howard.common.base.webview.BridgeWebView;
import com.weltafen.singa.howard.common.views.MyTopBar;
import com.weltafen.singa.howard.common.views.SelectTabView;

public abstract class ActLoanHtmlBinding extends ViewDataBinding {
    @NonNull
    public final Button confirm;
    @NonNull
    public final LinearLayout layoutTab;
    @NonNull
    public final MyTopBar myTopBar;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final SelectTabView selectTab1;
    @NonNull
    public final SelectTabView selectTab2;
    @NonNull
    public final BridgeWebView webView;
    @NonNull
    public final BridgeWebView webView2;
    /**
     * This is written only through the subclass's setViewmodel and read through getViewmodel. It
     * stays null until setViewmodel is called with a value.
     */
    @Bindable
    protected BaseViewModel mViewmodel;
    /**
     * Parameters are positional and include two pairs of the same type (SelectTabView and
     * BridgeWebView). Passing a pair in swapped order would compile but would cross webView with
     * webView2, or selectTab1 with selectTab2.
     */
    protected ActLoanHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirm, LinearLayout layoutTab, MyTopBar myTopBar, ProgressBar progressbar,
        SelectTabView selectTab1, SelectTabView selectTab2, BridgeWebView webView,
        BridgeWebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.layoutTab = layoutTab;
        this.myTopBar = myTopBar;
        this.progressbar = progressbar;
        this.selectTab1 = selectTab1;
        this.selectTab2 = selectTab2;
        this.webView = webView;
        this.webView2 = webView2;
    }
    /**
     * This is abstract so that the subclass decides what storing the variable does. It can also be
     * reached by id through setVariable.
     */
    public abstract void setViewmodel(@Nullable BaseViewModel Viewmodel);
    @Nullable
    public BaseViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActLoanHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root provides the layout params, and attachToRoot decides
        // whether the tree is added under it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLoanHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLoanHtmlBinding>inflateInternal(inflater, R.layout.act_loan_html, root, attachToRoot, component);
    }

    @NonNull
    public static ActLoanHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActLoanHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false produce a detached tree that the caller must place
        // in a hierarchy itself.
        return ViewDataBinding.<ActLoanHtmlBinding>inflateInternal(inflater, R.layout.act_loan_html, null, false, component);
    }

    public static ActLoanHtmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActLoanHtmlBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view already inflated from act_loan_html through the superclass with this
        // layout id, then casts the result.
        return (ActLoanHtmlBinding)bind(component, view, R.layout.act_loan_html);
    }
}
