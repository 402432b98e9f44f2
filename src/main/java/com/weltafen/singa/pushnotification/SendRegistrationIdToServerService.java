/*
 * Reads the saved Firebase token under the key "clientId" and, if present, sends it to the server
 * through SplashModel.registerFirebaseId. Every callback is empty, so the result, including
 * failures, is not reported and nothing retries.
 */
package com.weltafen.singa.pushnotification;

import android.text.TextUtils;

import com.weltafen.singa.buildnew.beans.channel.RegisterFirebaseIdRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.splash.SplashModel;
import com.weltafen.singa.buildnew.tools.sharep.MMKVUtil;

/**
 * 把本地保存的 Firebase token 上报服务器（登录后调用）
 */
public class SendRegistrationIdToServerService {

    public void sendRegistrationId() {
        String token = MMKVUtil.getDefaultKV().decodeString("clientId");
        // With no saved token there is nothing to register, and no request is made.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        RegisterFirebaseIdRequest requestBody = new RegisterFirebaseIdRequest();
        requestBody.setClientKey(token);
        new SplashModel().registerFirebaseId(requestBody, new ApiSubscriber() {
            @Override
            public void onInit() {
            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(String e, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
