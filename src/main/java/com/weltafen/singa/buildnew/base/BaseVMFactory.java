/*
 * Builds view models for a ViewModelProvider by matching the requested class against a fixed list.
 * Each match gets the application and the model passed to the constructor. A factory carries one
 * model, which is cast to the type the matched view model expects.
 */
package com.weltafen.singa.buildnew.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.loan.loan.LoanModel;
import com.weltafen.singa.buildnew.loan.loan.LoanViewModel;
import com.weltafen.singa.buildnew.login.LoginModel;
import com.weltafen.singa.buildnew.login.LoginViewModel;
import com.weltafen.singa.buildnew.main.MainModel;
import com.weltafen.singa.buildnew.main.MainViewModel;
import com.weltafen.singa.buildnew.order.OrderModel;
import com.weltafen.singa.buildnew.order.OrderViewModel;
import com.weltafen.singa.buildnew.repay.RepayModel;
import com.weltafen.singa.buildnew.repay.RepayViewModel;
import com.weltafen.singa.buildnew.splash.SplashModel;
import com.weltafen.singa.buildnew.splash.SplashViewModel;
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel;
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraViewModel;

/**
 * 通用ViewModel工厂，主要用于统一创建ViewModel
 */
public class BaseVMFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;
    /**
     * Shared by whichever class is created; it must be of the model type that the requested view
     * model takes.
     */
    private final BaseModel mModel;

    public BaseVMFactory(BaseModel mModel) {
        this.mApplication = SingaApplication.getInstance();
        this.mModel = mModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        // isAssignableFrom is true when aClass is the listed class or one of its supertypes.
        // Because BaseViewModel is tested first, a request for ViewModel.class or
        // AndroidViewModel.class returns a plain BaseViewModel with no model.
        if (aClass.isAssignableFrom(BaseViewModel.class)) {
            return (T) new BaseViewModel<>(mApplication);
        }
        if (aClass.isAssignableFrom(LoginViewModel.class)) {
            // A model of any other type makes this cast throw ClassCastException; the same holds
            // for each branch below.
            return (T) new LoginViewModel(mApplication, (LoginModel) mModel);
        }
        if (aClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, (SplashModel) mModel);
        }
        if (aClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, (MainModel) mModel);
        }
        if (aClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(mApplication, (OrderModel) mModel);
        }
        if (aClass.isAssignableFrom(VerifyCameraViewModel.class)) {
            return (T) new VerifyCameraViewModel(mApplication, (VerifyCameraModel) mModel);
        }
        if (aClass.isAssignableFrom(LoanViewModel.class)) {
            return (T) new LoanViewModel(mApplication, (LoanModel) mModel);
        }
        if (aClass.isAssignableFrom(RepayViewModel.class)) {
            return (T) new RepayViewModel(mApplication, (RepayModel) mModel);
        }
        // Reached by any class that is none of the listed view models and no supertype of one.
        throw new IllegalArgumentException("Unknown ViewModel class: " + aClass.getName());
    }
}
