/*
 * Answers build-variant and feature questions through static methods. Most return a fixed
 * constant, and of those only isFantifraudVersion returns true. Four others probe the classpath
 * with Class.forName and report whether a given library class is present. Callers such as
 * LiveStartActivity branch on these answers at run time.
 */
package com.telriren.liveness.cw.libproject;

public class VersionUtil {

    private VersionUtil() {
    }

    public static boolean isGZFORCCL() {
        return false;
    }

    public static boolean isBOCVersion() {
        return false;
    }

    public static boolean isHuaXiaVersion() {
        return false;
    }

    public static boolean isChengDuVersion() {
        return false;
    }

    public static boolean isFlivenessVersion() {
        return false;
    }

    public static boolean isZhengZhouVersion() {
        return false;
    }

    public static boolean isFantifraudVersion() {
        return true;
    }

    public static boolean isVideoVersion() {
        return false;
    }

    public static boolean isBODGLVersion() {
        return false;
    }

    public static boolean isBODLLVersion() {
        return false;
    }

    public static boolean isLRCULVersion() {
        return false;
    }

    public static boolean isBOCSVersion() {
        boolean bocsversion = false;
        try {
            // When found, Class.forName also initializes the class, so its static initializers run
            // on this probe. Only ClassNotFoundException is caught, so other linkage errors
            // propagate to the caller.
            Class.forName("cn.keyou.ssm.client.Asymmetric");
            bocsversion = true;
        } catch (ClassNotFoundException e) {
            bocsversion = false;
        }
        return bocsversion;
    }


    public static boolean isSZTWCXLVersion() {
        return false;
    }

    public static boolean isBOJiLinVersion() {
        return false;
    }

    public static boolean isCEBGVLVersion() {
        return false;
    }

    public static boolean isBOXALVersion() {
        return false;
    }


    public static boolean isBOSZLVersion() {
        return false;
    }

    public static boolean isShanDongVersion() {
        return false;
    }

    /**
     * @return whether Hutool's SM2 class is on the classpath
     */
    public static boolean hasHutool() {
        // The initial true is always overwritten: the try sets true if the class loads, and the
        // catch sets false.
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
        // Same classpath probe as hasHutool, against a different class name.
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
        return false;
    }

    public static boolean isDYTVoiceprintVersion() {
        // Same classpath probe again; the result depends only on whether this class can be loaded.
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
