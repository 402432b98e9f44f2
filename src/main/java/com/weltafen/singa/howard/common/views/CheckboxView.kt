/*
 * Compound checkbox row whose icon and label colour follow two flags, enabled and selected. Styled
 * attributes seed the flags, the text and the colour, then updateView repaints the row; later
 * changes go through setText or setSelect.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewCheckboxBinding
import com.weltafen.singa.howard.common.utils.ColorUtil

class CheckboxView : LinearLayoutCompat {
    /**
     * The property initializer runs after the super call but before the constructor body, so the
     * binding already exists when updateView runs.
     */
    private val dataBinding: ViewCheckboxBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_checkbox,
            this,
            true
    )
    var mIsEnable = true
    var mIsSelect = false
    var mText: String = ""
    var mTextColor: Int = Color.BLACK

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read by index 0 to 3, in the order enable, select, text, text colour.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CheckboxView)

        mIsEnable = ta.getBoolean(0, true)
        mIsSelect = ta.getBoolean(1, false)
        mText = ta.getString(2) ?: ""
        mTextColor =
                if (isInEditMode) Color.BLACK else ta.getColor(3, ColorUtil.getColor(R.color.title))
        ta.recycle()

        initView()
        updateView()
    }

    fun initView() {
    }

    fun updateView() {
        setText(mText)

        // Disabled wins over selection: the secondary text colour and the disabled icon show
        // whatever mIsSelect holds.
        if (!mIsEnable) {
            if (!isInEditMode) {
                dataBinding.tvTitle.setTextColor(ColorUtil.getColor(R.color.secondary_text))
            }
            dataBinding.ivIcon.setImageResource(R.mipmap.checkbox_solid_disabled)
        } else {
            dataBinding.tvTitle.setTextColor(mTextColor)
            if (mIsSelect) {
                dataBinding.ivIcon.setImageResource(R.mipmap.checkbox_solid_sel)
            } else {
                dataBinding.ivIcon.setImageResource(R.mipmap.checkbox_solid)
            }
        }
    }

    fun setText(value: String) {
        mText = value
        dataBinding.tvTitle.text = value
    }

    /**
     * Assigning mIsEnable or mTextColor directly changes nothing on screen until updateView is
     * called; this setter is the one that repaints.
     */
    fun setSelect(value: Boolean) {
        this.mIsSelect = value
        updateView()
    }
}
