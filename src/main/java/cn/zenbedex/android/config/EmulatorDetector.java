package cn.zenbedex.android.config;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.collector.DataHolder;

/**
 * Detect if current device is an emulator.
 */

public final class EmulatorDetector {

    // decodes a hex-encoded, XOR-chained string
    private static String decodeString(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x6c);
            bytes[0] ^= 0x71;
            byte prev = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (prev ^ bytes[index] ^ key);
                prev = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isEmulator(Context context, String extraMark) {
        if(context == null) {
            return false;
        }
    	
        // check extraMark
        if (!TextUtils.isEmpty(extraMark) && (extraMark.contains(decodeString("", 76)) || extraMark.contains(decodeString("", 45)))) {
            return true;
        }

        // check Build.BRAND
        String tBrand = Build.BRAND;
        if(tBrand != null && tBrand.length() > 30) {
            tBrand = tBrand.substring(0 ,30);
        }
        if (decodeString("", 52).equals(tBrand)) {
            return true;
        }

        // check Build.MODEL
        String tModel = Build.MODEL;
        if (decodeString("", 18).equals(tModel)) {
            return true;
        }else{
            ActivityManager am = (ActivityManager) context.getSystemService(decodeString("", 122));
            String process = DataHolder.getRunningInfo(context, am);
            if(!TextUtils.isEmpty(process)){
                if(process.contains(decodeString("", 51))){
                    return true;
                }
            }
        }

        return false;
    }

    static {
        decodeString("", 32);
        decodeString("", 68);
        decodeString("", 103);
        decodeString("", 125);
        decodeString("", 28);
    }
}
