package cn.cloudwalk.sdk.gldisplay;

import android.content.Context;
import android.view.View;

/** Stand-in for the GL surface that shows beautified frames (GPU part): an empty view. */
public class GLFrameSurface extends View {
    public GLFrameSurface(Context context) {
        super(context);
    }
}
