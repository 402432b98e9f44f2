/*
 * Linear layout that inflates the additional info item into itself and exposes that binding for
 * callers to fill.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ItemAdditionalInfoBinding

class ItemAdditionalInfoView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    val dataBinding: ItemAdditionalInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.item_additional_info, this, true
    )

}
