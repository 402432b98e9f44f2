/*
 * Pass-through view model that forwards each call unchanged to the VerifyCameraModel it is built
 * with. It adds no state, threading or checks. It exposes neither the model's
 * uploadKtpFile(MultipartBody) nor uploadLivenessUrlPath, so those two model calls can only be
 * reached through the model itself.
 */
package com.weltafen.singa.buildnew.verify.user_info;

import android.app.Application;

import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyRegionRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

import okhttp3.MultipartBody;

public class VerifyCameraViewModel extends BaseViewModel<VerifyCameraModel> {
    /**
     * The model argument is the instance that TakePhotoAct passes through BaseVMFactory.
     * BaseViewModel keeps it as the model field that every method below uses.
     */
    public VerifyCameraViewModel(Application application, VerifyCameraModel model) {
        super(application, model);
    }

    public void uploadOldKtpFiles(MultipartBody.Part part, ApiSubscriber subscriber){
        model.uploadOldKtpFiles(part, subscriber);
    }

    public void oCROldKtpFiles(MultipartBody.Part part, ApiSubscriber subscriber){
        model.oCROldKtpFiles(part, subscriber);
    }

    /**
     * This is the upload that TakePhotoAct's uploadKtpFile calls, with a single file part named
     * file_ktp_ocr.
     */
    public void uploadKtpFiles(MultipartBody.Part part, ApiSubscriber subscriber){
        model.uploadKtpFiles(part, subscriber);
    }

    /**
     * The callback type has to be ApiSubscriObs here, matching the model's signature, while the
     * part uploads take ApiSubscriber.
     */
    public void oCRKtpFiles(Map parameter, ApiSubscriObs subscriber){
        model.oCRKtpFiles(parameter, subscriber);
    }

    public void getPersonalInfo(Map parameter, ApiSubscriObs subscriber){
        model.getPersonalInfo(parameter, subscriber);
    }

    public void getPersonalInfoForUserCenter(final Map map, final ApiSubscriObs subscriber) {
        model.getPersonalInfoForUserCenter(map,subscriber);
    }

    public void updatePersonalInfo(Map parameter, ApiSubscriObs subscriber){
        model.updatePersonalInfo(parameter, subscriber);
    }

    public void getKelurahanFromKecamatanId(VerifyRegionRequest request, ApiSubscriber subscriber){
        model.getKelurahanFromKecamatanId(request, subscriber);
    }

    public void checkContactSelect(Map parameter, ApiSubscriObs subscriber){
        model.checkContactSelect(parameter, subscriber);
    }

    public void contactDataException(Map parameter, ApiSubscriber subscriber){
        model.contactDataException(parameter, subscriber);
    }

    public void fixBankInfo(Map parameter, ApiSubscriObs subscriber){
        model.fixBankInfo(parameter, subscriber);
    }

    //----------------------人脸识别---------------
    public void livenessAuthLicense(ApiSubscriber subscriber){
        model.livenessAuthLicense(subscriber);
    }
}
