/*
 * Static home banner card inflated from its layout; the constructor only styles it with rounded
 * backgrounds and exposes the binding for callers to fill.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewHomeBannerBinding
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setBgCornerTopLeftAndBottomRight

class HomeBannerView : ConstraintLayout {
    private var mValueStyle = R.style.Subtitle
    val dataBinding: ViewHomeBannerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_banner,
            this,
            true
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The content area and the background image share radius 12 in white, while tvNew is
        // rounded only on its top-left and bottom-right corners in a fixed colour.
        dataBinding.layoutContent.setBgCorner(12, Color.WHITE)
        dataBinding.ivBannerBg.setBgCorner(12, Color.WHITE)
        dataBinding.tvNew.setBgCornerTopLeftAndBottomRight(12, Color.parseColor("#E8D554"))
    }

}
