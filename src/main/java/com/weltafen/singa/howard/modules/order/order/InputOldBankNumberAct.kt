/*
 * Asks the user to re-enter their current bank account number and calls
 * UserInfoModule.changeBankInfo only when it matches the number the server returned. initView
 * starts a fetch of the user's bank-card info, which fills mQueryUserInfo and triggers updateView
 * to show the bank name and a masked account number. nextAction compares against that same stored
 * info, so it relies on the fetch having finished. A "change_bank_success" notification closes the
 * screen.
 */
package com.weltafen.singa.howard.modules.order.order

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActInputOldBankNumBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.beans.QueryUserInfo
import com.weltafen.singa.howard.modules.beans.UserBankCardInfo
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.userinfo.InfoType
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import kotlinx.coroutines.launch

class InputOldBankNumberAct : BaseActivity<ActInputOldBankNumBinding>() {

    /**
     * Bank-card info parsed from the server response; it stays null until loadData succeeds, and
     * both updateView and nextAction read from it.
     */
    private var mQueryUserInfo: QueryUserInfo? = null
    private var mUserBankCardInfo: UserBankCardInfo? = null
    private var mBankId = ""


    override fun initView() {
        // The overlay stays visible until updateView has non-null data to show.
        dataBinding.vLoadingView.visibility = View.VISIBLE
        dataBinding.btnOk.click { nextAction() }
        loadData()
        NotificationUtil.getInstance()
            .register("change_bank_success", this) {
                finish()
            }
        // Focus is requested on a 100 ms delayed post to the view rather than immediately inside
        // initView.
        dataBinding.inputViewBankNum2.postDelayed({
            dataBinding.inputViewBankNum2.requestForce()
        }, 100)
    }

    private fun nextAction() {
        // Spaces are stripped before comparing, so "1234 5678" becomes "12345678" and still
        // matches a stored "12345678".
        val vaCode = dataBinding.inputViewBankNum2.getText().replace(" ", "")
        if (vaCode.isEmpty()) {
            dataBinding.inputViewBankNum2.setError("Masukkan rekening sebelumnya (sesuai nomor di atas)")
            return
        }
        val needVa = mQueryUserInfo!!.getValue(
            "account_number",
            InfoType.BankInfo
        )
        // This is an exact string comparison with the stored account_number, so any other
        // difference, such as a leading zero, counts as a mismatch.
        if (vaCode != needVa) {
            ToastUtil.showError("Nomor rekening yang Anda masukkan tidak cocok dengan rekening sebelumnya. Periksa dan coba lagi.")
            return
        }
        UserInfoModule.changeBankInfo(this)
    }

    fun loadData() {
        showLoading()
        // When logged out, no request is sent and hideLoading is never called, so the screen stays
        // in its loading state.
        if (LoginModule.isLogin()) {
            lifecycleScope.launch {
                val params = mutableMapOf<String, String>()
                params["type"] = "user_bank_card_info"
                RequestUtil.getInstance()
                    .get("new/users/getPersonalInfo", params)
                    .apply {
                        // hideLoading runs whether or not the request succeeded; only a successful
                        // response is parsed and shown.
                        hideLoading()
                        if (isSuccess()) {
                            mQueryUserInfo =
                                GsonUtil.toData(data, QueryUserInfo::class.java)
                            updateView()
                        }
                    }
            }
        }
    }

    override fun updateView() {
        super.updateView()
        // Both hints come from the BankInfo group: the bank name is looked up through ref_bank_id,
        // and the account number is masked.
        mQueryUserInfo?.let { query ->
            dataBinding.vLoadingView.visibility = View.GONE
            dataBinding.inputViewName.setTitleTextColor()
            dataBinding.inputViewName.setHint(query.getDataName(
                "ref_bank_id",
                InfoType.BankInfo,
            ))
            dataBinding.inputViewBankNum.setTitleTextColor()
            dataBinding.inputViewBankNum2.setTitleTextColor()
            dataBinding.inputViewBankNum.setHint(formatBankInfo(
                query.getValue(
                    "account_number",
                    InfoType.BankInfo
                )
            ))
        }
    }

    // Masks everything but the last four digits
    fun formatBankInfo(value: String): String {
        // For example, "1234567890" becomes "**** 7890", while a value of four or fewer characters
        // such as "7890" is returned unmasked.
        return if (value.length > 4) {
            "**** ${value.subSequence(value.length - 4, value.length)}"
        } else {
            value
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_input_old_bank_num
    }

}
