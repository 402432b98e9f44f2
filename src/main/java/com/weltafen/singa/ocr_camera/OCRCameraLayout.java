/*
 * Positions a content child, an optional center child and two side children (leftDown, rightUp)
 * itself, painting the area beside the content white. parseAttrs reads four child ids from XML,
 * onAttachedToWindow resolves them, and onLayout places all children and fills backgroundRect for
 * onDraw. When the view is taller than wide, the content takes the top two thirds and the others
 * sit in the bottom strip; otherwise the content takes a 4:3 area on the left and the others stack
 * in the right strip.
 */
package com.weltafen.singa.ocr_camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.weltafen.singa.R;

public class OCRCameraLayout extends FrameLayout {

    public static int ORIENTATION_PORTRAIT = 0;
    public static int ORIENTATION_HORIZONTAL = 1;

    private View contentView;
    public View centerView;
    private View leftDownView;
    private View rightUpView;

    private int contentViewId;
    private int centerViewId;
    private int leftDownViewId;
    private int rightUpViewId;
    private int orientation = ORIENTATION_PORTRAIT;

    private Paint paint;
    private Rect backgroundRect;

    public OCRCameraLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        backgroundRect = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // A solid white fill, so the strip beside the content is opaque behind the controls.
        paint.setColor(Color.WHITE);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        backgroundRect = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        parseAttrs(attrs);
    }

    public OCRCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        backgroundRect = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        parseAttrs(attrs);
    }

    public void setOrientation(int orientation) {
        if (this.orientation == orientation) return;
        this.orientation = orientation;
        requestLayout();
    }

    private void parseAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.OCRCameraLayout,
                0, 0);
        try {
            contentViewId = typedArray.getResourceId(R.styleable.OCRCameraLayout_ocrContentView, -1);
            centerViewId = typedArray.getResourceId(R.styleable.OCRCameraLayout_ocrCenterView, -1);
            // Both side ids default to -1 when absent, but unlike centerViewId they are looked up
            // without checking for it.
            leftDownViewId = typedArray.getResourceId(R.styleable.OCRCameraLayout_ocrLeftDownView, -1);
            rightUpViewId = typedArray.getResourceId(R.styleable.OCRCameraLayout_ocrRightUpView, -1);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        contentView = findViewById(contentViewId);
        if (centerViewId != -1)
            centerView = findViewById(centerViewId);
        // onLayout reads these two views and their layout params without null checks, so both ids
        // must name children of this layout.
        leftDownView = findViewById(leftDownViewId);
        rightUpView = findViewById(rightUpViewId);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        int w = getWidth();
        int h = getHeight();

        // The cast holds for direct children because FrameLayout gives them
        // FrameLayout.LayoutParams, which extends MarginLayoutParams; the margins set in XML
        // anchor the side views.
        MarginLayoutParams leftDownMargin = (MarginLayoutParams) leftDownView.getLayoutParams();
        MarginLayoutParams rightUpMargin = (MarginLayoutParams) rightUpView.getLayoutParams();

        if (right < bottom) {
            // [ portrait ]

            int topContentH = h * 2 / 3;
            // The content gets the top two thirds, e.g. h=1200 gives topContentH=800 and a 400px
            // strip below.
            int remainH = h - topContentH;

            contentView.layout(0, 0, w, topContentH);
            backgroundRect.left = 0;
            backgroundRect.top = topContentH;
            backgroundRect.right = w;
            backgroundRect.bottom = h;

            if (centerView != null) {
                int x = (w - centerView.getMeasuredWidth()) / 2;
                // Centers the child inside the strip: with those numbers and a 100px-tall child, y
                // = 800 + (400-100)/2 = 950.
                int y = topContentH + (remainH - centerView.getMeasuredHeight()) / 2;
                centerView.layout(x, y, x + centerView.getMeasuredWidth(), y + centerView.getMeasuredHeight());
            }

            // leftDown hugs the left edge at its leftMargin and is vertically centered in the
            // strip.
            int startX = leftDownMargin.leftMargin;
            int topY = topContentH + (remainH - leftDownView.getMeasuredHeight()) / 2;
            leftDownView.layout(startX, topY, startX + leftDownView.getMeasuredWidth(), topY + leftDownView.getMeasuredHeight());

            // rightUp hugs the right edge: w=720, a 96px-wide child and rightMargin=24 give startX
            // = 720-96-24 = 600.
            startX = w - rightUpView.getMeasuredWidth() - rightUpMargin.rightMargin;
            topY = topContentH + (remainH - rightUpView.getMeasuredHeight()) / 2;
            rightUpView.layout(startX, topY, startX + rightUpView.getMeasuredWidth(), topY + rightUpView.getMeasuredHeight());
        } else {
            // [ horizontal ]
            // keep ratio (4:3, 3:4)

            // [ content 4:3 를 넘지 않는 선에서 width 를 사용 ]

            int leftContentW = h * 4 / 3;
            // Content width is h*4/3, e.g. h=720 gives 960; with w=1280 the right strip is 320
            // wide.
            int remainW = w - leftContentW;

            contentView.layout(0, 0, leftContentW, h);
            backgroundRect.left = leftContentW;
            backgroundRect.top = 0;
            backgroundRect.right = w;
            backgroundRect.bottom = h;

            if (centerView != null) {
                int x = leftContentW + (remainW - centerView.getMeasuredWidth()) / 2;
                int y = (h - centerView.getMeasuredHeight()) / 2;
                centerView.layout(x, y, x + centerView.getMeasuredWidth(), y + centerView.getMeasuredHeight());
            }

            // In this branch the side views are centered across the strip and pinned vertically,
            // so the child at the left in portrait sits at the bottom here.
            int startX = leftContentW + (remainW - leftDownView.getMeasuredWidth()) / 2;
            // Pinned to the bottom by bottomMargin: h=720, a 96px-tall child and bottomMargin=24
            // give topY = 600.
            int topY = h - leftDownView.getMeasuredHeight() - leftDownMargin.bottomMargin;
            leftDownView.layout(startX, topY, startX + leftDownView.getMeasuredWidth(), topY + leftDownView.getMeasuredHeight());

            startX = leftContentW + (remainW - rightUpView.getMeasuredWidth()) / 2;
            // rightUp sits at the top of the strip, offset only by its topMargin.
            topY = rightUpMargin.topMargin;
            rightUpView.layout(startX, topY, startX + rightUpView.getMeasuredWidth(), topY + rightUpView.getMeasuredHeight());
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the strip computed by the last onLayout; drawn before the children, so the
        // controls appear over the white.
        canvas.drawRect(backgroundRect, paint);
    }

}
