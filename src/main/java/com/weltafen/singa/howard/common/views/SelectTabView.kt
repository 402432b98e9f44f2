/*
 * Shows a tab title with an underline and switches it between a selected and an unselected look.
 * When selected, it shows the line and applies the Subtitle style in the title colour; when
 * unselected, it hides the line and applies TextSmall in the secondary text colour. The flag is
 * stored on its own, so isSelect reports the last value passed in.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewSelectTabBinding
import com.weltafen.singa.howard.common.utils.ColorUtil

class SelectTabView(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet) {

    private val dataBinding: ViewSelectTabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_select_tab, this, true
    )
    private var mSelected = false
    fun setSelect(value: Boolean) {
        mSelected = value
        if (value) {
            dataBinding.vLine.visibility = View.VISIBLE
            // The style and colour are changed only on API 23 and up, because single-argument
            // setTextAppearance needs that level; older devices only toggle the line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                dataBinding.tvTitle.setTextAppearance(R.style.Subtitle)
                // The colour is set after the appearance, so it overrides any text colour the
                // style brings.
                dataBinding.tvTitle.setTextColor(ColorUtil.getColor(R.color.title))
            }
        }else {
            // GONE rather than INVISIBLE, so the hidden line takes no layout space.
            dataBinding.vLine.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                dataBinding.tvTitle.setTextAppearance(R.style.TextSmall)
                dataBinding.tvTitle.setTextColor(ColorUtil.getColor(R.color.secondary_text))
            }
        }
    }

    fun setText(value: String) {
        dataBinding.tvTitle.text = value
    }

    fun isSelect(): Boolean {
        return mSelected
    }

}
