/*
 * A LinearLayoutCompat that inflates item_dialog_my_coupon into itself at construction and exposes
 * the generated binding for callers to fill.
 */
package com.weltafen.singa.howard.modules.order.repay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ItemDialogMyCouponBinding

class ItemDialogMyCouponView : LinearLayoutCompat {
    val dataBinding: ItemDialogMyCouponBinding
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToRoot true adds the inflated views as children of this layout right away.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_dialog_my_coupon,
            this,
            true
        )
    }
}
