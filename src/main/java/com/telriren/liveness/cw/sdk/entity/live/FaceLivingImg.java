package com.telriren.liveness.cw.sdk.entity.live;

import com.telriren.liveness.cw.live.struct.LivingImageFrame;

/** The best face image the engine kept: raw pixels (channels, width, height) or its encrypted form. */
public class FaceLivingImg {
    public final byte[] data;
    public final String encData;
    public final int width;
    public final int height;
    public final int nChannels;

    public FaceLivingImg(LivingImageFrame frame) {
        data = frame.data;
        encData = frame.encData;
        width = frame.width;
        height = frame.height;
        nChannels = frame.nChannels;
    }
}
