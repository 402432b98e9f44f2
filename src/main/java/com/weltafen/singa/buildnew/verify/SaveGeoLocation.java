/*
 * Reports the stored location to the server through LoanModel.saveGeoLocation, tagged with the
 * process name "login". The latitude, longitude and accuracy come from ShareConstant, and the
 * application's GAID fills the IMEI field. The call is fire-and-forget: all four callbacks are
 * empty, so neither success nor failure changes anything.
 */
package com.weltafen.singa.buildnew.verify;

import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.beans.channel.SaveGeoLocationRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.loan.loan.LoanModel;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;

public class SaveGeoLocation  {

    /**
     * Keeps no state between calls. Each call builds a new request and a new LoanModel.
     */
    public void saveGeoLocation(){
            // When the stored latitude equals the literal "5.46648", nothing is sent.
            // getLocationLat() must not return null, or this line throws.
            if(ShareConstant.getLocationLat().equals("5.46648")){
                return;
            }
            SaveGeoLocationRequest request = new SaveGeoLocationRequest();
            // The IMEI field carries the advertising ID from SingaApplication, not a hardware
            // identifier.
            request.setImei(SingaApplication.getInstance().getGaid());
            request.setLat(ShareConstant.getLocationLat());
            request.setLong(ShareConstant.getLocationLong());
            request.setAccuracy(ShareConstant.getLocationAccuracy());
            request.setProcessName("login");
            LoanModel loanModel = new LoanModel();
            // An empty subscriber is still passed because saveGeoLocation takes one. Errors are
            // silently dropped.
            loanModel.saveGeoLocation(request, new ApiSubscriber() {
                @Override
                public void onInit() {

                }
                @Override
                public void onSuccess(Object data) {

                }
                @Override
                public void onFailure(String errorMessage, int errorType) {

                }

                @Override
                public void onFinish() {

                }
            });
    }

}
