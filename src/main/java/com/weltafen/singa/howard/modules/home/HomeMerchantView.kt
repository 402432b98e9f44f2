/*
 * Shows one merchant quota tile on the home screen from a HomeBean entry and sets what a tap on it
 * does. The layout is inflated once, when the view is built. updateView then looks up userQuota by
 * key and uses the entry's status to pick the background, amount colour, icon and tap target. Taps
 * go to LoanModule, OrderModule or an AlertDialog. For status 3, isOverOneYear checks the
 * rejection date when the tile is tapped. updateView can run many times on the same instance, and
 * each call rewrites the visible state.
 */
package com.weltafen.singa.howard.modules.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ViewHomeMerchantBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.order.OrderModule
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The tile can be built from code or XML, and all of its content comes from updateView.
 */
class HomeMerchantView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val dataBinding: ViewHomeMerchantBinding
    /**
     * Starts at -1 and is read only through getIndex.
     */
    private var mSelectIndex: Int = -1

    init {
        // Passing this with attach set to true makes the inflated views direct children of this
        // ConstraintLayout.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_merchant,
            this,
            true
        )
    }

    /**
     * Shows the quota entry stored under [index] and sets the matching click action.
     */
    @SuppressLint("SetTextI18n")
    fun updateView(context: Context, index: String, homeBean : HomeBean) {
        // A missing key gives null, which the next check handles the same way as status 0.
        val item = homeBean.userQuota[index]
        click {
        }
        // A null entry, a null status and status 0 all show the locked tile with a dialog on tap.
        // The method then returns before any amount is formatted.
        if (item?.status == null || item.status == 0) {
            dataBinding.layoutBg.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.round_transparent,
                null
            )
            dataBinding.layoutLock.visibility = View.VISIBLE
            dataBinding.tvMoney.visibility = View.GONE
            dataBinding.ivProcess.visibility = View.GONE
            dataBinding.ivRejected.visibility = View.GONE
            click {
                AlertDialog.showMerchantDialog(context, "Terkunci", "Batas baru akan terbuka secara bertahap berdasarkan kinerja pembayaran Anda dan tingkat keanggotaan.", "")
            }
            return
        }
        dataBinding.layoutBg.background = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.round_shade,
            null
        )
        dataBinding.layoutLock.visibility = View.GONE
        dataBinding.tvMoney.visibility = View.VISIBLE
        // The entry is known to be non-null here because the locked branch has already returned
        // for null.
        var status = item!!.status ?: 0
        var amount = item!!.quota?.toLong() ?: 0L
        var orderId = item!!.order_id ?: 0
        // The quota is shown in millions with a comma as the decimal mark. For example, 2500000
        // becomes 2.5, then "2,5", shown as "2,5JT"; 3000000 gives "3.0", which is trimmed to "3".
        var money = (amount / 1000000.0).toString().trimEnd('0').trimEnd('.').replace(".", ",")
        var rejectTime = item.reject_time ?: ""
        // Statuses 1 and 4 open the loan flow, 2 shows an active or used quota, and 3 shows a
        // rejection. Any other value gets the shaded background but leaves the text and icons as
        // an earlier call set them.
        when(status) {
            1 -> {
                dataBinding.tvMoney.setTextColor(ColorUtil.getColor(R.color.shade))
                dataBinding.tvMoney.text = "${money}JT"
                dataBinding.ivProcess.visibility = View.VISIBLE
                dataBinding.ivProcess.setImageResource(R.mipmap.ic_merchant_process)
                dataBinding.ivRejected.visibility = View.GONE
                click {
                    LoanModule.gotoLoan(index)
                }
            }
            2 -> {
                // When the flag is true, the tile shows a warning icon. A tap opens the recover
                // dialog with waitUnLockMerchant and the amount still due, each defaulting to 0,
                // and confirming goes to the repay detail of the order.
                if (item.isMakeLoan == true) {
                    var release = homeBean.waitUnLockMerchant ?: 0
                    dataBinding.tvMoney.setTextColor(ColorUtil.getColor(R.color.warning))
                    dataBinding.tvMoney.text = "${money}JT"
                    dataBinding.ivProcess.visibility = View.VISIBLE
                    dataBinding.ivProcess.setImageResource(R.mipmap.ic_merchant_warning)
                    dataBinding.ivRejected.visibility = View.GONE
                    // A tap action is set only when the order id is positive.
                    if (orderId > 0) {
                        click {
                            var t = item?.waitRepaymentTotalAmount ?: 0L
                            AlertDialog.showRecoverMerchantDialog(context, money, release, t) {
                                OrderModule.toRepayDetailAct(orderId.toString())
                            }
                        }

                    }
                } else {
                    // Without the flag, the quota is shown as used, and a tap opens the order
                    // detail when the order id is positive.
                    dataBinding.tvMoney.setTextColor(ColorUtil.getColor(R.color.secondary_text))
                    dataBinding.tvMoney.text = "${money}JT"
                    dataBinding.ivProcess.visibility = View.GONE
                    dataBinding.ivRejected.visibility = View.VISIBLE
                    dataBinding.ivRejected.setImageResource(R.mipmap.ic_merchant_used)

                    if (orderId > 0) {
                        click {
                            OrderModule.toOrderDetailAct(orderId.toString())
                        }
                    }
                }
            }
            3 -> {
                dataBinding.tvMoney.setTextColor(ColorUtil.getColor(R.color.secondary_text))
                dataBinding.tvMoney.text = "${money}JT"
                dataBinding.ivProcess.visibility = View.GONE
                dataBinding.ivRejected.visibility = View.VISIBLE
                dataBinding.ivRejected.setImageResource(R.mipmap.ic_merchant_rejected)

                // A positive order id takes priority: a tap opens the order detail, and the return
                // skips the reject-date handling.
                if (orderId > 0) {
                    click {
                        OrderModule.toOrderDetailAct(orderId.toString())
                    }
                    return
                }

                if (rejectTime.isNotEmpty()) {
                    click {
                        // Keeps only the part before the first space, so a timestamp with a time
                        // part is cut down to the date form that isOverOneYear parses.
                        val r = if (rejectTime.contains(" ")) {
                            rejectTime.split(" ").first()
                        } else {
                            rejectTime
                        }


                        // When isOverOneYear returns false, the message names r as the date from
                        // which the user can apply again, and r is also passed to the dialog.
                        // Otherwise the date is left out.
                        if (!isOverOneYear(r)) {
                            AlertDialog.showMerchantDialog(
                                context,
                                "Ditolak",
                                "Setelah evaluasi yang cermat dan mendalam, kami belum dapat memberikan batas pinjaman saat ini. Anda dapat mengajukan kembali setelah ${r}.",
                                r
                            )
                        } else {
                            AlertDialog.showMerchantDialog(
                                context,
                                "Ditolak",
                                "Setelah evaluasi yang cermat dan mendalam, kami belum dapat memberikan batas pinjaman saat ini.",
                                ""
                            )
                        }
                    }
                } else {
                    // When there is no reject time, the tap shows the same rejection dialog with
                    // no date.
                    click {
                        AlertDialog.showMerchantDialog(
                            context,
                            "Ditolak",
                            "Setelah evaluasi yang cermat dan mendalam, kami belum dapat memberikan batas pinjaman saat ini.",
                            ""
                        )
                    }
                }

            }
            4 -> {
                dataBinding.tvMoney.setTextColor(ColorUtil.getColor(R.color.shade))
                dataBinding.tvMoney.text = "${money}JT"
                dataBinding.ivProcess.visibility = View.VISIBLE
                dataBinding.ivProcess.setImageResource(R.mipmap.ic_merchant_updating)
                dataBinding.ivRejected.visibility = View.GONE
                click {
                    LoanModule.gotoLoan(index)
                }
            }
        }

    }

    /**
     * On API 26 and later, parses the string as yyyy-MM-dd and counts whole years from that date
     * to today. It returns true only when that count is negative, that is, when the date is at
     * least a full year after today. Below API 26 it returns true without parsing. Input in any
     * other format makes LocalDate.parse throw DateTimeParseException.
     */
    fun isOverOneYear(dateString: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val date = LocalDate.parse(dateString, formatter)
            val today = LocalDate.now()
            ChronoUnit.YEARS.between(date, today) < 0
        } else {
            true
        }
    }

    fun getIndex() = mSelectIndex

}
