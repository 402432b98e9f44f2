package cn.cloudwalk.sdk.gldisplay;

/** Stand-in for the GL renderer (GPU part): draws nothing. */
public class CWGLDisplay {
    public void render(GLFrameSurface surface, int angle, boolean xMirror, boolean yMirror, byte[] data, int width,
                       int height, int format) {
    }

    public void release() {
    }
}
