package cn.cloudwalk.videorecord.jniinterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the native FFmpeg encoder: it encodes nothing and reports the end of a recording at once. */
public class FFmpegBridge {
    private static final List<FFmpegStateListener> LISTENERS = new CopyOnWriteArrayList<>();

    public interface FFmpegStateListener {
        void allRecordEnd();
    }

    public static void registFFmpegStateListener(FFmpegStateListener listener) {
        if (!LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void unRegistFFmpegStateListener(FFmpegStateListener listener) {
        LISTENERS.remove(listener);
    }

    public static int initJXFFmpeg(boolean debug, String logPath) {
        return 0;
    }

    public static int prepareJXFFmpegEncoder(String dir, String baseName, int rotation, int inWidth, int inHeight,
                                             int outWidth, int outHeight, int frameRate, int bitrate, boolean withAudio) {
        return 0;
    }

    public static int encodeFrame2H264(byte[] data) {
        return 0;
    }

    public static int encodeFrame2AAC(byte[] data) {
        return 0;
    }

    public static int recordEnd() {
        for (FFmpegStateListener listener : LISTENERS) listener.allRecordEnd();
        return 0;
    }

    public static void nativeRelease() {
    }
}
