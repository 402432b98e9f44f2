/*
 * Shows a full-height bottom sheet that explains invite rewards in four steps, taken from the
 * register, apply_and_loan, disburse_successfully and repayment parts of an InviteHomeInfo.
 * Callers pass that info through show, which stores it in mInviteHomeInfo before the fragment is
 * added. onCreateView then inflates the binding and runs initView, which reads the stored info.
 * initView draws the rounded and outlined cards and fills each step's description from a formatted
 * string resource, drawing the inserted value in that step's color. onStart keeps the sheet
 * expanded and stops it from being dragged.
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
import com.weltafen.singa.databinding.DialogRewardRuleBinding
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setBgCornerTop
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.modules.beans.invite.InviteHomeInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RewardRuleDialog : BottomSheetDialogFragment() {
    private lateinit var dataBinding: DialogRewardRuleBinding
    var mInviteHomeInfo: InviteHomeInfo? = null
    /**
     * The info is stored first because the base show only schedules a fragment transaction; the
     * view, and so initView, is created later and reads mInviteHomeInfo at that point.
     */
    fun show(fragmentManager: FragmentManager, inviteHomeInfo: InviteHomeInfo) {
        mInviteHomeInfo = inviteHomeInfo
        show(fragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, for R.style.BottomSheetDialog to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be assigned before initView runs, since dataBinding is lateinit and
        // every view that initView touches goes through it.
        dataBinding = DialogRewardRuleBinding.inflate(inflater)
        initView()
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // Full-height layout, a peek height equal to the screen height, dragging turned off and
        // the expanded state together keep the sheet fully open, so it cannot be pulled down or
        // collapsed.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = AppUtil.getScreenHeight()
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initView() {
        dataBinding.layoutContainer.setBgCornerTop(12, Color.WHITE)
        dataBinding.ivClose.setOnClickListener { dismiss() }

        // The info is copied into a local val so that the null check smart-casts it; with no info,
        // only the container background and the close button are set up.
        val info = mInviteHomeInfo
        if (info != null) {
            // A missing value becomes an empty string, which is both formatted into the step text
            // and passed on as the part to highlight.
            val points = info.register.points ?: ""
            val points2 = info.apply_and_loan.points ?: ""
            val amount = info.disburse_successfully.amount ?: ""
            val amount2 = info.repayment.amount ?: ""

            dataBinding.layoutRegister.setStrokeCorner(
                12,
                ColorUtil.getColor(R.color.shade1), Color.WHITE, 3f
            )
            dataBinding.layoutSubContainer.setBgCornerTop(
                12, Color.parseColor(
                    "#F0F0F0"
                )
            )
            dataBinding.tvRegister.setBgCorner(12, ColorUtil.getColor(R.color.shade1))

            // The same points value goes into the resource string and into setSpannableString with
            // the card's color, so the inserted number matches the card's border and label.
            dataBinding.tvRegisterDes.setSpannableString(
                getString(R.string.MGM11, points), points,
                ColorUtil.getColor(R.color.shade1), R.style.Subtitle, false, null
            )


            dataBinding.layoutApply.setStrokeCorner(
                12,
                ColorUtil.getColor(R.color.main), Color.WHITE, 3f
            )
            dataBinding.tvApply.setBgCorner(12, ColorUtil.getColor(R.color.main))
            dataBinding.tvApplyDes.setSpannableString(
                getString(R.string.MGM13, points2), points2,
                ColorUtil.getColor(R.color.main), R.style.Subtitle, false, null
            )


            // The disbursement and repayment cards show amounts instead of points, and each has a
            // separate tip layout filled with the card's color.
            dataBinding.layoutDisburse.setStrokeCorner(
                12,
                ColorUtil.getColor(R.color.warning), Color.WHITE, 3f
            )
            dataBinding.layoutDisburseTip.setBgCorner(
                12,
                ColorUtil.getColor(R.color.warning)
            )
            dataBinding.tvDisburseDes.setSpannableString(
                getString(R.string.MGM15, amount), amount,
                ColorUtil.getColor(R.color.warning), R.style.Subtitle, false, null
            )


            dataBinding.layoutRepayment.setStrokeCorner(
                12,
                ColorUtil.getColor(R.color.reject), Color.WHITE, 3f
            )
            dataBinding.layoutRepaymentTip.setBgCorner(
                12,
                ColorUtil.getColor(R.color.reject)
            )
            dataBinding.tvRepaymentDes.setSpannableString(
                getString(R.string.MGM17, amount2), amount2,
                ColorUtil.getColor(R.color.reject), R.style.Subtitle, false, null
            )

        }


        updateView()
    }


    private fun updateView() {

    }
}
