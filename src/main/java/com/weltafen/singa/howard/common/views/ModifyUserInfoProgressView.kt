/*
 * Shows a percentage as text and as a yellow bar drawn over a grey track. setProgress sets the
 * label at once. It sizes the bar from the track's width only after a 100 ms delay, so it uses the
 * track's width at that later moment.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewModifyUserInfoProgressBinding
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setWidth
import com.weltafen.singa.howard.common.utils.AppUtil

class ModifyUserInfoProgressView : ConstraintLayout {
    private val dataBinding: ViewModifyUserInfoProgressBinding
    private var mSelectIndex = -1
    private var actionTitles: List<String>? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_modify_user_info_progress, this, true
        )
        dataBinding.vBg.setBgCorner(4, Color.parseColor("#F2F4F7"))
        dataBinding.vProgress.setBgCorner(4, Color.parseColor("#E8D554"))
    }

    fun setTitle(title: String) {}

    fun setProgress(progress: Int) {
        dataBinding.tvProgress.text = "$progress%"
        dataBinding.vBg.postDelayed({
            // The bar width is the track width times the fraction. For example, a 300 px track at
            // progress 40 gives 300 * 0.40 = 120 px.
            var width = (dataBinding.vBg.width * (progress / 100F)).toInt()
            // Any width at or below 8 dp, including progress 0, is raised to 8 dp. That is twice
            // the 4 dp corner radius, so a small value still shows a short rounded bar.
            if (width <= AppUtil.dp2px(8F)) {
                width = AppUtil.dp2px(8F)
            }
            dataBinding.vProgress.setWidth(width)
        }, 100)
    }

    private fun updateActionButtons() {}
}
