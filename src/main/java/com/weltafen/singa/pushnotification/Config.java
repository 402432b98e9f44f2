/*
 * Holds shared constants for push handling: notification ids, a topic name, the intent actions
 * used for in-app local broadcasts and a preferences name. The static getters return the same
 * constants, so callers may use either form.
 */
package com.weltafen.singa.pushnotification;

public class Config {
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public static final String TOPIC_GLOBAL = "singa";

    // broadcast receiver intent filters
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    /**
     * Action of the local broadcast MyFirebaseMessagingService sends for a foreground push,
     * carrying a "message" extra.
     */
    public static final String PUSH_NOTIFICATION = "pushNotification";

    public static final String SHARED_PREF = "ah_firebase";

    public static String getTopicGlobal() {
        return TOPIC_GLOBAL;
    }

    public static String getRegistrationComplete() {
        return REGISTRATION_COMPLETE;
    }

    public static String getPushNotification() {
        return PUSH_NOTIFICATION;
    }

    public static int getNotificationId() {
        return NOTIFICATION_ID;
    }

    public static String getSharedPref() {
        return SHARED_PREF;
    }

    public static int getNotificationIdBigImage() {
        return NOTIFICATION_ID_BIG_IMAGE;
    }


}
