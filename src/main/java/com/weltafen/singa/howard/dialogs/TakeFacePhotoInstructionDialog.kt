/*
 * A full-screen bottom sheet that shows face photo instructions and closes when its OK button is
 * tapped. onCreate applies the sheet style. onCreateView inflates the binding and wires the button
 * through initView. onStart runs after the dialog window exists, then makes the sheet fill the
 * screen, open expanded and stay fixed.
 */
package com.weltafen.singa.howard.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.weltafen.singa.R
import com.weltafen.singa.databinding.DialogTakeFaceInstructionDialogBinding
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCornerTop
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.modules.beans.Data
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TakeFacePhotoInstructionDialog : BottomSheetDialogFragment() {

    var callback: ((i: Int) -> Unit)? = null
    private lateinit var dataBinding: DialogTakeFaceInstructionDialogBinding
    lateinit var mDdapter: BaseRecycleAdapter<Data>

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DialogTakeFaceInstructionDialogBinding.inflate(inflater)
        initView()
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps no longer close the sheet, so the OK button's dismiss
        // closes it.
        dialog?.setCancelable(false)
        // Show the sheet full screen, expanded and not draggable
        val layout: FrameLayout = dialog!!.findViewById(R.id.design_bottom_sheet)!!
        // A height of -1 is MATCH_PARENT, so the sheet container stretches to the dialog's full
        // height.
        layout.layoutParams.height = -1
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(layout)
        // With the peek height equal to the screen height, even a collapsed sheet shows all of it.
        behavior.peekHeight = AppUtil.getScreenHeight()
        behavior.setDraggable(false);
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * This is called from onCreateView after dataBinding is assigned, because it reads the
     * binding's views.
     */
    private fun initView() {
        dataBinding.layoutContainer.setBgCornerTop(12, Color.WHITE)

        dataBinding.btnOk.click {
            dismiss()
        }

    }

}
