/*
 * Shared constants: locale-derived language keys, the broadcast actions Builder sends, two
 * live-cancel codes and default camera sizes.
 */
package com.telriren.liveness.cw.libproject;

import com.telriren.liveness.cw.libproject.camera.Size;

import java.util.Locale;

public interface Constants {

    /**
     * Each language key joins the locale's language code with a fixed suffix.
     */
    String LANGUAGE_ENGLISH = Locale.ENGLISH.getLanguage() + "english";

    String LANGUAGE_SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE.getLanguage() + "jianti";
    String LANGUAGE_TRADITIONAL_CHINESE = Locale.TRADITIONAL_CHINESE.getLanguage() + "fanti";
    String KEY_LANGUAGE_CHOOSED = "language_choosed";

    /**
     * Builder uses these actions for its result broadcast and its action-sequence broadcast.
     */
    String ACTION_BROADCAST_LIVE = "action.broadcast.live";
    String ACTION_BROADCAST_LIVE_ANTI = "action.broadcast.live.anti";

    int LIVE_START_CANCEL = 0;  //启动活体取消
    int LIVE_CANCEL = 1;      //活体取消
    int ACTIVITY_VIRTUAL_BOTTOM_BAR_MIN_HEIGHT = 5;

    /**
     * 活体的预览分辨率
     */
    Size DEFAULT_PREVIEW_RESOLUTION_SIZE = new Size(640, 480);
    /**
     * 拍照的分辨率
     */
    Size DEFAULT_PICTURE_RESOLUTION_SIZE = new Size(1920, 1080);
}
