/*
 * Shows the logged-in user's bank card details and offers a way to change the bank account.
 * loadData runs from initView and again on every onResume. Its coroutine fetches personal info
 * with a bank-card type, parses it into mQueryUserInfo and calls updateView. updateView reads that
 * shared field, so it changes nothing until a response has been parsed successfully.
 */
package com.weltafen.singa.howard.modules.mine.query

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActQueryBankinfoBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.modules.beans.QueryUserInfo
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.userinfo.InfoType
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import kotlinx.coroutines.launch

class QueryBankInfoAct : BaseActivity<ActQueryBankinfoBinding>() {

    /**
     * Stays null until the first successful response; each later successful load replaces it.
     */
    private var mQueryUserInfo:QueryUserInfo?=null


    override fun initView() {
        dataBinding.myTopBar.backCallback = {
            onBackPressed()
        }
        // The overlay stays visible until updateView runs with parsed data.
        dataBinding.vLoadingView.visibility = View.VISIBLE

        dataBinding.btnChangeBank.click {
            // The mode value is stored on UserInfoModule before navigation starts.
            UserInfoModule.mChangeBankType = "acc_mod_bank"
            OrderModule.toInputOldBankNumberAct()
        }

        loadData()
    }

    fun loadData() {
        showLoading()
        if (LoginModule.isLogin()) {
            lifecycleScope.launch {
                var map = HashMap<String, String>()
                map["type"] = "user_bank_card_info"
                val response =
                    RequestUtil.getInstance().get("new/users/getPersonalInfo", map)
                // The loading state is cleared whether or not the request succeeded; on failure
                // the previously shown data is kept.
                hideLoading()

                if (response.isSuccess()) {
                    mQueryUserInfo = GsonUtil.toData(response.data, QueryUserInfo::class.java)
                    updateView()
                }
            }
        }
    }

    override fun updateView() {
        super.updateView()
        // While no data has loaded, this block makes updateView leave the views unchanged.
        mQueryUserInfo?.let {
            dataBinding.vLoadingView.visibility = View.GONE
            dataBinding.inputViewName.setTitleTextColor()
            dataBinding.inputViewName.setHint(
                it.getDataName(
                    "ref_bank_id",
                    InfoType.BankInfo
                )
            )
            dataBinding.inputViewBankNum.setTitleTextColor()
            dataBinding.inputViewBankNum.setHint(
                formatBankInfo(
                    it.getValue(
                        "account_number",
                        InfoType.BankInfo
                    )
                )
            )

        }

    }

    // Masks the account number, leaving only its last four characters visible
    fun formatBankInfo(value: String): String {
        // For example, "12345678" becomes "**** 5678". A value of four or fewer characters,
        // including an empty one, is returned unchanged.
        if (value.length > 4) {
            return "**** " + value.subSequence(value.length - 4, value.length)
        }
        return value
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a bank change made on later screens shows up on return.
        loadData()
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_query_bankinfo
    }


}
