/*
 * Shows one reusable toast pinned to the top of the screen, with a status icon and a tinted,
 * rounded background. The four public show methods only choose an icon and a translucent color,
 * and showCommonError loads a string resource and passes it to showError. showToast builds the
 * Toast with its custom layout on the first call and keeps it in sToast. Every later call rewrites
 * the icon, background, width and text on that same view and shows it again.
 */
package com.weltafen.singa.howard.common.utils

import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.weltafen.singa.R
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.zennorix.base.utils.UIViewUtil

class ToastUtil {
    companion object {
        /**
         * Shared by all calls; null until the first showToast, then never reset.
         */
        private var sToast: Toast? = null
        fun showSuccess(message: String) {
            showToast(
                message,
                R.mipmap.icon_status_success,
                Color.parseColor("#2600B64F")
            )
        }

        fun showError(message: String) {
            showToast(
                message,
                R.mipmap.icon_status_error,
                Color.parseColor("#26CB0707")
            )
        }

        fun showWarning(message: String) {
            showToast(
                message,
                R.mipmap.icon_status_warning,
                Color.parseColor("#26F49922")
            )
        }

        fun showNormal(message: String) {
            showToast(
                message,
                R.mipmap.icon_status_info,
                Color.parseColor("#1A515164")
            )
        }

        fun showCommonError() {
            val message:String = AppUtil.application.getString(R.string.an_error_occurred)
            showError(message)
        }

        private fun showToast(text: String, icon: Int, bgColor: Int) {
            if (sToast == null) {
                sToast = Toast(AppUtil.application)
                sToast?.setMargin(0f, 0f)
                val view: View = View.inflate(AppUtil.application, R.layout.view_toast, null)
                sToast?.view = view
                sToast?.duration = Toast.LENGTH_SHORT
                sToast?.setGravity(
                    Gravity.TOP,
                    0,
                    0
                )
            }
            // The `!!` calls depend on the block above having created sToast and attached the
            // inflated view.
            sToast!!.view!!.findViewById<ImageView>(R.id.ivIcon).setImageResource(icon)
            val bgView =
                sToast!!.view!!.findViewById<View>(R.id.bgView)
            val contentView =
                sToast!!.view!!.findViewById<TextView>(R.id.tvContent)
            bgView.setBgCorner(12, bgColor)
            val textView: TextView =
                sToast!!.view!!.findViewById<TextView>(R.id.textview)
            // The text width is set after a short delay, once bgView has been laid out
            if (AppUtil.application?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait the content row spans the screen width; in any other orientation it
                // takes the screen height.
                contentView.width =
                    UIViewUtil.getScreenWidth(AppUtil.application)
                textView.postDelayed({
                    // The text keeps a 64 dp margin inside the background, so if bgView is 1000 px
                    // wide and dp2px(64f) returns 192, the text gets 808 px.
                    textView.width = bgView.width - AppUtil.dp2px(64f)
                }, 80)
            } else {
                contentView.width =
                    UIViewUtil.getScreenHeight(AppUtil.application)
                textView.postDelayed({
                    textView.width = bgView.width - AppUtil.dp2px(64f)
                }, 80)
            }
            // The text is set at once, and only its width waits for the 80 ms delay, so for that
            // moment the text can show at its previous width.
            textView.text = text
            sToast!!.show()
        }

    }
}
