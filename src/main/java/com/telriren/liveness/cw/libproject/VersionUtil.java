package com.telriren.liveness.cw.libproject;

/**
 * Build-variant flags. Most return a fixed value. A few test whether a class can be loaded, and
 * they repeat that lookup on every call without caching.
 */
public class VersionUtil {

    private VersionUtil() {
    }

    public static boolean isGZFORCCL() {
        boolean gzforccl = false;
        return gzforccl;
    }

    public static boolean isBOCVersion() {
        boolean bocversion = false;
        return bocversion;
    }

    public static boolean isHuaXiaVersion() {
        boolean huaxiaversion = false;
        return huaxiaversion;
    }

    public static boolean isChengDuVersion() {
        boolean chengduversion = false;
        return chengduversion;
    }

    public static boolean isFlivenessVersion() {
        boolean flivenessversion = false;
        return flivenessversion;
    }

    public static boolean isZhengZhouVersion() {
        boolean zhengzhouversion = false;
        return zhengzhouversion;
    }

    public static boolean isFantifraudVersion() {
        boolean fantifraudversion = true;
        // The only fixed flag that returns true.
        return fantifraudversion;
    }

    public static boolean isVideoVersion() {
        boolean videoversion = false;
        return videoversion;
    }

    public static boolean isBODGLVersion() {
        boolean bodglversion = false;
        return bodglversion;
    }

    public static boolean isBODLLVersion() {
        boolean bodllversion = false;
        return bodllversion;
    }

    public static boolean isLRCULVersion() {
        boolean lrculversion = false;
        return lrculversion;
    }

    public static boolean isBOCSVersion() {
        // True only when the named class loads. Class.forName also initializes it on first
        // success.
        boolean bocsversion = false;
        try {
            Class.forName("cn.keyou.ssm.client.Asymmetric");
            bocsversion = true;
        } catch (ClassNotFoundException e) {
            bocsversion = false;
        }
        return bocsversion;
    }


    public static boolean isSZTWCXLVersion() {
        boolean sztwcxlversion = false;
        return sztwcxlversion;
    }

    public static boolean isBOJiLinVersion() {
        boolean bojilinversion = false;
        return bojilinversion;
    }

    public static boolean isCEBGVLVersion() {
        boolean cebgvlversion = false;
        return cebgvlversion;
    }

    public static boolean isBOXALVersion() {
        boolean boxalversion = false;
        return boxalversion;
    }


    public static boolean isBOSZLVersion() {
        boolean boszlversion = false;
        return boszlversion;
    }

    public static boolean isShanDongVersion() {
        boolean shandongversion = false;
        return shandongversion;
    }

    /**
     * @return whether Hutool's SM2 class is on the classpath
     */
    public static boolean hasHutool() {
        // The starting true is always replaced: true if the class loads, false from the catch.
        boolean flag = true;
        try {
            Class.forName("cn.hutool.crypto.asymmetric.SM2");
            flag = true;
        } catch (ClassNotFoundException e) {
            flag = false;
        }
        return flag;
    }


    public static boolean isBeiJingZhongDunVersion() {
        // Same pattern: the result depends only on whether the named class can be loaded.
        boolean flag = true;
        try {
            Class.forName("cn.wh.live.a.LiveSDKA");
            flag = true;
        } catch (ClassNotFoundException e) {
            flag = false;
        }
        return flag;
    }

    /**
     * @return 多语言版本
     */
    public static boolean isSupportMultilanguage() {
        // Always false.
        boolean flag = false;
        return flag;
    }

    public static boolean isDYTVoiceprintVersion() {
        // Same pattern: the result depends only on whether the named class can be loaded.
        boolean flag = true;
        try {
            Class.forName("com.dear.audiotools.AudioRecorder");
            flag = true;
        } catch (ClassNotFoundException e) {
            flag = false;
        }
        return flag;
    }
}
