/*
 * Shows a title, an icon and a divider, all set once from XML attributes in the constructor.
 * dataBinding is public so callers can change the inner views later.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewSelectBinding

class MySelectView : ConstraintLayout {
    val dataBinding: ViewSelectBinding
    private var mValueStyle: Int = R.style.Subtitle

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_select, this, true
        )

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelectView)
        val isLine = typedArray.getBoolean(0, false)
        val title = typedArray.getString(3) ?: ""
        val icon = typedArray.getResourceId(1, -1)
        // This style is applied to the title text. It falls back to R.style.Subtitle when the
        // attribute is absent.
        mValueStyle = typedArray.getResourceId(2, R.style.Subtitle)

        // Setting isLine to true hides the divider. The default, false, shows it.
        dataBinding.vLine.visibility = if (isLine) View.GONE else View.VISIBLE
        dataBinding.tvTitle.text = title
        dataBinding.tvTitle.setTextAppearance(context,mValueStyle)
        dataBinding.ivIcon.setImageResource(icon)

        typedArray.recycle()
    }
}
