/*
 * Camera mask that dims everything outside a centred card-shaped frame and outlines it. The frame
 * always has the 85.6:54 card ratio and is sized from the view in onSizeChanged. The mask type
 * only decides whether the frame is drawn and what getFrameRect reports. drawFrame is shared with
 * FrameOverlayView.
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
 * 拍照遮罩：0 无框，1 身份证正面，2 身份证反面，11 银行卡；框外半透明
 */
public class MaskView extends View {

    public static final int MASK_TYPE_NONE = 0;
    public static final int MASK_TYPE_ID_CARD_FRONT = 1;
    public static final int MASK_TYPE_ID_CARD_BACK = 2;
    public static final int MASK_TYPE_BANK_CARD = 11;

    /**
     * Any value other than MASK_TYPE_NONE draws the same frame; the front, back and bank card
     * types differ only to callers.
     */
    private int maskType = MASK_TYPE_NONE;
    private final Rect frame = new Rect();
    private final Paint maskPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(160, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
        invalidate();
    }

    public int getMaskType() {
        return maskType;
    }

    public Rect getFrameRect() {
        if (maskType == MASK_TYPE_NONE) {
            // With no frame shown, the whole view counts as the frame, so a crop to it keeps the
            // full view.
            return new Rect(0, 0, getWidth(), getHeight());
        }
        return new Rect(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 卡片比例 85.6 x 54
        int frameW = (int) (w * 0.86f);
        int frameH = (int) (frameW * 54 / 85.6f);
        // Caps the height at 80% of the view. In a 1920 x 1080 view the width-based height of 1041
        // is over 864, so the height becomes 864 and the width 1369, placed at left 275, top 108.
        if (frameH > h * 0.8f) {
            frameH = (int) (h * 0.8f);
            frameW = (int) (frameH * 85.6f / 54);
        }
        int left = (w - frameW) / 2;
        int top = (h - frameH) / 2;
        frame.set(left, top, left + frameW, top + frameH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskType == MASK_TYPE_NONE) return;
        drawFrame(canvas, getWidth(), getHeight(), frame, maskPaint, linePaint);
    }

    /** Dims everything outside frame and outlines it; FrameOverlayView draws its frame the same way. */
    static void drawFrame(Canvas canvas, int w, int h, Rect frame, Paint maskPaint, Paint linePaint) {
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        // The side bands span only frame.top to frame.bottom, so no area is painted twice and the
        // translucent dim stays even.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(frame, linePaint);
    }
}
