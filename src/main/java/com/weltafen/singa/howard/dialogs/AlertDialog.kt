/*
 * Builds, fills and shows the app's modal dialogs, each from its own inflated layout. Every
 * function follows the same sequence. It creates a Dialog with AlertDialogStyle and makes the
 * window transparent, centered, full width and content height. It then inflates a layout through
 * the Activity's inflater, fills texts and wires the buttons, sets the content view, and shows the
 * dialog only while the Activity is not finishing. Button handlers dismiss first and then either
 * report an Int to the caller's callback or open another screen themselves; -1 mostly means close
 * or cancel, 1 means confirm, and 0 means the second choice of a two-choice dialog. No state is
 * kept between calls, and every function except showEarlyRepaymentLevelDialog returns the Dialog
 * it built.
 */
package com.weltafen.singa.howard.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.weltafen.singa.R
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setFontStyle
import com.weltafen.singa.howard.common.extentions.setSpannableString
import com.weltafen.singa.howard.common.extentions.setSpannableString3
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setBgCornerBottom
import com.weltafen.singa.howard.common.extentions.setHeight
import com.weltafen.singa.howard.common.extentions.setMarginBottom
import com.weltafen.singa.howard.common.extentions.setMarginTop
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.views.ItemEarlyRepayLevelView
import com.weltafen.singa.howard.modules.beans.order.CouponDetailInfo
import com.weltafen.singa.howard.modules.beans.order.RepayBean
import com.weltafen.singa.howard.modules.home.HomeBean
import com.weltafen.singa.howard.modules.home.LevelDiscountInfo
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.mine.MineModule
import com.weltafen.singa.howard.modules.order.repay.ItemDialogCouponListView
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule

/**
 * 弹窗工具类
 */
object AlertDialog {

