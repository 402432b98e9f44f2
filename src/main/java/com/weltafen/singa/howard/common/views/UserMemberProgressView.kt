/*
 * Draws a rounded horizontal progress bar with a text label. The init block gives the track (vBg)
 * and the fill (vProgress) rounded backgrounds in fixed colours. setProgress sizes the fill as a
 * fraction of the track's measured width, clamped between 8dp and the full track width.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewUserMemberProgressBinding
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setWidth
import com.weltafen.singa.howard.common.utils.AppUtil

class UserMemberProgressView(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet) {

    val dataBinding = DataBindingUtil.inflate<ViewUserMemberProgressBinding>(
        LayoutInflater.from(context), R.layout.view_user_member_progress, this, true
    )

    private var actionTitles: List<String>? = null

    private var mSelectIndex = -1

    init {
        dataBinding.vBg.setBgCorner(4, Color.parseColor("#F2F4F7"))
        dataBinding.vProgress.setBgCorner(4, Color.parseColor("#E8D554"))
    }

    fun setText(value: String) {
        dataBinding.tvProgress.text = value
    }

    fun setProgress(progress: Float) {

        // The width is read after a 20 ms delay so the track has a chance to be laid out; if it
        // still measures 0, the call does nothing.
        dataBinding.vBg.postDelayed({
            dataBinding.vBg.width.apply {
                if (this > 0) {
                    // progress is a fraction of the track width; for example, a 300 px track at
                    // 0.5 gives 150 px.
                    var targetWidth = (this * progress).toInt()
                    // Widths at or below 8dp become 8dp, so a progress of 0 still shows a short
                    // fill.
                    if (targetWidth <= AppUtil.dp2px(8f)) {
                        targetWidth = AppUtil.dp2px(8f)
                    }

                    // Capping at the track width keeps progress values above 1 from overflowing
                    // the track.
                    if (targetWidth > this) {
                        targetWidth = this
                    }
                    dataBinding.vProgress.setWidth(targetWidth)
                }
            }
        }, 20L)

    }
}
