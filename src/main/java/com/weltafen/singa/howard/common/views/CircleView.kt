/*
 * Plain container that paints itself with a solid rounded rectangle whose colour and corner radius
 * come from attributes; it positions no children.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup

import com.weltafen.singa.R

class CircleView : ViewGroup {
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView)
        val color = ta.getColor(1, Color.WHITE)
        // getDimension yields pixels, and the fallback 12f is used as 12 raw pixels, not
        // density-scaled.
        val dimension = ta.getDimension(0, 12f)
        ta.recycle()
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(color)
        shape.cornerRadius = dimension

        background = shape
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }
}
