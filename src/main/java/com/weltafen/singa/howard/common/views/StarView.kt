/*
 * Draws a five-star rating row whose score is chosen by tapping. Each star's click handler sets
 * the score to that star's 1-based position, passes the score to the callback and then repaints
 * all stars. Stars are repainted only after a click, so before the first tap the images are
 * whatever the layout defines.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewStarBinding
import com.weltafen.singa.howard.common.extentions.click

class StarView(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet) {
    private val dataBinding: ViewStarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_star, this, true
    )
    private var mScore = 0

    val views: List<ImageView> = listOf(dataBinding.ivScore1,
        dataBinding.ivScore2,
        dataBinding.ivScore3,
        dataBinding.ivScore4,
        dataBinding.ivScore5)

    var callBack: ((score: Int) -> Unit)? = null

    init {
        views.forEachIndexed { index, imageView ->
            imageView.click {
                // For example, tapping the third star (index 2) gives a score of 3.
                mScore = index + 1
                // The callback runs before the repaint; when callBack is null, only the repaint
                // happens.
                callBack?.invoke(mScore)
                updateView()
            }
        }
    }

    private fun updateView() {
        for (index in views.indices) {
            val imageView = views[index]
            // With a score of 3, indices 0 to 2 get the selected image and 3 to 4 the unselected
            // one.
            if (index < mScore) {
                imageView.setImageResource(R.mipmap.star_selected)
            }else {
                imageView.setImageResource(R.mipmap.star_unselected)
            }
        }
    }

}
