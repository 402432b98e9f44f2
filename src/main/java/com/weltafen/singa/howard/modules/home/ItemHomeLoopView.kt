/*
 * A ConstraintLayout that inflates item_home_loop into itself through data binding and exposes the
 * binding to callers.
 */
package com.weltafen.singa.howard.modules.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ItemHomeLoopBinding

class ItemHomeLoopView : ConstraintLayout {
    val dataBinding: ItemHomeLoopBinding
    private var actionTitles: List<String>? = null
    private var mSelectIndex = -1
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing true attaches the inflated views directly under this layout.
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_loop, this, true)
    }
}
