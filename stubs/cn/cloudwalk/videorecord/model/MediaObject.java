package cn.cloudwalk.videorecord.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the recording library's segment list: names the files of each recorded part. */
public class MediaObject {
    private final String baseName;
    private final String outputDirectory;
    private final int videoBitrate;
    private final List<MediaPart> parts = new ArrayList<>();

    public static class MediaPart {
        public String mediaPath;
        public int cameraId;
    }

    public MediaObject(String baseName, String outputDirectory, int videoBitrate) {
        this.baseName = baseName;
        this.outputDirectory = outputDirectory;
        this.videoBitrate = videoBitrate;
    }

    public List<MediaPart> getMedaParts() {
        return new ArrayList<>(parts);
    }

    public void removePart(MediaPart part, boolean deleteFile) {
        parts.remove(part);
        if (deleteFile && part.mediaPath != null) new File(part.mediaPath).delete();
    }

    public MediaPart buildMediaPart(int cameraId, String suffix) {
        MediaPart part = new MediaPart();
        part.cameraId = cameraId;
        part.mediaPath = outputDirectory + File.separator + parts.size() + suffix;
        parts.add(part);
        return part;
    }

    public String getOutputDirectory() { return outputDirectory; }
    public String getBaseName() { return baseName; }
    public int getVideoBitrate() { return videoBitrate; }
}
