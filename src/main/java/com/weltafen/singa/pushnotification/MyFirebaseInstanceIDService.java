/*
 * Handles new Firebase Cloud Messaging tokens: onNewToken saves the token to MMKV under
 * "clientId", sends it to the server through SplashModel, then announces it with a local
 * broadcast. onMessageReceived reads parts of an incoming data message but produces no output from
 * them.
 */
package com.weltafen.singa.pushnotification;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weltafen.singa.buildnew.beans.channel.RegisterFirebaseIdRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.splash.SplashModel;
import com.weltafen.singa.buildnew.tools.sharep.MMKVUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Saving locally comes before the server call, so the stored token does not depend on the
        // request; the broadcast below does not wait for the server reply either.
        storeRegIdInPref(s);
        sendRegistrationToServer(s);

        Intent registrationComplete = new Intent(Config.getRegistrationComplete());
        // Receivers read the token from the "token" extra; LocalBroadcastManager delivers only to
        // receivers registered inside this app.
        registrationComplete.putExtra("token", s);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(final String token) {
        RegisterFirebaseIdRequest requestBody = new RegisterFirebaseIdRequest();
        requestBody.setClientKey(token);
        SplashModel splashModel = new SplashModel();
        // All four callbacks are empty, so the server's reply, success or failure, is ignored.
        splashModel.registerFirebaseId(requestBody, new ApiSubscriber() {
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

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message.getData().size() > 0) {
            if (message.getNotification() != null) {
                message.getNotification().getBody();
                message.getNotification().getTitle();
            }

            try {
                new JSONObject(message.getData().toString());
            } catch (Exception e) {
            }
        }
    }

    private void storeRegIdInPref(String token) {
        // Same MMKV key that MyFirebaseMessagingService writes, so either service's token ends up
        // in one entry.
        MMKVUtil.getDefaultKV().encode("clientId", token);
    }
}
