/*
 * A custom item view for an emergency contact that inflates its own layout and exposes the binding
 * for callers to fill.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewQueryEmergencyContactItemBinding

class QueryEmergencyContactView: ConstraintLayout {
    val dataBinding: ViewQueryEmergencyContactItemBinding

    var id = ""
    var ref_relationship_id = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // attachToRoot is true, so the inflated views become children of this layout itself.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_query_emergency_contact_item,
            this,
            true
        )
    }

}
