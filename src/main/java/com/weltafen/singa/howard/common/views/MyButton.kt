/*
 * Builds a rounded button background from two styleable attributes: a corner radius and a type
 * that picks one of three color schemes. Three GradientDrawables share that radius, one each for
 * pressed, disabled and default. They are combined into one StateListDrawable, which then replaces
 * the background.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.weltafen.singa.R
import com.weltafen.singa.howard.common.utils.AppUtil

class MyButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    /**
     * These are the values of the type attribute read at index 1. Any value other than gray or
     * white keeps the green scheme.
     */
    val green = 0
    val gray = 1
    val white = 2

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyButton)
        val type = typedArray.getInt(1, green)
        // getDimension already returns pixels, so only the default 12 dp goes through dp2px.
        val radius = typedArray.getDimension(0, AppUtil.dp2px(12F).toFloat())
        var buttonColor = Color.parseColor("#01793B")
        var pressedColor = Color.parseColor("#14592D")
        // Only the green scheme's values are overwritten below, so every type shares this disabled
        // color.
        var unableColor = Color.parseColor("#D0D5DD")
        var textColor = Color.WHITE
        if (type == gray) {
            buttonColor = Color.parseColor("#F2F4F7")
            pressedColor = Color.parseColor("#D0D5DD")
            textColor = Color.parseColor("#515164")
        } else if (type == white) {
            buttonColor = Color.parseColor("#FFFFFF")
            pressedColor = Color.parseColor("#F2F4F7")
            textColor = Color.parseColor("#515164")
        }

        // A StateListDrawable already set in XML is reused, and the states below are appended to
        // it. Any state sets it already has are checked before these.
        val drawable = background as? StateListDrawable ?: StateListDrawable()

        val normalBackgroundDrawable = GradientDrawable().apply {
            setColor(buttonColor)
            cornerRadius = radius
        }
        val pressedBackgroundDrawable = GradientDrawable().apply {
            cornerRadius = radius
            setColor(pressedColor)
        }
        val unableBackgroundDrawable = GradientDrawable().apply {
            setColor(unableColor)
            cornerRadius = radius
        }
        // A StateListDrawable uses the first state set that matches. Pressed is added first so it
        // wins. The empty set matches everything, so it must stay last as the fallback.
        drawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            pressedBackgroundDrawable
        )
        drawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            unableBackgroundDrawable
        )
        drawable.addState(
            intArrayOf(),
            normalBackgroundDrawable
        )
        // Clearing the state list animator removes the default press elevation animation, so only
        // the background color changes on press.
        stateListAnimator = null

        background = drawable
        isAllCaps = false
        setTextColor(textColor)
        // Recycle only after every attribute has been read from the typed array.
        typedArray.recycle()
    }
}
