/*
 * Dims the view outside a centred frame and outlines it. The frame is recomputed from the view
 * size on each size change, and again when setTypeWide switches it to the card ratio. getFrameRect
 * gives callers a copy, so they cannot move the drawn frame.
 */
package com.weltafen.singa.ocr_camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪框：居中的取景框，框外半透明；setTypeWide 切换为银行卡比例
 */
public class FrameOverlayView extends View {

    private boolean wide;
    private final Rect frame = new Rect();
    private final Paint maskPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(160, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setTypeWide() {
        wide = true;
        // Before layout the size is 0 and the frame is empty; onSizeChanged recomputes it once the
        // view is measured.
        updateFrame(getWidth(), getHeight());
        invalidate();
    }

    public Rect getFrameRect() {
        return new Rect(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrame(w, h);
    }

    private void updateFrame(int w, int h) {
        int frameW = (int) (w * 0.86f);
        int frameH = wide ? (int) (frameW * 54 / 85.6f) : (int) (h * 0.6f);
        // Only the wide frame can pass this cap, since the tall frame is 60% of the height; the
        // width is then shrunk to keep 85.6:54.
        if (frameH > h * 0.8f) {
            frameH = (int) (h * 0.8f);
            if (wide) frameW = (int) (frameH * 85.6f / 54);
        }
        // For a wide frame in a 1080 x 1920 view, this gives width 928, height 585, left 76 and
        // top 667.
        int left = (w - frameW) / 2;
        int top = (h - frameH) / 2;
        frame.set(left, top, left + frameW, top + frameH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MaskView.drawFrame(canvas, getWidth(), getHeight(), frame, maskPaint, linePaint);
    }
}
