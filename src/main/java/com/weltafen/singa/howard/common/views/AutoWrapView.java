/*
 * Lays out child views left to right in rows, moving a child to a new row when it would pass the
 * right padding edge. onMeasure measures each child at its preferred size, counts the rows and
 * records the tallest child. onLayout repeats the same wrapping walk and uses that height for
 * every row, so it relies on onMeasure having run first. The gaps between children and between
 * rows come from two styled dimensions.
 */
package com.weltafen.singa.howard.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.weltafen.singa.R;

public class AutoWrapView extends ViewGroup {
    private final float spacingHorizontal;
    private final float spacingVertical;

    public AutoWrapView(Context context) {
        this(context, null);
    }

    public AutoWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attribute indices within R.styleable.AutoWrapView
        TypedArray ta2 = context.obtainStyledAttributes(attrs, R.styleable.AutoWrapView);
        // The default of 20 applies when an attribute is absent; getDimension returns pixels, so
        // the default is 20 px.
        spacingVertical = ta2.getDimension(2, 20);
        spacingHorizontal = ta2.getDimension(1, 20);
        ta2.recycle();
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCounts = getChildCount();
        int mLeft, mRight, mTop, mBottom;
        int row = 1;
        // This is the right limit in the view's own coordinates; children start at the left
        // padding, so the usable span matches maxWidth in onMeasure.
        int width = r - l - getPaddingRight();
        int mX = getPaddingLeft();
        int childHeight = 0, childWidth = 0;
        for (int i = 0; i < childCounts; ++i) {
            View childView = getChildAt(i);
            childWidth = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();
            mRight = mX + childWidth;
            if (mRight > width) {
                mX = getPaddingLeft();
                mRight = mX + childWidth;
                ++row;
            }
            int offset = (maxRowHeight - childHeight)/2;
            // mTop is really the child's bottom edge: the row slot top plus childHeight plus
            // offset, which centres the child in a slot of maxRowHeight. Example: with
            // maxRowHeight 40, a child of height 20, vertical spacing 20, row 2 and no padding,
            // offset is 10 and mTop is 90, so the child spans 70 to 90 inside the slot 60 to 100.
            mTop = getPaddingTop() + maxRowHeight * (row - 1) + childHeight + (row - 1)
                    * (int) spacingVertical + offset;
            mLeft = mRight;
            mBottom = mTop;
            childView.layout(mLeft - childWidth, mTop - childHeight, mLeft, mBottom);
            mX = (int) (mLeft + spacingHorizontal);
        }
    }

    /**
     * Tallest measured child across all rows, not per row; onMeasure sets it and onLayout reads it
     * to size and centre each row.
     */
    int maxRowHeight = 0;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        maxRowHeight = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = width - getPaddingLeft() - getPaddingRight();
        int childCounts = getChildCount();
        int row = 1;
        int x = 0, childHeight = 0, childWidth = 0;
        for (int i = 0; i < childCounts; ++i) {
            View childView = getChildAt(i);
            // Both specs being zero means UNSPECIFIED mode, so each child takes its preferred size
            // whatever this view's width is.
            childView.measure(0, 0);
            childWidth = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();
            if (x + childWidth > maxWidth) {
                ++row;
                childWidth = childView.getMeasuredWidth();
                // The wrapping child starts the new row, so x becomes its width before spacing is
                // added.
                x = childWidth;
            } else {
                x += childWidth;
            }
            x = (int) (x + spacingHorizontal);
            maxRowHeight = Math.max(maxRowHeight, childHeight);
        }
        // Vertical spacing is counted only between rows; the width is taken from the spec size
        // whatever its mode.
        int height = maxRowHeight * row + (row - 1) * (int) spacingVertical + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
