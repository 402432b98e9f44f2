/*
 * Custom layout that inflates the emergency contact item into itself and keeps the contact's id
 * and relationship id next to its binding.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewEmergencyContactItemBinding

class EmergencyContactView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context,attrs) {

    /**
     * attachToRoot is true, so the item's views become children of this view.
     */
    val dataBinding: ViewEmergencyContactItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_emergency_contact_item,this, true)

    // 避免与 View.getId() 冲突
    @get:JvmName("getId_2")
    var id:String = ""
    var ref_relationship_id:String = ""
}
