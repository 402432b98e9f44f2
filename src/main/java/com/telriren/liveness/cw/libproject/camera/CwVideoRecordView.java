/*
 * Adds video recording to the GL camera view by passing preview frames, and microphone samples
 * when enabled, to native FFmpeg encoders while a recording flag is set. init creates a
 * timestamped cache folder under the app's files directory, builds the MediaObject that describes
 * the output and registers for encoder state callbacks. startRecord prepares the encoder with the
 * current preview size and a rotation code before setting the flag. stopRecord clears it and asks
 * the encoder to finish, and the encoder reports the end through allRecordEnd. getBytesVideo waits
 * for that report before reading video.mp4 from the cache folder.
 */
package com.telriren.liveness.cw.libproject.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.cloudwalk.videorecord.AudioRecorder;
import cn.cloudwalk.videorecord.IMediaRecorder;
import cn.cloudwalk.videorecord.jniinterface.FFmpegBridge;
import cn.cloudwalk.videorecord.model.MediaObject;
import cn.cloudwalk.videorecord.util.SystemUtil;

import com.telriren.liveness.cw.util.FileUtil;
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.TimeUtil;

import java.io.File;
import java.util.Locale;

public class CwVideoRecordView extends CwGLSurfaceCamera implements IMediaRecorder, FFmpegBridge.FFmpegStateListener {

    private static final String VIDEO_DIR_NAME = "video";
    private static final String SEGMENT_SUFFIX = ".ts";
    private static final String LOG_PATH_SUFFIX = File.separator + "video_record.txt";

    private AudioRecorder mAudioRecord;
    private MediaObject mediaObject;
    private volatile boolean withAudio = true;

    /**
     * Written through allRecordEnd and polled by getBytesVideo; volatile so a write from another
     * thread is seen by the waiting loop.
     */
    private volatile boolean recordEnded;
    /**
     * Gates encoding of both video frames and audio samples.
     */
    private volatile boolean recording;
    /**
     * Lowered to 5 by startRecord on API levels below 21 and not raised again.
     */
    private int VIDEO_FRAME_RATE = 25;
    private String cacheDir;

    public CwVideoRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CwVideoRecordView(Context context) {
        super(context);
    }

    @Override
    public void allRecordEnd() {
        recordEnded = true;
    }



    /**
     * An empty path is passed to the encoder unchanged. Otherwise a timestamped subfolder holding
     * video_record.txt is built, and false is returned if that folder cannot be created.
     */
    public boolean cwSetLogPath(String dirPath){
        String videoRecordLogPath = dirPath;
        if(!TextUtils.isEmpty(dirPath)){
            videoRecordLogPath = dirPath+File.separator+TimeUtil.getNowString()+LOG_PATH_SUFFIX;
            File file = new File(videoRecordLogPath).getParentFile();
            if(!file.exists()){
                boolean mkdirs = file.mkdirs();
                if(!mkdirs){
                    return  false;
                }
            }
        }
        FFmpegBridge.initJXFFmpeg(true, videoRecordLogPath);
        return  true;
    }

    /**
     * Stops recording, releases the native side, then deletes cached files; the reset fields make
     * isInit report false.
     */
    public void deInit() {
        stopRecord();
        release();
        deleteVideoCache();
        mediaObject = null;
        recording = false;
        recordEnded = false;
    }

    public void deleteVideoCache() {
        // Deletes the parent of cacheDir, the whole "record" folder with every timestamped
        // session. Before init has set cacheDir there is nothing to delete.
        if (cacheDir != null) {
            File dir = new File(cacheDir).getParentFile();
            FileUtil.deleteFiles(dir);
        }
        mediaObject = null;
        recording = false;
        recordEnded = false;
    }

    @Override
    public byte[] getBytesVideo() {
        if (recording) {
            stopRecord();
        }
        int nums = 0;
        // Waits up to 400 × 25 ms = 10 s for the end report, then reads the file whether or not
        // encoding finished.
        while (nums < 400 && !recordEnded) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            nums++;
        }

        String videoPath = cacheDir + File.separator + "video.mp4";

