package com.weltafen.singa.buildnew.tools.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide helpers: pause and resume an activity's requests, and load an image with rounded corners.
 */
public class UIImageUtil {

    public static void onResume(Activity activity) {
        if (!activity.isDestroyed()) Glide.with(activity).resumeRequests();
    }

    public static void onStop(Activity activity) {
        if (!activity.isDestroyed()) Glide.with(activity).pauseRequests();
    }

    public static void loadIdcardImage(Context context, ImageView imageView, String url, int radiusDp) {
        int radius = Math.max(1, (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f));
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
