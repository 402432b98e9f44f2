/*
 * Shows a checkbox next to styled agreement text, and the view never checks the box by itself.
 * Tapping the text, or tapping the box while it is unchecked, only calls callback, and the host
 * must then call setSelected to check it. Tapping the box while it is checked unchecks it
 * directly. setError shows a message and an error icon, and the next updateCheckbox, from either
 * path, hides the message and restores the normal icon.
 */
package com.weltafen.singa.howard.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewAgreenProtocolBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.utils.kThemeColor

class AgreeProtocolView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var callback: (() -> Unit)? = null;
    /**
     * Stays false until the host calls setSelected.
     */
    private var isSelect = false
    private val dataBinding: ViewAgreenProtocolBinding;

    init {
        dataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_agreen_protocol,
                this,
                true
            )
        val array = context.obtainStyledAttributes(attrs, R.styleable.AgreeProtocolView)
        // Style attribute index 0 is the title and index 1 the content; a missing attribute
        // becomes an empty string.
        val title = array.getString(0) ?: ""
        val content = array.getString(1) ?: ""
        array.recycle()
        dataBinding.tvTitle.setSpannableString(title, content, kThemeColor) {
            // callback is read when the text is tapped, so a callback assigned after construction
            // still runs.
            callback?.invoke()
        };
        dataBinding.checkbox.click {
            if (isSelect) {
                isSelect = false
                this.updateCheckbox()
            } else {
                callback?.invoke()
            }
        }
    }

    private fun updateCheckbox() {
        if (isSelect) {
            dataBinding.checkbox.setImageResource(R.mipmap.check_box_checked)
        } else {
            dataBinding.checkbox.setImageResource(R.mipmap.checkbox)
        }
        dataBinding.tvError.visibility = View.GONE
    }

    fun setError(error: String) {
        dataBinding.tvError.visibility = View.VISIBLE
        dataBinding.tvError.text = error
        // isSelect is left as it was, so the error icon can appear while getSelected still returns
        // true.
        dataBinding.checkbox.setImageResource(R.mipmap.check_box_error)
    }

    fun getSelected(): Boolean {
        return isSelect
    }

    fun setSelected() {
        isSelect = true
        updateCheckbox()
    }
}
