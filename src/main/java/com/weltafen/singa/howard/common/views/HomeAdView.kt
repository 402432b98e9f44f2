/*
 * Static home-screen ad card inflated from its layout; its constructor only gives three parts
 * rounded solid backgrounds, and no data is read or changed afterwards.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewHomeAdBinding
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.ColorUtil

class HomeAdView : ConstraintLayout {
    private var mValueStyle = R.style.Subtitle
    val dataBinding: ViewHomeAdBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_ad,
            this,
            true
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The card and the sub-panel use radius 12 and the install button uses 50, each with its
        // own colour.
        dataBinding.layoutAdNormal.setBgCorner(12, Color.WHITE)
        dataBinding.layoutSub.setBgCorner(12, ColorUtil.getColor(R.color.dividor))
        dataBinding.tvInstall.setBgCorner(50, ColorUtil.getColor(R.color.colorPrimary))
    }

}
