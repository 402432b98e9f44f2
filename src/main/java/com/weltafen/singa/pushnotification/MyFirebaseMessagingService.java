/*
 * Receives Firebase Cloud Messaging pushes and token updates. A data message's title, content and
 * user_id are passed to NotificationUtils to post a notification; a message with only a
 * notification part is broadcast locally as PUSH_NOTIFICATION with a sound, and only while the app
 * is in the foreground. onNewToken saves the token to MMKV under "clientId" and sends it to the
 * server. The showNotification helpers keep their NotificationUtils in a field, while the other
 * paths create a fresh instance on each call.
 */
package com.weltafen.singa.pushnotification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.beans.channel.RegisterFirebaseIdRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.splash.SplashModel;
import com.weltafen.singa.buildnew.tools.sharep.MMKVUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Set by the two showNotification helpers; the other paths use local instances.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Data is checked first, so a message carrying both data and a notification part takes the
        // data path and its notification part is not handled here.
        if(remoteMessage.getData().size() > 0) {
            try{
                Map<String, String> data=remoteMessage.getData();
                if(data!=null){
                    // Map.get gives null for a missing key, and any such null is passed on
                    // unchanged; the String third argument selects the overload that posts a
                    // notification.
                    handleDataMessage(data.get("title"),data.get("content"),data.get("user_id"));

                }else{
                    handleDataMessage("title","message", new JSONObject(remoteMessage.getData().toString()));
                }
            }catch (Exception e) {
                // Any exception from building the notification is logged and the message is
                // dropped.
                Log.e("TAG","gagal convert: "+e.getMessage());
            }
        } else if (remoteMessage.getNotification() != null) {
            // Firebase calls onMessageReceived for notification-only messages while the app is in
            // the foreground; in the background the system tray shows them itself.
            this.handleNotification(remoteMessage.getNotification().getBody());
        }

    }

    private void handleNotification(String msg){
        // Only a foreground app receives the broadcast and sound; in the background this method
        // does nothing.
        if(!NotificationUtils.isAppIsInBackground(getApplicationContext())){
            Intent pushNotification = new Intent(Config.getPushNotification());
            pushNotification.putExtra("message",msg);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }

    private void handleDataMessage(String title, String msg, JSONObject data) {
        try{
            // getString throws when "destination" is absent, and the catch below swallows that, so
            // only a "digisign" destination (any letter case) is broadcast.
            if(data.getString("destination").equalsIgnoreCase("digisign")) {
                if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                    // app is in foreground, broadcast the push message
                    Intent pushNotification = new Intent(Config.getPushNotification());
                    pushNotification.putExtra("message", msg);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    // play notification sound
                    NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                    notificationUtils.playNotificationSound();
                }
            }
        } catch (Exception e){
        }
    }

    private void handleDataMessage(String title, String msg, String user_id) {
        NotificationUtils notif = new NotificationUtils(this);
        // Passes user_id first, with the launcher icon as the notification's small icon.
        notif.startNotificationManager(user_id,title,msg, R.mipmap.ic_launcher_singa);
    }

    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK with CLEAR_TASK starts the target in a fresh task and removes any activities
        // already in it when the notification is opened.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same as above, but also passes imageUrl so the posted notification can show a big image.
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

    @Override
    public void onNewToken(String token) {
        // Saving reg id to MMKV storage
        storeRegIdInPref(token);

        // sending newly created reg id to server
        sendRegistrationToServer(token);
    }

    private void storeRegIdInPref(String token) {
        // Same "clientId" key that MyFirebaseInstanceIDService uses, so both services overwrite
        // one stored token.
        MMKVUtil.getDefaultKV().encode("clientId", token);
    }

    private void sendRegistrationToServer(final String token) {
        RegisterFirebaseIdRequest requestBody = new RegisterFirebaseIdRequest();
        requestBody.setClientKey(token);
        SplashModel splashModel = new SplashModel();
        // Every callback is empty, so the server's answer is ignored and a failed request is not
        // retried.
        splashModel.registerFirebaseId(requestBody, new ApiSubscriber() {
            @Override
            public void onFailure(String e, int code) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onInit() {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }





}
