/*
 * Exposes the login screen's network operations by handing each request and the caller's observer
 * to the LoginModel held in the inherited model field. These cover email, phone-code and
 * phone-password login, SMS, voice and email code resends, email verification for a forgotten
 * password, a phone first step, password setting and an email-display check. Results reach callers
 * only through the observer they pass. The two tracking calls are the exception: they build their
 * own subscriber, so callers never see a result.
 */
package com.weltafen.singa.buildnew.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.beans.channel.BuriedPointRequest;
import com.weltafen.singa.buildnew.beans.login.BuryPointRequest;
import com.weltafen.singa.buildnew.beans.login.LoginRequest;
import com.weltafen.singa.buildnew.beans.login.LoginSMSRequest;
import com.weltafen.singa.buildnew.beans.login.ResendEmailVerificationRequest;
import com.weltafen.singa.buildnew.beans.login.ResendSMSVerificationRequest;
import com.weltafen.singa.buildnew.beans.login.VerifyEmailRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.hjq.toast.ToastUtils;

public class LoginViewModel extends BaseViewModel<LoginModel> {

    /**
     * The model is handed straight to BaseViewModel, and every method below goes through the
     * inherited model field.
     */
    public LoginViewModel(@NonNull Application application, LoginModel model) {
        super(application, model);
    }


    /**
     * Methods differ in whether they take ApiSubscriber or ApiSubscriObs, so a caller must pass
     * the type the model method for that call expects.
     */
    public void loginWithEmail(LoginRequest request,ApiSubscriber obs){
        model.loginWithEmail(request,obs);
    }

    public void loginWithPhone(LoginSMSRequest request,ApiSubscriObs obs){
        model.loginWithPhone(request,obs);
    }

    public void resendSMSVerification(ResendSMSVerificationRequest request,ApiSubscriber obs){
        model.resendSMSVerification(request,obs);
    }

    public void resendVoiceVerification(ResendSMSVerificationRequest request,ApiSubscriber obs){
        model.resendVoiceVerification(request,obs);
    }
    /**
     * This call is fire-and-forget. Success, start and finish are ignored, and a failure only
     * shows the returned message as a toast, without its code.
     */
    public void buriedPoint(BuriedPointRequest request){
        model.buriedPoint(request, new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onInit() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.show(msg);
            }
        });
    }
    /**
     * Unlike buriedPoint, this call also ignores failures, so nothing about its outcome is visible
     * to the user or the caller.
     */
    public void buryPoint(BuryPointRequest request){
        model.buryPoint(request, new ApiSubscriber() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onInit() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }
    public void resendEmailVerification(ResendEmailVerificationRequest request,ApiSubscriber obs){
        model.resendEmailVerification(request,obs);
    }

    public void forgotPasswordVerifyEmail(VerifyEmailRequest request,ApiSubscriObs obs){
        model.forgotPasswordVerifyEmail(request,obs);
    }

    /**
     * No request body is sent; the caller learns the answer only through the observer.
     */
    public void judgeEmailShow(ApiSubscriObs obs){
        model.judgeEmailShow(obs);
    }

    /**
     * This reuses the resend-code request type as the payload for the phone first step.
     */
    public void firstStepByPhone(ResendSMSVerificationRequest request,ApiSubscriObs obs){
        model.firstStepByPhone(request,obs);
    }
    /**
     * Phone-password login and password setting both reuse the SMS login request type.
     */
    public void loginPhonePassword(LoginSMSRequest request,ApiSubscriObs obs){
        model.loginPhonePassword(request,obs);
    }
    public void settingPassword(LoginSMSRequest request,ApiSubscriObs obs){
        model.settingPassword(request,obs);
    }

}
