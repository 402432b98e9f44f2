/*
 * An abstract binding for the splash layout. It holds one bindable variable, a SplashViewModel,
 * with a public getter and an abstract setter that subclasses implement. The inflate overloads end
 * in inflateInternal with act_splash, and the bind overloads wrap a view tree that already holds
 * that layout. The overloads without a component use DataBindingUtil's default component.
 */
package com.weltafen.singa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.splash.SplashViewModel;

abstract public class ActSplashBinding extends ViewDataBinding {
    @Bindable
    protected SplashViewModel mViewmodel;

    /**
     * Takes no view arguments, since no views are exposed as fields.
     */
    protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Subclasses store the view model; setVariable also calls this for the viewmodel id.
     */
    public abstract void setViewmodel(@Nullable SplashViewModel viewmodel);

    @Nullable
    public SplashViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable Object component) {
        // attachToRoot decides whether the view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, null, false, component);
    }

    public static ActSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view tree built from act_splash.
        return (ActSplashBinding) bind(component, view, R.layout.act_splash);
    }

}
