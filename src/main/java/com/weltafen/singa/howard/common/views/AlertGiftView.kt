/*
 * Inflates the gift alert layout into itself once during construction and offers only setTitle,
 * which writes the given string into that layout's title text.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewAlertGiftBinding

class AlertGiftView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val dataBinding: ViewAlertGiftBinding

    init {
        // Passing true for attachToParent makes the inflated layout a child of this
        // ConstraintLayout.
        dataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_alert_gift,
                this,
                true
            )
    }

    fun setTitle(title: String) {
        dataBinding.tvTitle.text = title
    }
}