    /**
     * 提示弹窗
     * 有标题弹窗
     */
    fun showMessageDialog(
        context: Context,
        title: String? = null,
        content: String,
        cancelBtn: String? = null,
        okBtn: String? = null,
        cancelable: Boolean = true,
        callback: (Int) -> Unit,
    ): Dialog {
        // The cancelable flag decides whether the user can cancel with the back key; the callback
        // is not called in that case, because only the buttons below report results.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        val window = dialog.window
        dialog.setCancelable(cancelable)
        // A transparent window background leaves only the inflated layout's own background
        // visible, and MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the
        // screen width and grow to its content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The context must be an Activity: the cast throws ClassCastException otherwise, and
        // isFinishing below relies on it too. Inflating with a null root lets the window's
        // setLayout above decide the size.
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_alert, null)
        val viewContent = view.findViewById<View>(R.id.layoutContent)
        val viewTitle = view.findViewById<TextView>(R.id.tvTitle)
        val viewContext = view.findViewById<TextView>(R.id.tvContent)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)

        viewContent.setBgCorner(12, Color.WHITE)

        // A null title removes the title row (GONE takes no space); any non-null title is shown
        // with its text.
        if (title == null) {
            viewTitle.visibility = View.GONE
        } else {
            viewTitle.visibility = View.VISIBLE
            viewTitle.text = title
        }
        viewContext.text = content

        // Cancel starts hidden and appears only when a label is given; pressing it reports -1.
        tvCancel.visibility = View.GONE
        if (cancelBtn != null) {
            tvCancel.visibility = View.VISIBLE
            tvCancel.text = cancelBtn
            tvCancel.click {
                // The dialog is dismissed before the caller hears the result, so the callback runs
                // with the dialog already closing.
                dialog.dismiss()
                callback(-1)
            }
        }

        // Only a non-null okBtn relabels tvOk and attaches the dismiss-then-callback(1) handler;
        // otherwise the button keeps whatever the layout defines.
        if (okBtn != null) {
            tvOk.text = okBtn
            tvOk.click {
                dialog.dismiss()
                callback(1)
            }
        }
        dialog.setContentView(view)
        // The dialog is shown only while the Activity is alive, but it is returned either way, so
        // a caller may receive a dialog that was never shown.
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 提示弹窗
     * 有标题弹窗
     */
    fun showMessageDialog(
        context: Context,
        title: String,
        titleFontStype: Int? = 0,
        customView: View,
        cancelBtn: String? = null,
        okBtn: String? = null,
        callback: (Int) -> Unit,
    ): Dialog {
        // This overload never calls setCancelable, so the Dialog's default cancel behaviour
        // applies.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_alert, null)
        val viewContent = view.findViewById<View>(R.id.layoutContent)
        val viewTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
        // titleFontStype defaults to 0; an explicit null passed by a caller makes the !! throw
        // NullPointerException.
        viewTitle.setFontStyle(titleFontStype!!)
        val viewContext = view.findViewById<TextView>(R.id.tvContent)
        // The plain content text is hidden and the caller's view takes its place. addView throws
        // IllegalStateException if customView already has a parent, so each call needs a view that
        // is not attached elsewhere.
        viewContext.visibility = View.GONE
        val layoutCustom = view.findViewById<LinearLayout>(R.id.layoutCustom)
        layoutCustom.visibility = View.VISIBLE
        layoutCustom.addView(customView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)

        viewContent.setBgCorner(12, Color.WHITE)


        // The title is non-null in this overload, so the title row is always visible.
        viewTitle.text = title
        viewTitle.visibility = View.VISIBLE

        tvCancel.visibility = View.GONE
        if (cancelBtn != null) {
            tvCancel.visibility = View.VISIBLE
            tvCancel.text = cancelBtn
            tvCancel.click {
                dialog.dismiss()
                callback(-1)
            }
        }

        if (okBtn != null) {
            tvOk.text = okBtn
            tvOk.click {
                dialog.dismiss()
                callback(1)
            }
        }
        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 提示弹窗
     * 有标题弹窗
     */
    fun showMessageDialog2(
        context: Context,
        title: String? = null,
        content: String,
        cancelBtn: String? = null,
        okBtn: String? = null,
        cancelable: Boolean = true,
        callback: (Int) -> Unit,
    ): Dialog {
        // Same flow and button codes as the first showMessageDialog, but it inflates
        // dialog_alert2, which must contain the same ids looked up below.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        val window = dialog.window
        dialog.setCancelable(cancelable)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_alert2, null)
        val viewContent = view.findViewById<View>(R.id.layoutContent)
        val viewTitle = view.findViewById<TextView>(R.id.tvTitle)
        val viewContext = view.findViewById<TextView>(R.id.tvContent)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)

        viewContent.setBgCorner(12, Color.WHITE)

        if (title == null) {
            viewTitle.visibility = View.GONE
        } else {
            viewTitle.visibility = View.VISIBLE
            viewTitle.text = title
        }
        viewContext.text = content

        tvCancel.visibility = View.GONE
        if (cancelBtn != null) {
            tvCancel.visibility = View.VISIBLE
            tvCancel.text = cancelBtn
            tvCancel.click {
                dialog.dismiss()
                callback(-1)
            }
        }

        if (okBtn != null) {
            tvOk.text = okBtn
            tvOk.click {
                dialog.dismiss()
                callback(1)
            }
        }
        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
    提额成功
     */
    fun showRaiseMoneyDialog(
        context: Context,
        content: String,
        homeBean: HomeBean,
        callback: (Int) -> Unit,
    ): Dialog {
        // Not cancelable: only the close icon (reports -1) or the apply button can dismiss it.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_raise_money, null)
        val viewContent = view.findViewById<View>(R.id.ll_content)

        viewContent.setBgCorner(12, Color.WHITE)
        val viewContext = view.findViewById<TextView>(R.id.tv_amount)
        viewContext.text = content
        val btnClose = view.findViewById<View>(R.id.iv_close)
        btnClose.click {
            dialog.dismiss()
            callback(-1)
        }
        val btnOk = view.findViewById<View>(R.id.btn_apply)
        // Apply does not call the callback; it opens the loan screen for the merchant id returned
        // by homeBean.getNextMerchantId().
        btnOk.click {
            dialog.dismiss()
            LoanModule.toLoanAct(homeBean.getNextMerchantId())
        }

        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 升级弹窗
     */
    fun showLevelDialog(
        context: Context,
        level: Int,
        callback: (Int) -> Unit,
    ): Dialog {
        // Not cancelable: close reports -1, and apply opens the "member" web page without calling
        // the callback.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_raise_level, null)
        val viewContext = view.findViewById<TextView>(R.id.tvContext)
        val ivLevelIcon = view.findViewById<ImageView>(R.id.ivLevelIcon)
        val viewContent = view.findViewById<View>(R.id.ll_content)

        viewContent.setBgCorner(12, Color.WHITE)

        val btnClose = view.findViewById<View>(R.id.iv_close)
        btnClose.click {
            dialog.dismiss()
            callback(-1)
        }
        val btnOk = view.findViewById<View>(R.id.btn_apply)
        btnOk.click {
            dialog.dismiss()
            MyWebViewModule.toH5WithPath("member")
        }
        // The level number is inserted as text into string resource MA29.
        viewContext.text = AppUtil.getString(R.string.MA29, level.toString())

        // The icons are indexed by level: list position 0 holds ic_level0, through position 6
        // holding ic_level6.
        val listLevelIcon = listOf(
            R.mipmap.ic_level0,
            R.mipmap.ic_level1,
            R.mipmap.ic_level2,
            R.mipmap.ic_level3,
            R.mipmap.ic_level4,
            R.mipmap.ic_level5,
            R.mipmap.ic_level6,
        )
        // Levels 0 to 6 pick an icon, for example level 3 gives ic_level3; level 7 or more leaves
        // the layout's own image unchanged.
        if (level < listLevelIcon.size) {
            ivLevelIcon.setImageResource(listLevelIcon[level])
        }
        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 下载PDF 合同弹窗
     */
    fun showDownPdfDialog(
        context: Context,
        callback: (Int) -> Unit,
    ): Dialog {
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        val window = dialog.window
        dialog.setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Reuses dialog_alert with the title hidden and only the OK button, whose press reports 1.
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_alert, null)
        val viewContent = view.findViewById<View>(R.id.layoutContent)
        val viewTitle = view.findViewById<TextView>(R.id.tvTitle)
        val viewContext = view.findViewById<AppCompatTextView>(R.id.tvContent)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)

        viewContent.setBgCorner(12, Color.WHITE)
        viewTitle.visibility = View.GONE
        // The second argument repeats the address inside the text, and the color resource c01793B
        // is passed for it; the trailing lambda builds the intent that opens that same address.
        viewContext.setSpannableString(
            "Perjanjian Pinjaman ini dibuat dengan menggunakan " +
                    "teknologi tanda tangan elektronik TekenAja!\n\n" +
                    "Anda dapat melihat dan mengunduh dokumen perjanjian pinjaman yang telah " +
                    "tersertifikasi pada aplikasi Singa, pengecekan lebih rinci silahkan kunjungi " +
                    " link : https://verify.djelas.id/" +
                    "Sertifikat ini mengikat secara hukum",
            "https://verify.djelas.id/",
            ContextCompat.getColor(context, R.color.c01793B),
        ) {
            // ACTION_VIEW with a web address lets the system choose an app to open it, and
            // FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://verify.djelas.id/")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        tvCancel.visibility = View.GONE
        tvOk.text = context.getString(R.string.LA16)
        tvOk.click {
            dialog.dismiss()
            callback(1)
        }

        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     *　展期弹窗
     */

    fun showRolloverDialog(
        context: Context,
        startTime: String,
        endTime: String,
    ): Dialog {
        // Cancelable, takes no callback, and its only button just dismisses.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        val window = dialog.window
        dialog.setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_alert2, null)
        val viewContent = view.findViewById<View>(R.id.layoutContent)
        val viewTitle = view.findViewById<TextView>(R.id.tvTitle)
        val viewContext = view.findViewById<AppCompatTextView>(R.id.tvContent)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)

        viewContent.setBgCorner(12, Color.WHITE)
        viewTitle.visibility = View.VISIBLE
        viewTitle.text = "Apa itu perpanjangan?"

        // The text embeds both dates formatted by DateUtil.getYMD, and setSpannableString3
        // receives the same formatted dates again as the phrases to color. getYMD is called a
        // second time for each date, so the two calls must give identical strings to match the
        // text.
        val text = "Perpanjangan dapat mengizinkan anda untuk memperpanjang durasi pinjaman dan akan dikenakan biaya perpanjangan. Perpanjangan anda akan tersedia pada ${DateUtil.getYMD(startTime)} sampai dengan ${DateUtil.getYMD(endTime)}."
        viewContext.setSpannableString3(text, DateUtil.getYMD(startTime), DateUtil.getYMD(endTime), ContextCompat.getColor(context, R.color.success))

        tvCancel.visibility = View.GONE
        tvOk.text = context.getString(R.string.LA16)
        tvOk.click {
            dialog.dismiss()
        }
        // Adds a 24dp bottom margin under the OK button, converted to pixels by AppUtil.dp2px.
        tvOk.setMarginBottom(AppUtil.dp2px(24f))

        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
    优惠券弹窗
     */
    fun showCouponDialog(
        context: Context,
        list: List<CouponDetailInfo>,
        callback: (Int) -> Unit,
    ): Dialog {
        // Not cancelable: it closes only through the close icon or the apply button.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_coupon_get, null)
        val viewContext = view.findViewById<TextView>(R.id.tvContext)
        val viewBgButtom = view.findViewById<View>(R.id.layoutButtonBg)
        val viewBottom = view.findViewById<View>(R.id.layoutBottomView)
        // With two or more coupons the scroll area is fixed at 255dp and the bottom block is
        // pushed 233dp down. For example, 3 coupons scroll inside 255dp, while 0 or 1 coupon keeps
        // the layout's own sizes.
        if (list.size >= 2) {
            view.findViewById<View>(R.id.scrollView).setHeight(AppUtil.dp2px(255f))
            viewBottom.setMarginTop(AppUtil.dp2px(233f))
        }
        // The bottom area gets setBgCornerBottom with 12 and a pale green color parsed from hex.
        viewBgButtom.setBgCornerBottom(12, Color.parseColor("#E6F8ED"))
        val layoutCouponList = view.findViewById<LinearLayout>(R.id.layoutCouponList)
        val viewContent = view.findViewById<View>(R.id.ll_content)
        viewContent.setBgCorner(12, Color.WHITE)
        val btnClose = view.findViewById<View>(R.id.iv_close)
        btnClose.click {
            dialog.dismiss()
            callback(-1)
        }
        // Each coupon adds one row in list order, showing its name, its value as a Long formatted
        // by formatMoney, its expiry formatted by getYMD, and its introduction.
        list.forEach {
            val view = ItemDialogCouponListView(context, null)
            view.dataBinding.tvCouponName.text = it.coupon.coupon_name
            view.dataBinding.tvCouponAmount.text = formatMoney(it.coupon.value.toLong())
            view.dataBinding.tvDate.text = DateUtil.getYMD(it.expire_at)
            view.dataBinding.tvCounponDes.text = it.coupon_introduction
            layoutCouponList.addView(view)
        }
        val btnOk = view.findViewById<View>(R.id.btn_apply)
        // Apply reports -1 just like close and then opens the coupon list screen, so the callback
        // alone cannot tell the two buttons apart.
        btnOk.click {
            dialog.dismiss()
            callback(-1)
            MineModule.toMyCouponAct()
        }
        // The count is list.size, so three coupons give "Anda mendapatkan 3 kupon baru".
        viewContext.text = "Anda mendapatkan ${list.size} kupon baru"
        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }


    /**
    信息核对弹窗
     */
    fun showCheckUserInfoDialog(
        context: Context,
        name: String,
        ktp: String,
        callback: (Int) -> Unit,
    ): Dialog {
        // Not cancelable. btnEdit reports -1 and btnStill reports 0; this dialog never reports 1.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_check_user_info, null)
        val viewContent = view.findViewById<View>(R.id.ll_content)
        viewContent.setBgCorner(12, Color.WHITE)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = name
        val tvKtp = view.findViewById<TextView>(R.id.tvKtp)
        tvKtp.text = ktp
        val btnEdit = view.findViewById<View>(R.id.btnEdit)
        btnEdit.click {
            dialog.dismiss()
            callback(-1)
        }
        val btnStill = view.findViewById<View>(R.id.btnStill)
        btnStill.click {
            dialog.dismiss()
            callback(0)
        }
        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
    提前还款弹窗
     */
    fun showEarlyRepaymentDialog(
        context: Context,
        couponMoney: Long,
        oldMoney: Long,
        newMoney: Long,
        bean: RepayBean,
        callback: (Int) -> Unit,
    ): Dialog {
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_early_repayment, null)
        val viewContent = view.findViewById<View>(R.id.ll_content)
        // Both the outer panel and the inner block get setBgCorner with 12, the inner one in color
        // cE6F8ED.
        viewContent.setBgCorner(12, Color.WHITE)

        val viewContentBg = view.findViewById<View>(R.id.layoutContentBg)
        viewContentBg.setBgCorner(12, ColorUtil.getColor(R.color.cE6F8ED))


        // With no coupon saving (zero or negative) the discount rows and the new price are hidden,
        // and tvOldMoney shows newMoney as the plain amount without strikethrough.
        if (couponMoney <= 0) {
            view.findViewById<TextView>(R.id.tvOldMoney).text = formatMoney(newMoney)
            view.findViewById<View>(R.id.layoutItem1).visibility = View.GONE
            view.findViewById<View>(R.id.layoutItem2).visibility = View.GONE
            view.findViewById<TextView>(R.id.tvPartialRepayment).text = formatMoney(oldMoney)
            view.findViewById<View>(R.id.tvNewMoney).visibility = View.GONE
        } else {

            // This shows the discount ratio from the bean and the saving, coloring the formatted
            // couponMoney with shade1 and ButtonSmall; the trailing lambda is empty.
            view.findViewById<AppCompatTextView>(R.id.tvDes1).setSpannableString(
                "Diskon ${bean.early_repayment_bonus_for_you.discount_ratio}, " +
                        "hemat ${formatMoney(couponMoney)}",
                formatMoney(couponMoney),
                ColorUtil.getColor(R.color.shade1),
                R.style.ButtonSmall,
            ) {

            }

            // The points from early_repayment_bonus_for_you are written into the text, and the
            // same number, as a string, is passed to be colored.
            view.findViewById<AppCompatTextView>(R.id.tvDes2).setSpannableString(
                "Raih ${bean.early_repayment_bonus_for_you.points_earned} " +
                        "poin untuk naik level cepat",
                bean.early_repayment_bonus_for_you.points_earned.toString(),
                ColorUtil.getColor(R.color.shade1),
                R.style.ButtonSmall,
            ) {

            }

            // tvPartialRepayment shows oldMoney in both branches.
            view.findViewById<TextView>(R.id.tvPartialRepayment).text = formatMoney(oldMoney)
            // Assigning flags replaces all paint flags with just strikethrough and anti-alias, so
            // the pre-discount price is drawn crossed out.
            view.findViewById<TextView>(R.id.tvOldMoney).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // The crossed-out price is the amount before the coupon. For example, newMoney 900000
            // with couponMoney 100000 shows 1000000 struck through above 900000, both passed
            // through formatMoney.
            view.findViewById<TextView>(R.id.tvOldMoney).text =
                formatMoney(newMoney + couponMoney)
            view.findViewById<TextView>(R.id.tvNewMoney).text = formatMoney(newMoney)
        }

        // btnEdit reports -1 and btnStill reports 0, matching showCheckUserInfoDialog.
        val btnEdit = view.findViewById<View>(R.id.btnEdit)
        btnEdit.click {
            dialog.dismiss()
            callback(-1)
        }
        val btnStill = view.findViewById<View>(R.id.btnStill)
        btnStill.click {
            dialog.dismiss()
            callback(0)
        }

        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }


    /**
    limit merchant dialog
     */
    fun showMerchantDialog(
        context: Context,
        title: String,
        content: String,
        lightContent: String,
    ): Dialog {
        // Not cancelable and takes no callback: its only button is labelled "Mengerti" and just
        // dismisses.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_alert, null)
        val viewContent = view.findViewById<View>(R.id.layoutContent)
        viewContent.setBgCorner(12, Color.WHITE)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = title

        val tvContent = view.findViewById<AppCompatTextView>(R.id.tvContent)
        // A non-empty lightContent is colored with shade1 inside content; otherwise content is set
        // as plain text.
        if (lightContent.isNotEmpty())
            tvContent.setSpannableString(content, lightContent, ColorUtil.getColor(R.color.shade1)) {
            }
        else
            tvContent.text = content


        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)
        tvCancel.visibility = View.GONE
        tvOk.text = "Mengerti"
        tvOk.click {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 提前还款等级弹窗
     */
    fun showEarlyRepaymentLevelDialog(
        context: Context,
        info: LevelDiscountInfo,
    ) {
        // Not cancelable, and nothing is returned, so only btnOk can close this dialog.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_early_repayment_level, null)
        val viewContent = view.findViewById<View>(R.id.ll_content)
        viewContent.setBgCorner(12, Color.WHITE)

        val viewContentBg = view.findViewById<View>(R.id.layoutContentBg)
        // The inner block gets setStrokeCorner with 12, the border color and white.
        viewContentBg.setStrokeCorner(
            12,
            ColorUtil.getColor(R.color.border),
            ColorUtil.getColor(R.color.white)
        )


        // The six level views are kept in order, so list index equals level_id minus one.
        val list = mutableListOf<ItemEarlyRepayLevelView>(
            view.findViewById(R.id.level1),
            view.findViewById(R.id.level2),
            view.findViewById(R.id.level3),
            view.findViewById(R.id.level4),
            view.findViewById(R.id.level5),
            view.findViewById(R.id.level6),
        )
        if (info.Settle.isNotEmpty()) {
            info.Settle.forEach {
                // Only level_id 1 to 6 is used; 0 or anything above 6 is skipped. For example
                // level_id 2 with value "5" sets level2 to "5%". A repeated level_id overwrites
                // the earlier text.
                if (it.level_id != 0 && it.level_id <= list.size) {
                    list[it.level_id - 1].setText(it.value + "%")
                }
            }
        }

        view.findViewById<View>(R.id.btnOk).click {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }

    }


    /**
     * 恢复提额弹窗
     */
    fun showRecoverMerchantDialog(
        context: Context,
        quotaShow: String,
        releaseMerchant: Int,
        repaymentTotalAmount: Long,
        callback: (Int) -> Unit,
    ): Dialog {
        // Cancelable. The cancel button only dismisses, and only OK reports 1.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        val window = dialog.window
        dialog.setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_recover_merchant, null)
        val viewContent = view.findViewById<View>(R.id.layoutContent)
        val tvContent1 = view.findViewById<AppCompatTextView>(R.id.tvContent1)
        val tvContent2 = view.findViewById<AppCompatTextView>(R.id.tvContent2)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)

        viewContent.setBgCorner(12, Color.WHITE)


        // Dots in the quota become commas, so "2.5" is shown as "Rp 2,5 juta".
        val num = quotaShow.replace(".", ",")
        var text = "Dapatkan kembali limit hingga Rp $num juta sekarang"
        val sp1 = "Rp $num juta"
        var sp2 = ""
        // A positive releaseMerchant appends the sentence about the next limit and sets sp2 to the
        // phrase to color. For example, 3 adds "...limit ke-3 Anda." and sp2 becomes "ke-3"; for
        // zero or less sp2 stays empty.
        if (releaseMerchant > 0) {
            text += " dan buka kesempatan untuk mengakses limit " +
                    "ke-$releaseMerchant Anda."
            sp2 = "ke-$releaseMerchant"
        }

        // The quota phrase sp1 and the optional sp2 are colored with shade and the Subtitle style.
        tvContent1.setSpannableString3(
            text, sp1, sp2, ContextCompat.getColor(context, R.color.shade),
            R.style.Subtitle
        )

        val text2 = "Cukup lunasi ${formatMoney(repaymentTotalAmount)} untuk menyelesaikan " +
                "pinjaman saat ini dan mengaktifkan limit baru Anda."


        // The highlight uses the same formatMoney result that is embedded in text2, so the phrase
        // matches exactly.
        val sp3 = formatMoney(repaymentTotalAmount)
        tvContent2.setSpannableString(text2, sp3, ContextCompat.getColor(context, R.color.shade), R.style.Subtitle, false, null)

        tvCancel.click {
            dialog.dismiss()
        }
        tvOk.click {
            dialog.dismiss()
            callback(1)
        }

        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }


    /**
     * 逾期或者展期Dialog提示框
     */
    fun showOverdueOrRolledOverDialog(
        context: Context,
        callback: (Int) -> Unit,
    ): Dialog {
        // Cancelable. Both buttons are shown: "Tidak sekarang" reports -1 and OK, labelled with
        // OH33, reports 1.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        val window = dialog.window
        dialog.setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val view = (context as Activity).layoutInflater.inflate(R.layout.dialog_alert2, null)
        val viewContent = view.findViewById<View>(R.id.layoutContent)
        val viewTitle = view.findViewById<TextView>(R.id.tvTitle)
        val viewContext = view.findViewById<AppCompatTextView>(R.id.tvContent)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)

        viewContent.setBgCorner(12, Color.WHITE)
        viewTitle.visibility = View.VISIBLE
        viewTitle.text = "Selesaikan pinjaman Anda yang sedang berjalan terlebih dahulu"

        val text = "Saat ini Anda memiliki pinjaman yang telah jatuh tempo atau telah diperpanjang. " +
                "Harap selesaikan pelunasan terlebih dahulu sebelum mengajukan pinjaman baru."
        // The two highlighted phrases appear word for word in the text; if the wording changes,
        // these arguments must change with it or the phrases will no longer match.
        viewContext.setSpannableString3(
            text, "jatuh tempo", "diperpanjang",
            ContextCompat.getColor(context, R.color.success)
        )

        tvCancel.visibility = View.VISIBLE
        tvCancel.text = "Tidak sekarang"
        tvCancel.click {
            dialog.dismiss()
            callback(-1)
        }

        tvOk.text = AppUtil.getString(R.string.OH33)
        tvOk.click {
            dialog.dismiss()
            callback(1)
        }

        dialog.setContentView(view)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

}
