/*
 * Sets up an EGL display and an OpenGL ES rendering context, optionally shared with an existing
 * context, and tears them down again. The constructor initializes the default display, asks for a
 * client version 3 configuration and context, and if that leaves no context it retries with
 * version 2, throwing if that also fails. The display and context live in two fields that
 * makeCurrent binds to a caller's surface and release destroys and resets, so makeCurrent is meant
 * to be called between construction and release.
 */
package cn.zenbedex.android.config;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

public final class EglHelper {

    /**
     * Turns the input into bytes by reading each pair of characters as two 4-bit digits looked up
     * in a local table, then undoes a chained XOR. On any exception it prints the stack trace and
     * falls back to returning an empty string.
     */
    private static String $(String input, int seed) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            String hex = "";
            for (int offset = 0; offset < length; offset++) {
                int n = offset << 1;
                bytes[offset] = (byte) ((hex.indexOf(chars[n]) << 4) | hex.indexOf(chars[n + 1]));
            }
            int mask = (seed ^ 104) & 0xFF;
            bytes[0] = (byte) (bytes[0] ^ 123);
            byte prev = bytes[0];
            // Each byte is XORed with the previous already-decoded byte and the seed-derived mask,
            // so decoding has to run in order from the first byte.
            for (int offset = 1; offset < length; offset++) {
                bytes[offset] = (byte) (prev ^ bytes[offset] ^ mask);
                prev = bytes[offset];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;

    public EglHelper(EGLContext sharedContext, int flags) {
        if (display != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException($("", 58));
        }
        // A null shared context becomes EGL_NO_CONTEXT, which asks EGL for a context that shares
        // nothing.
        EGLContext shareWith = sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext;
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException($("", 109));
        }
        int[] version = new int[2];
        int[] minorVersion = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, minorVersion, 1)) {
            display = null;
            throw new RuntimeException($("", 86));
        }
        // Version 3 is tried first; a null config or any EGL error after creation leaves
        // this.context at EGL_NO_CONTEXT, which triggers the version 2 path below.
        EGLConfig config = chooseConfig(flags, 3);
        if (config != null) {
            EGLContext context = EGL14.eglCreateContext(display, config,
                    shareWith, new int[] { EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                            EGL14.EGL_NONE }, 0);
            if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                this.context = context;
            }
        }
        // Fallback to client version 2: a missing config or a failed creation throws, with the EGL
        // error code appended in hexadecimal.
        if (this.context == EGL14.EGL_NO_CONTEXT) {
            EGLConfig fallbackConfig = chooseConfig(flags, 2);
            if (fallbackConfig == null) {
                throw new RuntimeException($("", 61));
            }
            EGLContext context = EGL14.eglCreateContext(display, fallbackConfig,
                    shareWith, new int[] { EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                            EGL14.EGL_NONE }, 0);
            int error = EGL14.eglGetError();
            if (error != EGL14.EGL_SUCCESS) {
                throw new RuntimeException($("", 47) + Integer.toHexString(error));
            }
            this.context = context;
        }
        int[] values = new int[1];
        EGL14.eglQueryContext(display, this.context, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0);
    }

    /**
     * Builds an RGBA 8-8-8-8 attribute list whose renderable type has both the ES3 and ES2 bits
     * when clientVersion is at least 3, else only ES2. Indices 10 and 11 hold a spare EGL_NONE, 0
     * pair: when bit 0 of the flags is set (for example flags 1 or 3) they become
     * EGL_RECORDABLE_ANDROID, 1, otherwise the list ends at index 10. Returns null only when
     * eglChooseConfig reports failure.
     */
    private EGLConfig chooseConfig(int recordableAndFlags, int clientVersion) {
        int[] attribList = new int[] { EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE,
                clientVersion >= 3 ? EGLExt.EGL_OPENGL_ES3_BIT_KHR | EGL14.EGL_OPENGL_ES2_BIT
                        : EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE, 0, EGL14.EGL_NONE };
        if ((recordableAndFlags & 1) != 0) {
            attribList[10] = EGLExt.EGL_RECORDABLE_ANDROID;
            attribList[11] = 1;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, 1, numConfigs, 0)) {
            return null;
        }
        return configs[0];
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            EGLDisplay noDisplay = EGL14.EGL_NO_DISPLAY;
        } finally {
            super.finalize();
        }
    }

    /**
     * Unbinds the context from the current thread before destroying it, then releases the thread
     * and terminates the display; resetting both fields makes a second call skip the EGL calls.
     */
    public final void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                    EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
    }

    /**
     * Uses the same surface for drawing and reading, and throws if the context cannot be made
     * current.
     */
    public final void makeCurrent(EGLSurface surface) {
        EGLDisplay noDisplay = EGL14.EGL_NO_DISPLAY;
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException($("", 99));
        }
    }
}
