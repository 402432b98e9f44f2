/*
 * Shows a full-height bottom sheet with a privacy notice and Agree and Disagree buttons that the
 * user cannot cancel. onCreateView inflates the binding and runs initView, which caps the scroll
 * area's height, builds the closing paragraph with two tappable phrases that open web pages, and
 * passes button taps to callback. onStart turns off cancelling and keeps the sheet expanded and
 * fixed in place. The buttons do not dismiss the sheet themselves; the caller acts on the value it
 * receives through callback.
 */
package com.weltafen.singa.howard.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.weltafen.singa.R
import com.weltafen.singa.databinding.DialogAppPrivacyBinding
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setSpannableString4
import com.weltafen.singa.howard.common.extentions.setBgCornerTop
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.modules.beans.Data
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowAppPrivacyDialog : BottomSheetDialogFragment() {
    private lateinit var dataBinding: DialogAppPrivacyBinding

    lateinit var mDdapter: BaseRecycleAdapter<Data>
    /**
     * Gets 1 when Agree is tapped and -1 when Disagree is tapped; if it is null, taps do nothing.
     */
    var callback: ((Int) -> Unit)? = null

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DialogAppPrivacyBinding.inflate(inflater)
        initView()
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Turning off cancelling means back presses and outside touches do not dismiss the sheet,
        // so the user's choice must come through the two buttons.
        dialog?.setCancelable( false )
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = AppUtil.getScreenHeight()
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initView() {
        dataBinding.scrollView.setBgCornerTop(12, Color.WHITE)

        (dataBinding.scrollView.layoutParams as ConstraintLayout.LayoutParams)
            .matchConstraintMaxHeight = AppUtil.getScreenHeight() - (AppUtil.dp2px(140f))

        dataBinding.tvEnd.setSpannableString4(
            "Semua informasi yang kami akses hanya akan dapat diakses berdasarkan persetujuan dan otorisasi Anda. Secara berkala, kami akan melakukan update terhadap infomrasi yang telah Anda izinkan kepada kami untuk akses sebagai bagian dari aplikasi pinjaman Anda. Informasi lebih lengkap, Anda dapat membaca Syarat & Ketentuan, Kebijakan Privasi dan Perjanjian lainnya.",
            "Syarat & Ketentuan",
            "Kebijakan Privasi",
            ColorUtil.getColor(R.color.shade)) {
                // A position of 0 opens the web page at path protocol2 through the server-host
                // helper with false; any other position opens the privacy page.
                position ->
            if(position == 0) {
                MyWebViewModule.toH5WithPathAndServerHost("protocol2",false)
            }else {
                MyWebViewModule.toPrivasi()
            }
        }

        // Each button only reports its value; nothing in this class dismisses the sheet in
        // response.
        dataBinding.btnDisagree.click {
            callback?.invoke(-1)
        }
        dataBinding.btnAgree.click {
            callback?.invoke(1)
        }
    }


}
