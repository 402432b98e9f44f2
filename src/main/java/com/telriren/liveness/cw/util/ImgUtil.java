/*
 * Converts camera frame bytes: it reorders YV12 chroma planes into NV21 and turns packed BGR bytes
 * into a bitmap or a compressed image.
 */
package com.telriren.liveness.cw.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Conversions of camera frames: YV12 to NV21, BGR bytes to a bitmap or compressed image. */
public final class ImgUtil {
    private ImgUtil() {
    }

    /**
     * Assumes rows without padding and even sizes: a 4x2 frame has 8 Y bytes and 2 bytes per
     * chroma plane, giving 12 output bytes.
     */
    public static byte[] YV12toNV21(byte[] yv12, int width, int height) {
        int ySize = width * height, cSize = ySize / 4;
        byte[] nv21 = new byte[ySize + cSize * 2];
        System.arraycopy(yv12, 0, nv21, 0, ySize);
        for (int i = 0; i < cSize; i++) {
            // YV12 stores the whole V plane before U, while NV21 interleaves them V first, so each
            // V byte goes to an even slot and each U byte after it.
            nv21[ySize + i * 2] = yv12[ySize + i];
            nv21[ySize + i * 2 + 1] = yv12[ySize + cSize + i];
        }
        return nv21;
    }

    public static Bitmap bgrToBitmap(byte[] bgr, int width, int height) {
        int[] pixels = new int[width * height];
        // Stops early if the BGR array is short, leaving the remaining pixels at 0, which is
        // transparent black.
        for (int i = 0; i < pixels.length && i * 3 + 2 < bgr.length; i++) {
            // Byte 0 of each triple is blue and byte 2 is red; alpha is always set to opaque.
            pixels[i] = 0xFF000000 | ((bgr[i * 3 + 2] & 0xFF) << 16) | ((bgr[i * 3 + 1] & 0xFF) << 8) | (bgr[i * 3] & 0xFF);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static byte[] bgrToBinary(byte[] bgr, int width, int height, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is passed to Bitmap.compress, which ignores it for lossless formats.
        bgrToBitmap(bgr, width, height).compress(format, quality, out);
        return out.toByteArray();
    }
}
