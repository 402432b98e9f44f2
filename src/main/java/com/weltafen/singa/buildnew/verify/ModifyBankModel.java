/*
 * Verification request layer. Each method passes one apiService request and the caller's
 * subscriber to the inherited addSubscriber. The model keeps no state of its own. Callers such as
 * the bank-change dialog create one instance and call it once per button press.
 */
package com.weltafen.singa.buildnew.verify;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.beans.login.ResendSMSVerificationRequest;
import com.weltafen.singa.buildnew.beans.verify.SMSVerificationRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class ModifyBankModel extends BaseModel {




    public void resendSMSVerification(ResendSMSVerificationRequest request, ApiSubscriber apiSubscriber){
        // The resend path reuses the login SMS endpoint, sendLoginSMSVerification, rather than a
        // separate resend request.
        addSubscriber(apiService.sendLoginSMSVerification(request),apiSubscriber);
    }

    public void SMSVerification(SMSVerificationRequest request, ApiSubscriber apiSubscriber){
        addSubscriber(apiService.SMSVerification(request),apiSubscriber);
    }

    //send code
    public void sendCode(Map payload, ApiSubscriObs apiSubscriber){
        // The payload keys are up to the caller. The bank dialog sends mobile_phone and type, and
        // checkCode gets the same keys plus code.
        addSubscriber(apiService.sendEmailCode(payload),apiSubscriber);
    }

    //check code
    public void checkCode(Map map, ApiSubscriObs apiSubscriObs) {
        addSubscriber(apiService.checkEmailCode(map),apiSubscriObs);
    }
}
