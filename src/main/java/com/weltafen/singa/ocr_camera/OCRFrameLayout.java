/*
 * A ViewGroup that stacks every child over its full area. onMeasure measures each child against
 * this view's own spec sizes as exact values, then reports those same sizes; onLayout gives every
 * child the whole bounds, whatever size it measured.
 */
package com.weltafen.singa.ocr_camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class OCRFrameLayout extends ViewGroup {
    public OCRFrameLayout(Context context) {
        super(context);
    }

    public OCRFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);
    }

    public OCRFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(attrs);
    }

    private void parseAttrs(AttributeSet attrs) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Child coordinates are relative to this view, so the full size is r-l by b-t, not the
            // absolute r and b.
            child.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        for (int index = 0; index < childCount; ++index) {
            View childView = getChildAt(index);
            // measureChild still combines these specs with each child's layout params and this
            // view's padding, so a match_parent child gets exactly this size while a wrap_content
            // child gets it only as an upper limit.
            int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
            measureChild(childView, widthSpec, heightSpec);
        }

        // The desired size passed in is the spec's own size, so resolveSize returns that size in
        // every measure mode; the variables hold sizes, not specs.
        int widthSpec = resolveSize(widthSize, widthMeasureSpec);
        int heightSpec = resolveSize(heightSize, heightMeasureSpec);

        setMeasuredDimension(widthSpec, heightSpec);
    }

}
