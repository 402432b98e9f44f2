/*
 * Name and value row for an early-repay level, configured entirely from styled attributes and
 * drawn by updateView; the divider line is hidden for the bottom row.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ItemEarlyRepayLevelBinding
import com.weltafen.singa.howard.common.extentions.setBgCornerTop

class ItemEarlyRepayLevelView : LinearLayoutCompat {
    val dataBinding: ItemEarlyRepayLevelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_early_repay_level,
            this,
            true
    )

    private var mName = ""
    private var mValue = ""
    private var mValueStyle = R.style.TextTinyCaption
    private var mBgColor = Color.WHITE

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val a =
                context.obtainStyledAttributes(attrs, R.styleable.ItemEarlyRepayLevelView)

        // Attribute indices are 2 for the name, 4 for the value, 3 for the text style, 0 for the
        // background colour and 1 for the bottom flag.
        mName = a.getString(2) ?: ""
        mValue = a.getString(4) ?: ""
        mValueStyle = a.getResourceId(3, R.style.TextTinyCaption)
        // With the transparent default, no background is applied unless a colour is given.
        mBgColor = a.getColor(0, Color.TRANSPARENT)
        val isBottom = a.getBoolean(1, false)

        a.recycle()
        updateView()

        if (isBottom) {
            dataBinding.vLine.visibility = View.GONE
        }
    }

    fun updateView() {
        dataBinding.tvName.text = mName
        dataBinding.tvValue.text = mValue

        // The same style is applied to both the name and the value.
        dataBinding.tvName.setTextAppearance(context, mValueStyle)
        dataBinding.tvValue.setTextAppearance(context, mValueStyle)

        if (mBgColor != Color.TRANSPARENT) {
            dataBinding.vBgView.setBgCornerTop(12, mBgColor)
        }

    }

    /**
     * Changes only the shown value; mValue is untouched, so a later updateView restores the
     * attribute text.
     */
    fun setText(text: String) {
        dataBinding.tvValue.text = text
    }
}
