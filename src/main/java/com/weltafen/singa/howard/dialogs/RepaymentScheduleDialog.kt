/*
 * A bottom sheet that lists a repayment schedule, with one row per instalment built in code.
 * Callers pass the data through show() before the sheet is displayed. onCreateView reads mList
 * afterwards, so the list must be in place before the view is created. The longer show() overload
 * also keeps an order bean and a callback that onDismiss runs when the sheet closes.
 */
package com.weltafen.singa.howard.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.weltafen.singa.R
import com.weltafen.singa.databinding.DialogRepaymentScheduleBinding
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCornerTop
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.views.ItemRepaymentSchedule
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 还款计划dialog：每期的序号、到期日和应还金额
 */
class RepaymentScheduleDialog : BottomSheetDialogFragment() {
    private lateinit var dataBinding: DialogRepaymentScheduleBinding
    lateinit var mContext: Context
    /**
     * Rows are built from this list once, when the view is created. Changes made afterwards add no
     * rows.
     */
    var mList: List<RepaymentScheduleBean> = listOf()
    var mOrderType: Int = 0
    var mOrderBean: LoanDetailBean? = null
    /**
     * Set only by the longer show(), and invoked from onDismiss.
     */
    var callback: (() -> Unit)? = null

    fun show(list: List<RepaymentScheduleBean>, orderType: Int, context: Context, fragmentManager: FragmentManager) {
        mContext = context
        mList = list
        mOrderType = orderType
        // The fields must already hold the data, because the fragment manager creates the view
        // later and onCreateView reads them then.
        show(fragmentManager, "")
    }

    /**
     * callback 在dialog关闭时调用
     */
    fun show(
        orderBean: LoanDetailBean, list: List<RepaymentScheduleBean>, orderType: Int, context: Context,
        fragmentManager: FragmentManager, callback: () -> Unit
    ) {
        mOrderBean = orderBean
        this.callback = callback
        // Delegates so that both overloads store the list, type and context the same way.
        show(list, orderType, context, fragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DialogRepaymentScheduleBinding.inflate(inflater)
        dataBinding.root.setBgCornerTop(12, Color.WHITE)
        dataBinding.ivClose.setOnClickListener { dismiss() }
        // Adds one row per entry in list order. An empty list leaves the container without rows.
        mList.forEachIndexed { index, bean ->
            dataBinding.layoutContainer.addView(createRow(index, bean))
        }
        return dataBinding.root
    }

    private fun createRow(index: Int, bean: RepaymentScheduleBean): View {
        val context = requireContext()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val item = ItemRepaymentSchedule(context, null)
        // Row numbers are 1-based, and hideLine() is called only on the last row. With three
        // entries the rows read 1, 2 and 3, and only row 3 hides its line.
        item.setNumber(index + 1)
        if (index == mList.size - 1) item.hideLine()
        row.addView(item, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val tvDate = TextView(context)
        tvDate.text = DateUtil.getYMD(bean.expire_at)
        tvDate.setTextColor(ColorUtil.getColor(R.color.primary_text))
        tvDate.setPadding(AppUtil.dp2px(12f), 0, 0, 0)
        // Zero width with weight 1 gives the date all the space left after the number and the
        // amount, which pushes the amount to the right edge.
        row.addView(tvDate, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val tvAmount = TextView(context)
        // The shown amount is due plus penalty. For example, 100 due and 5 penalty display as 105
        // in formatMoney's format.
        tvAmount.text = (bean.due_amount + bean.penalty_amount).formatMoney()
        tvAmount.setTextColor(ColorUtil.getColor(R.color.title))
        tvAmount.gravity = Gravity.END
        row.addView(tvAmount, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return row
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal, whichever way the sheet was closed,
        // including the close button.
        callback?.invoke()
    }
}
