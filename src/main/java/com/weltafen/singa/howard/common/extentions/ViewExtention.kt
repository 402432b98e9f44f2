/*
 * Extension helpers that reshape a View at runtime. The corner functions build a new filled
 * GradientDrawable, optionally stroked, with radii converted from dp through AppUtil.dp2px, and
 * set it as the background. The size and margin functions edit the current layout params and
 * assign them back. Apart from setMarginTopForLinearLayout, sizes and margins are taken as raw
 * pixels.
 */
package com.weltafen.singa.howard.common.extentions

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.weltafen.singa.howard.common.utils.AppUtil

fun View.setBgCornerTop(corner: Int, bgColor: Int) {
    val drawable = GradientDrawable()
    val px = AppUtil.dp2px(corner.toFloat()).toFloat()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(bgColor)
    // cornerRadii holds x and y radius pairs for top-left, top-right, bottom-right and bottom-left
    // in that order, so only the two top corners are rounded here.
    drawable.cornerRadii = floatArrayOf(px, px, px, px, 0f, 0f, 0f, 0f)
    this.background = drawable
}

fun View.setBgCornerBottom(corner: Int, bgColor: Int) {
    val drawable = GradientDrawable()
    val px = AppUtil.dp2px(corner.toFloat()).toFloat()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(bgColor)
    // The last four values round the bottom-right and bottom-left corners.
    drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, px, px, px, px)
    this.background = drawable
}

fun View.setBgCornerTopLeftAndBottomRight(corner: Int, bgColor: Int) {
    val drawable = GradientDrawable()
    val px = AppUtil.dp2px(corner.toFloat()).toFloat()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(bgColor)
    // Radii land on the top-left and bottom-right pairs, giving diagonally opposite rounded
    // corners.
    drawable.cornerRadii = floatArrayOf(px, px, 0f, 0f, px, px, 0f, 0f)
    this.background = drawable
}

fun View.setBgCorner(corner: Int, bgColor: Int) {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(bgColor)
    drawable.cornerRadius = AppUtil.dp2px(corner.toFloat()).toFloat()
    this.background = drawable

}

fun View.setStrokeCorner(corner: Int, strokeColor: Int, bgColor: Int, strokeWidth: Float = 0.5f) {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(bgColor)
    // Stroke width is converted from dp too, so the default of 0.5 dp becomes a pixel count
    // through dp2px.
    drawable.setStroke(AppUtil.dp2px(strokeWidth), strokeColor)
    drawable.cornerRadius = AppUtil.dp2px(corner.toFloat()).toFloat()
    this.background = drawable

}

fun View.setWidth(value: Int) {
    val layoutParams = this.layoutParams
    layoutParams.width = value
    // Assigning the params back makes the view request a new layout; changing the field alone
    // would not.
    this.layoutParams = layoutParams
}

fun View.setHeight(value: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = value
    this.layoutParams = layoutParams
}

/**
 * Only LinearLayout, ConstraintLayout and RelativeLayout params are changed. For any other parent
 * the margin stays as it is, though the params are still reassigned.
 */
fun View.setMarginTop(value: Int) {
    val layoutParams = this.layoutParams
    if (layoutParams is LinearLayout.LayoutParams) {
        layoutParams.topMargin = value
    } else if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.topMargin = value
    } else if (layoutParams is RelativeLayout.LayoutParams) {
        layoutParams.topMargin = value
    }
    this.layoutParams = layoutParams
}

fun View.setMarginHorizontal(value: Int) {
    val layoutParams = this.layoutParams
    if (layoutParams is LinearLayout.LayoutParams) {
        layoutParams.leftMargin = value
        layoutParams.rightMargin = value
    } else if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.leftMargin = value
        layoutParams.rightMargin = value
    } else if (layoutParams is RelativeLayout.LayoutParams) {
        layoutParams.leftMargin = value
        layoutParams.rightMargin = value
    }
    this.layoutParams = layoutParams
}

fun View.setMarginBottom(value: Int) {
    val layoutParams = this.layoutParams
    if (layoutParams is LinearLayout.LayoutParams) {
        layoutParams.bottomMargin = value
    } else if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.bottomMargin = value
    } else if (layoutParams is RelativeLayout.LayoutParams) {
        layoutParams.bottomMargin = value
    }
    this.layoutParams = layoutParams
}

/**
 * Replaces the layout params with match-parent/wrap-content LinearLayout params and sets a top margin given in dp.
 */
fun View.setMarginTopForLinearLayout(value: Int) {
    val layoutParam =
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    // Unlike setMarginTop, value is taken in dp here.
    layoutParam.topMargin = AppUtil.dp2px(value.toFloat())
    layoutParams = layoutParam
}

/**
 * Setting false uses GONE, so the view also gives up its layout space; reading returns false for
 * both GONE and INVISIBLE.
 */
var View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        this.visibility = if (value) View.VISIBLE else View.GONE
    }
