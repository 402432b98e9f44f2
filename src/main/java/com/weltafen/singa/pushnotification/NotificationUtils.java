/*
 * Builds and posts notifications on one high-importance channel. Each public show method goes
 * through builder, which wraps the tap intent in a PendingIntent. It then goes through notify,
 * which makes sure the channel exists on Android 8 and later and posts with a time-based id. The
 * static helpers check whether the app is in the foreground and clear posted notifications.
 */
package com.weltafen.singa.pushnotification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.weltafen.singa.buildnew.splash.SplashAct;

import java.util.List;

/**
 * Shows the app's push notifications. A tap opens the app from its splash screen.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "singa_push";
    private final Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    public void startNotificationManager(String userId, String title, String message, int icon) {
        Intent intent = new Intent(mContext, SplashAct.class);
        intent.putExtra("user_id", userId);
        // Clearing the task means a tap restarts the app at the splash screen with the user id,
        // rather than opening it on top of old screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notify(builder(title, message, intent).setSmallIcon(icon));
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        NotificationCompat.Builder builder = builder(title, message, intent)
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setSubText(timeStamp);
        // Only http(s) URLs are loaded. get() waits on the calling thread until Glide has the
        // picture; any failure leaves the big-text style set in builder.
        if (imageUrl != null && imageUrl.startsWith("http")) {
            try {
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(Glide.with(mContext).asBitmap().load(imageUrl).submit().get()));
            } catch (Exception e) {
                // Without its picture the notification is shown as plain text.
            }
        }
        notify(builder);
    }

    public void playNotificationSound() {
        try {
            RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        } catch (Exception e) {
            // A device without a notification sound stays silent.
        }
    }

    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list counts as background. Otherwise the app is foreground only when a
        // process of foreground importance lists this package.
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String pkg : process.pkgList) {
                    if (pkg.equals(context.getPackageName())) return false;
                }
            }
        }
        return true;
    }

    public static void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    private NotificationCompat.Builder builder(String title, String message, Intent intent) {
        // A time-based request code keeps each notification's PendingIntent apart, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of one still shown. FLAG_IMMUTABLE is
        // required from Android 12.
        PendingIntent pending = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(pending);
    }

    private void notify(NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps the user's settings for it, so this can
            // run before every post.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Singa", NotificationManager.IMPORTANCE_HIGH));
        }
        // The clock-based id rarely repeats, so new notifications appear beside older ones instead
        // of replacing them.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