        return FileUtil.readByteArrayToFile(videoPath);
    }

    @Override
    protected int getPireviewFormat(){
        // YV12 preview frames, the format given to encodeFrame2H264.
        return ImageFormat.YV12;
    }
    @Override
    public void init(boolean withAudio) {
        String recordDir = getContext().getFilesDir().getAbsolutePath() + File.separator + "record"
                + File.separator;
        String videoCacheDir = recordDir;
        // recordDir is never empty, so a timestamped session folder is always built. If it cannot
        // be created, init returns with nothing set and isInit stays false.
        if (!TextUtils.isEmpty(recordDir)) {
            videoCacheDir = recordDir + File.separator + TimeUtil.getNowString();
            File file = new File(videoCacheDir);
            if (!file.exists()) {
                boolean mkdirs = file.mkdirs();
                if (!mkdirs) {
                    return;
                }
            }
        }
        this.withAudio = withAudio;
        this.mediaObject = new MediaObject(VIDEO_DIR_NAME, videoCacheDir, 300000);
        this.cacheDir = videoCacheDir;
        FFmpegBridge.registFFmpegStateListener(this);
    }

    @Override
    public boolean isInit() {
        return mediaObject != null;
    }

    @Override
    public boolean isRecordEnd() {
        return recordEnded;
    }

    @Override
    public boolean isRecordVideo() {
        return recording;
    }

    @Override
    public void onAudioError(int what, String message) {
        LoggerUtil.e(String.format(Locale.CHINA, "code = %d, message = %s", what, message));
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        super.onPreviewFrame(data, camera);
        // Every frame still reaches the parent's bridge; only while recording is it also encoded.
        if (recording) {
            FFmpegBridge.encodeFrame2H264(data);//编码视频帧
        }

    }

    @Override
    public void receiveAudioData(byte[] sampleBuffer, int len) {
        // Drops samples unless recording with audio enabled and the length is positive.
        if (!recording || !withAudio || len <= 0) {
            return;
        }
        FFmpegBridge.encodeFrame2AAC(sampleBuffer);
    }

    public void release() {
        FFmpegBridge.unRegistFFmpegStateListener(this);
        FFmpegBridge.nativeRelease();
    }

    @Override
    public void setVideoRecordStatus(boolean bRecordStatus) {
        this.recording = bRecordStatus;
    }

    @Override
    public MediaObject.MediaPart startRecord() {
        // Returns null when already recording, not initialised, or no resolution is known.
        if (recording) {
            return null;
        }

        if (mediaObject == null || resolutionSize == null) {
            return null;
        }

        // Removes every part left from an earlier recording before preparing a new one.
        if (mediaObject.getMedaParts() != null) {
            for (MediaObject.MediaPart mediaPart : mediaObject.getMedaParts()) {
                if (mediaPart != null) {
                    File file = new File(mediaPart.mediaPath);
                    mediaObject.removePart(mediaPart, true);
                }
            }
        }
        final int videoEncodeWidth = resolutionSize.getWidth();
        final int videoEncodeHeight = resolutionSize.getHeight();
        String model = SystemUtil.getSystemModel();
        // Rotation code: 0 for the back camera and 3 for the front, except one specific model,
        // which gets 1 for either.
        int rotation = getFacing() == Camera.CameraInfo.CAMERA_FACING_BACK ?
                "TAH-AN00m".equals(model) ? 1 : 0 : "TAH-AN00m".equals(model) ? 1 : 3;
        if (Build.VERSION.SDK_INT < 21) {
            VIDEO_FRAME_RATE = 5;
        }
        if (mediaObject == null) {
            return null;
        }
        FFmpegBridge.prepareJXFFmpegEncoder(mediaObject.getOutputDirectory(), mediaObject.getBaseName(), rotation, videoEncodeWidth, videoEncodeHeight, videoEncodeWidth, videoEncodeHeight, VIDEO_FRAME_RATE, mediaObject.getVideoBitrate(), withAudio);
        MediaObject.MediaPart mediaPart = mediaObject.buildMediaPart(getFacing(), SEGMENT_SUFFIX);
        if (recording) {
            if (mediaPart != null && mAudioRecord == null) {
                mAudioRecord = new AudioRecorder(this);
                mAudioRecord.start();
            }
        }
        // Cleared before the flag is set so an end report from an earlier run cannot end
        // getBytesVideo's wait.
        recordEnded = false;
        recording = true;

        return mediaPart;
    }

    @Override
    public void stopRecord() {
        if (!recording) {
            return;
        }

        // Clears the flag first so frames stop being encoded before the encoder is told to finish;
        // completion comes later through allRecordEnd.
        setVideoRecordStatus(false);
        FFmpegBridge.recordEnd();
    }
}
