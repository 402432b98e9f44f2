/*
 * Fills the whole view with a linear gradient from startColor to endColor, built anew on every
 * onDraw from the current width and height. init reads the direction and colours from XML, and
 * setColor changes the colours and redraws.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.weltafen.singa.R

class LinearGradientView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {

    /**
     * Changing this directly does not call invalidate, so a new direction appears only on the next
     * redraw.
     */
    var isVertical: Boolean = true
    var startColor: Int = Color.parseColor("#646ED9")
    var endColor: Int = Color.parseColor("#9DA7EE")

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinearGradientView)

        isVertical = typedArray.getBoolean(1, true)
        // init always overwrites the initial values above: a missing start colour becomes white
        // and a missing end colour becomes black.
        startColor = typedArray.getColor(2, Color.WHITE)
        endColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The vertical gradient runs diagonally from bottom-left to top-right and clamps; the
        // other runs left to right and mirrors.
        val linearGradient = if(isVertical){
            LinearGradient(
                0f, height.toFloat(),
                width.toFloat(), 0f,
                startColor, endColor, Shader.TileMode.CLAMP
            )
        }else{
            LinearGradient(
                0f, 0f,
                width.toFloat(), 0f,
                startColor, endColor, Shader.TileMode.MIRROR
            )
        }
        val paint = Paint().apply {
            shader = linearGradient
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    /**
     * setColor()
     * 更新颜色
     */
    fun setColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

}
