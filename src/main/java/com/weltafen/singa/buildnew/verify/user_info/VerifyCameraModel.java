/*
 * Network access layer for the verification screens. Each method subscribes the given callback to
 * one apiService request through BaseModel.addSubscriber, and none of them adds any logic of its
 * own. Requests that take a single multipart part, a whole multipart body, a parameter map or a
 * region request are all routed the same way.
 */
package com.weltafen.singa.buildnew.verify.user_info;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyRegionRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The constructor takes no arguments, so the screen builds the model itself and passes it to
 * BaseVMFactory.
 */
public class VerifyCameraModel extends BaseModel {

    public VerifyCameraModel(){}


    public void uploadOldKtpFiles(MultipartBody.Part part, ApiSubscriber subscriber){
        addSubscriber(apiService.uploadOldKtpFiles(part),subscriber);
    }
    public void oCROldKtpFiles(MultipartBody.Part part, ApiSubscriber subscriber){
        addSubscriber(apiService.oCROldKtpFiles(part),subscriber);
    }

    /**
     * Sends one form part, as TakePhotoAct builds it. uploadKtpFile below takes a complete
     * MultipartBody instead.
     */
    public void uploadKtpFiles(MultipartBody.Part part, ApiSubscriber subscriber){
        addSubscriber(apiService.uploadKtpFiles(part),subscriber);
    }

    public void uploadKtpFile(MultipartBody body, ApiSubscriber subscriber){
        addSubscriber(apiService.uploadKtpFile(body),subscriber);
    }

    /**
     * Sends the parameter map as given. TakePhotoAct fills it with img_url and isWrite.
     */
    public void oCRKtpFiles(Map parameter, ApiSubscriObs subscriber){
        addSubscriber(apiService.ocrKtpFiles(parameter),subscriber);
    }

    public void uploadLivenessUrlPath(Map parameter, ApiSubscriObs subscriber){
        addSubscriber(apiService.uploadLivenessUrlPath(parameter),subscriber);
    }

    public void getPersonalInfo(Map parameter, ApiSubscriObs subscriber){
        addSubscriber(apiService.getVerifyPersonalInfo(parameter),subscriber);
    }

    public void getPersonalInfoForUserCenter(final Map map, final ApiSubscriObs subscriber) {
        addSubscriber(apiService.getPersonalInfoForUserCenter(map), subscriber);
    }

    public void updatePersonalInfo(Map parameter, ApiSubscriObs subscriber){
        addSubscriber(apiService.postUpdateVerifyInfo(parameter),subscriber);
    }

    /**
     * The only request here that takes a typed VerifyRegionRequest instead of a Map.
     */
    public void getKelurahanFromKecamatanId(VerifyRegionRequest request, ApiSubscriber subscriber){
        addSubscriber(apiService.getKelurahanFromKecamatanId(request),subscriber);
    }

    public void checkContactSelect(Map parameter, ApiSubscriObs subscriber){
        addSubscriber(apiService.checkContactSelect(parameter),subscriber);
    }

    public void contactDataException(Map parameter, ApiSubscriber subscriber){
        addSubscriber(apiService.contactDataException(parameter),subscriber);
    }

    public void fixBankInfo(Map parameter, ApiSubscriObs subscriber){
        addSubscriber(apiService.fixBankInfo(parameter),subscriber);
    }

    //----------------------人脸识别-------------------
    public void livenessAuthLicense(ApiSubscriber subscriber){
        addSubscriber(apiService.livenessAuthLicense(),subscriber);
    }



}
