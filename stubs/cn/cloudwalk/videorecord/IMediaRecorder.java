package cn.cloudwalk.videorecord;

import cn.cloudwalk.videorecord.model.MediaObject;

/** Stand-in for the video recorder contract of the native recording library. */
public interface IMediaRecorder {
    void init(boolean withAudio);

    boolean isInit();

    MediaObject.MediaPart startRecord();

    void stopRecord();

    boolean isRecordVideo();

    boolean isRecordEnd();

    void setVideoRecordStatus(boolean recordStatus);

    byte[] getBytesVideo();

    void receiveAudioData(byte[] sampleBuffer, int len);

    void onAudioError(int what, String message);
}
