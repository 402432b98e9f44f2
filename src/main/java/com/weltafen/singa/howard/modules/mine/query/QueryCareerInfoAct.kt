/*
 * Shows the signed-in user's saved work details as read-only hints. initView wires the back
 * button, shows the loading cover and calls loadData. loadData asks the server for personal info
 * of type "user_work_info" on a coroutine, parses it into mQueryUserInfo and calls updateView.
 * updateView fills each field from that shared object and removes the loading cover, so nothing is
 * shown until a request has succeeded.
 */
package com.weltafen.singa.howard.modules.mine.query

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActQueryWorkBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.modules.beans.QueryUserInfo
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.userinfo.InfoType
import kotlinx.coroutines.launch

class QueryCareerInfoAct: BaseActivity<ActQueryWorkBinding>(){

    /**
     * Stays null until a successful response is parsed, and updateView skips all binding while it
     * is null.
     */
    private var mQueryUserInfo: QueryUserInfo?=null

    override fun initView() {
        dataBinding.myTopBar.backCallback = {
            onBackPressed()
        }
        dataBinding.vLoadingView.visibility = View.VISIBLE
        loadData()
    }

    fun loadData() {
        // The loading indicator is shown even when the user is not logged in, in which case no
        // request is made.
        showLoading()
        if (LoginModule.isLogin()){
            // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before the response arrives.
            lifecycleScope.launch {
                val map = mutableMapOf<String, String>().apply {
                    put("type", "user_work_info")
                }
                val response = RequestUtil.instance.get("new/users/getPersonalInfo",map)
                // Runs before the success check, so the indicator is dismissed on failure too, but
                // vLoadingView stays visible because only updateView hides it.
                hideLoading()
                if (response.isSuccess()){
                    mQueryUserInfo = GsonUtil.toData(response.data, QueryUserInfo::class.java)
                    updateView()
                }
            }
        }
    }

    override fun updateView() {
        super.updateView()
        // Every value is read from the WorkInfo section, with plain values via getValue and
        // reference ids turned into display names via getDataName.
        mQueryUserInfo?.let {
            dataBinding.vLoadingView.visibility = View.GONE
            dataBinding.inputViewName.setTitleTextColor()
            dataBinding.inputViewName.setHint(it.getValue("company_name",InfoType.WorkInfo))
            dataBinding.inputViewCompanyTel.setTitleTextColor()
            dataBinding.inputViewCompanyTel.setHint(it.getValue("work_phone",InfoType.WorkInfo))
            val province = it.getDataName("ref_company_addr_province_id",InfoType.WorkInfo)
            val city = it.getDataName("ref_company_addr_city_id",InfoType.WorkInfo)
            val region = it.getDataName("ref_company_addr_region_id",InfoType.WorkInfo)
            val village = it.getDataName("ref_company_addr_village_id",InfoType.WorkInfo)
            // Joins the address parts from the smallest unit to the largest, so the parts "A",
            // "B", "C" and "D" read "A, B, C, D".
            dataBinding.tvRegion.text = ("$village, $region, $city, $province")
            dataBinding.tvRegion.setBgCorner(12, Color.parseColor("#F2F4F7"))
            dataBinding.inputViewAddress.setTitleTextColor()
            dataBinding.inputViewAddress.setHint(it.getValue("company_addr_detail",InfoType.WorkInfo))
            dataBinding.inputViewJob.setTitleTextColor()
            dataBinding.inputViewJob.setHint(it.getDataName("ref_job_id",InfoType.WorkInfo))
            dataBinding.inputViewIncome.setTitleTextColor()
            dataBinding.inputViewIncome.setHint(it.getValue("income",InfoType.WorkInfo))
            // Only the income field's input tip is recoloured to the secondary text color.
            dataBinding.inputViewIncome.dataBinding.tvInputTip.setTextColor(ColorUtil.getColor(R.color.secondary_text))
            dataBinding.inputViewWorkYear.setTitleTextColor()
            dataBinding.inputViewWorkYear.setHint(it.getValue("work_years",InfoType.WorkInfo))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_query_work
    }

}
