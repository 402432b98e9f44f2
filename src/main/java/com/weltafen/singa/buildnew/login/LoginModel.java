/*
 * Groups the login and account endpoints of apiService, each method handing the observable it gets
 * from apiService and the caller's observer to addSubscriber from BaseModel. Nothing is stored
 * between calls; each result reaches the caller only through its observer, apart from the
 * one-argument buriedPoint overload, which attaches empty callbacks and discards the outcome.
 * Several method names differ from the endpoint they call, such as loginWithEmail calling doLogin.
 */
package com.weltafen.singa.buildnew.login;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.beans.channel.BuriedPointRequest;
import com.weltafen.singa.buildnew.beans.login.BuryPointRequest;
import com.weltafen.singa.buildnew.beans.login.LoginRequest;
import com.weltafen.singa.buildnew.beans.login.LoginSMSRequest;
import com.weltafen.singa.buildnew.beans.login.ResendEmailVerificationRequest;
import com.weltafen.singa.buildnew.beans.login.ResendSMSVerificationRequest;
import com.weltafen.singa.buildnew.beans.login.VerifyEmailRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class LoginModel extends BaseModel {

    //用户邮箱登录
    public void loginWithEmail(LoginRequest request, ApiSubscriber apiSubscriber) {
        // Maps to apiService.doLogin, not a method named after email login.
        addSubscriber(apiService.doLogin(request), apiSubscriber);
    }

    //用户电话登录
    public void loginWithPhone(LoginSMSRequest request, ApiSubscriObs apiSubscriber) {
        // Uses ApiSubscriObs and the doPhoneLogin endpoint, unlike the email variant above.
        addSubscriber(apiService.doPhoneLogin(request), apiSubscriber);
    }

    /**
     * APP端手机号登录/注册 - 获取短信验证码
     */
    public void resendSMSVerification(ResendSMSVerificationRequest request, ApiSubscriber apiSubscriber) {
        // Despite the resend name, this calls sendLoginSMSVerification.
        addSubscriber(apiService.sendLoginSMSVerification(request), apiSubscriber);
    }

    public void resendVoiceVerification(ResendSMSVerificationRequest request, ApiSubscriber apiSubscriber) {
        // Reuses ResendSMSVerificationRequest for the voice endpoint, so the same phone payload
        // serves both SMS and voice codes.
        addSubscriber(apiService.sendLoginVoiceVerification(request), apiSubscriber);
    }

    //重新发送邮件
    public void resendEmailVerification(ResendEmailVerificationRequest request, ApiSubscriber apiSubscriber) {
        addSubscriber(apiService.sendEmailVerification(request), apiSubscriber);
    }

    /**
     * 忘记密码-验证邮箱
     */
    public void forgotPasswordVerifyEmail(VerifyEmailRequest request, ApiSubscriObs apiSubscriber) {
        addSubscriber(apiService.forgotPasswordVerifyEmail(request), apiSubscriber);
    }

    /**
     * 是否显示邮箱登录/注册按钮
     */
    public void judgeEmailShow(ApiSubscriObs apiSubscriber) {
        // Takes no request; the server's reply alone decides whether the email buttons show.
        addSubscriber(apiService.judgeEmailShow(), apiSubscriber);
    }

    /**
     * 埋点
     */
    public void buriedPoint(BuriedPointRequest request, ApiSubscriber apiSubscriber) {
        // Uses BuriedPointRequest, while buryPoint below uses BuryPointRequest and a different
        // endpoint.
        addSubscriber(apiService.buriedPoint(request), apiSubscriber);
    }

    /**
     * 埋点
     */
    public void buryPoint(BuryPointRequest request, ApiSubscriber apiSubscriber) {
        // LoginAct sends its one-time input_phone_number event through this endpoint.
        addSubscriber(apiService.buryPoint(request), apiSubscriber);
    }

    /**
     * 纯埋点，不取结果
     */
    public void buriedPoint(BuriedPointRequest buriedPointRequest) {
        // Fire-and-forget: all four callbacks are empty, so success and failure alike are ignored.
        addSubscriber(apiService.buriedPoint(buriedPointRequest), new ApiSubscriber() {
            @Override
            public void onInit() {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 发送邮箱验证码
     */
    public void sendEmailCode( Map map,ApiSubscriObs obs) {
        // The raw map is forwarded without type checks, as is the map in checkEmailCode below.
        addSubscriber(apiService.sendEmailCode(map),obs);
    }

    /**
     * 验证邮箱验证码
     */
    public void checkEmailCode( Map map,ApiSubscriObs obs) {
        addSubscriber(apiService.checkEmailCode(map),obs);
    }


    public void firstStepByPhone( ResendSMSVerificationRequest request,ApiSubscriObs obs){
        // LoginAct reads the type in this call's response to choose between verification and
        // password entry.
        addSubscriber(apiService.firstStepByPhone(request),obs);
    }

    public void loginPhonePassword( LoginSMSRequest request,ApiSubscriObs obs){
        // Password login and settingPassword both send a LoginSMSRequest, differing only in the
        // endpoint called.
        addSubscriber(apiService.loginPhonePassword(request),obs);
    }

    public void settingPassword( LoginSMSRequest request,ApiSubscriObs obs){
        addSubscriber(apiService.settingPassword(request),obs);
    }

}
