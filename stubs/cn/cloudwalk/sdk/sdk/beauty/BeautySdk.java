package cn.cloudwalk.sdk.sdk.beauty;

import cn.cloudwalk.sdk.entity.beauty.BeautyInputImage;
import cn.cloudwalk.sdk.entity.beauty.BeautyOutputImage;

/** Stand-in for the native beauty engine: frames pass through unchanged. */
public class BeautySdk {
    private long nextHandle = 1;

    public String getBeautySdkVersion() {
        return "stand-in";
    }

    public long createFaceBeauty(String licence, String models, String fileKey, String extra) {
        return nextHandle++;
    }

    public void destroyFaceBeauty(long handle) {
    }

    public int setFaceBeautyParam(long handle, String key, float value) {
        return 0;
    }

    public BeautyOutputImage doFaceBeautyFrame(long handle, BeautyInputImage input, int type) {
        return new BeautyOutputImage(input.getData(), input.getWidth(), input.getHeight());
    }
}
