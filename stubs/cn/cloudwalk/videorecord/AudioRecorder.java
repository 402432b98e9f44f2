package cn.cloudwalk.videorecord;

/** Stand-in for the microphone reader of the recording library (device part): records nothing. */
public class AudioRecorder {
    private final IMediaRecorder recorder;

    public AudioRecorder(IMediaRecorder recorder) {
        this.recorder = recorder;
    }

    public void start() {
        recorder.onAudioError(0, "no microphone in the stand-in");
    }
}
