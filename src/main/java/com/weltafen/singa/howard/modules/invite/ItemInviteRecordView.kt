/*
 * Compound view that inflates the invite record item layout into itself when constructed and
 * exposes the generated binding so callers can fill its fields.
 */
package com.weltafen.singa.howard.modules.invite

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ItemInviteRecordBinding

class ItemInviteRecordView(
        context: Context,
        attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {
    /**
     * Passing this view as parent with attach set to true makes the inflated layout a child of
     * this view.
     */
    val dataBinding: ItemInviteRecordBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_invite_record, this, true)
}
