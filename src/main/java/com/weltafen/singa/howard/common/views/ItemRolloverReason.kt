/*
 * Inflates the rollover reason item layout into this ConstraintLayout through data binding. The
 * class adds no setters or attributes, so callers fill the layout through the public dataBinding.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewRolloverReasonItemBinding

class ItemRolloverReason @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val dataBinding: ViewRolloverReasonItemBinding = DataBindingUtil.inflate<ViewRolloverReasonItemBinding>(
        LayoutInflater.from(context),
        R.layout.view_rollover_reason_item,
        this,
        true
    )
}
