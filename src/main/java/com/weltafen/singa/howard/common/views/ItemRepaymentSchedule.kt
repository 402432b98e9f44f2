/*
 * One numbered row inflated into this ConstraintLayout through data binding; init gives tvNumber a
 * rounded background (radius 16) in a fixed colour. setNumber shows an Int as text, and hideLine
 * hides vLine, which nothing here shows again.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ItemRepaymentScheduleBinding
import com.weltafen.singa.howard.common.extentions.setBgCorner

class ItemRepaymentSchedule @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val dataBinding: ItemRepaymentScheduleBinding = DataBindingUtil.inflate<ItemRepaymentScheduleBinding>(
        LayoutInflater.from(context),
        R.layout.item_repayment_schedule,
        this,
        true
    )

    init {
        dataBinding.tvNumber.setBgCorner(16, Color.parseColor("#E8D554"))
    }

    fun setNumber(value: Int) {
        dataBinding.tvNumber.text = value.toString()
    }

    fun hideLine() {
        dataBinding.vLine.visibility = View.GONE
    }

}
