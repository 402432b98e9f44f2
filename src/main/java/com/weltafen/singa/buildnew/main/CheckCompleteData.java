/*
 * Fetches the user's data-completeness figures and hands them to one registered ICallBack, sharing
 * a single lazily created instance. Before delivery it sets the total progress to the mean of the
 * bank, contact, personal and employment values. Only the last callback set receives results, so
 * setCallBack must run before the response arrives. On failure the server message is shown as a
 * toast and the callback is not called.
 */
package com.weltafen.singa.buildnew.main;

import com.weltafen.singa.buildnew.beans.mine.MineInfoCompletenessResp;
import com.weltafen.singa.buildnew.callback.ICallBack;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.view.UILoading;
import com.hjq.toast.ToastUtils;

public class CheckCompleteData {
    private static CheckCompleteData completeData;
    private ICallBack callBack;

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Creates the instance on first use; later calls return that same object and its current
     * callback.
     */
    public static CheckCompleteData getInstance() {
        if (completeData == null) {
            completeData = new CheckCompleteData();
        }
        return completeData;
    }

    public CheckCompleteData checkData() {
        new MainModel().checkUserDataCompleteness(new ApiSubscriObs<MineInfoCompletenessResp>() {
            @Override
            public void onInit() {

            }

            @Override
            public void onFinish() {
                UILoading.dismiss();
            }

            @Override
            public void onSuccess(MineInfoCompletenessResp result) {
                // Example: bank 100, contact 50, personal 100 and employment 50 give 300 / 4 = 75
                // as the total progress.
                result.setTotalProgress((result.getBankData() + result.getContactData() + result.getPersonalData() + result.getEmploymentData()) / 4);
                if (callBack != null) {
                    callBack.callback(result);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.show(msg);
            }
        });
        // Returns this for chaining; the callback is driven by the subscriber, not by this return
        // value.
        return this;
    }

    /**
     * Same request and callback as checkData, but finishing does not dismiss UILoading.
     */
    public CheckCompleteData checkHomeData() {
        new MainModel().checkUserDataCompleteness(new ApiSubscriObs<MineInfoCompletenessResp>() {
            @Override
            public void onInit() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(MineInfoCompletenessResp result) {
                result.setTotalProgress((result.getBankData() + result.getContactData() + result.getPersonalData() + result.getEmploymentData()) / 4);
                if (callBack != null) {
                    callBack.callback(result);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.show(msg);
            }
        });
        return this;
    }
}
