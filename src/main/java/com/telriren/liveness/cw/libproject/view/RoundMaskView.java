/*
 * Paints a mask over the camera preview with a round hole, an animated progress ring on the hole's
 * edge and a centred tip line. The setters store state and invalidate, and onDraw rebuilds the
 * shapes from the current size on each pass. startAnim drives the ring by writing the sweep angle
 * from a ValueAnimator, and stopAnim clears it.
 */
package com.telriren.liveness.cw.libproject.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Mask over the camera preview: the area outside the round window in the mask colour, a ring
 * drawn by the running animation (0 prepare, 1 action, 2 verifying), and a tip with optional
 * left/right arrows.
 */
public class RoundMaskView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float sweep;
    /**
     * -1 means no ring is drawn; startAnim sets it and stopAnim resets it.
     */
    private int animType = -1;
    /**
     * Fraction of the view height where the tip's baseline sits, so 0.5 is the vertical middle.
     */
    private float textVerticalRatio = 0.5f;
    private String tipsMessage = "";
    private boolean leftArrow;
    private boolean rightArrow;

    public RoundMaskView(Context context) {
        this(context, null);
    }

    public RoundMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8f);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40f);
    }

    public void setRoundColor(int color) {
        maskPaint.setColor(color);
        invalidate();
    }

    public void setTextVerticalRatio(float ratio) {
        textVerticalRatio = ratio;
        invalidate();
    }

    public void setTipsMessage(String message) {
        setTipsMessage(message, false, false);
    }

    public void setTipsMessage(String message, boolean left, boolean right) {
        tipsMessage = message == null ? "" : message;
        leftArrow = left;
        rightArrow = right;
        invalidate();
    }

    public void startAnim(int type) {
        // Cancels any running animator first, so only one animator writes the sweep.
        stopAnim();
        animType = type;
        ringPaint.setColor(type == 1 ? Color.GREEN : type == 2 ? Color.BLUE : Color.GRAY);
        // Type 2 loops every second; other types play once over 1.5 s and then keep the full
        // 360-degree ring drawn until stopAnim.
        animator = ValueAnimator.ofFloat(0f, 360f).setDuration(type == 2 ? 1000 : 1500);
        if (type == 2) animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            sweep = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animType = -1;
        sweep = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Taking 4 off the radius (half the 8 px stroke) puts the ring's outer edge at half the
        // shorter side, so it stays inside the view.
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f - 4f;
        path.reset();
        // With even-odd fill, the circle inside the rectangle becomes a hole, so only the area
        // outside the window is painted.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, w, h, Path.Direction.CW);
        path.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        if (animType >= 0) {
            oval.set(w / 2f - r, h / 2f - r, w / 2f + r, h / 2f + r);
            // Starting at -90 degrees puts zero sweep at twelve o'clock, and the arc grows
            // clockwise.
            canvas.drawArc(oval, -90f, sweep, false, ringPaint);
        }
        String text = (leftArrow ? "\u2190 " : "") + tipsMessage + (rightArrow ? " \u2192" : "");
        // Arrows are added to the text even when the message is empty, so an arrow alone is still
        // drawn.
        if (!text.isEmpty()) canvas.drawText(text, w / 2f, h * textVerticalRatio, textPaint);
    }
}
