/*
 * Plays one raw-resource voice prompt at a time through a static player, released on completion or
 * stop.
 */
package com.telriren.liveness.cw.util;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays one voice prompt at a time from res/raw. */
public final class VoiceUtil {
    private static MediaPlayer player;

    private VoiceUtil() {
    }

    /**
     * Synchronized with stopVoice because both read and replace the shared player.
     */
    public static synchronized void playVoice(Context context, int rawId) {
        // Stops the current prompt first, so a new prompt cuts off the old one.
        stopVoice();
        if (context == null) return;
        // create returns null when the resource cannot be played, and then nothing starts.
        player = MediaPlayer.create(context, rawId);
        if (player != null) {
            player.setOnCompletionListener(mp -> stopVoice());
            player.start();
        }
    }

    public static synchronized void stopVoice() {
        if (player != null) {
            try {
                // stop throws IllegalStateException in some player states; it is ignored so that
                // release still runs.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }
}
