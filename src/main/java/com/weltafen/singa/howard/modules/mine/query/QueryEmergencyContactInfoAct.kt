/*
 * Shows the signed-in user's emergency contacts as read-only hints, following the same load flow
 * as the work screen with the type "user_contacts_info". initView collects the four contact
 * layouts into layoutItems before it calls loadData. updateView then cuts the flat key-value list
 * from the response into groups of four and fills one layout per group, hiding the unused layouts.
 */
package com.weltafen.singa.howard.modules.mine.query

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActQueryEmergencyContactInfoBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.modules.beans.QueryUserInfo
import com.weltafen.singa.howard.modules.login.LoginModule
import com.weltafen.singa.howard.modules.userinfo.QueryEmergencyContactView
import kotlinx.coroutines.launch

class QueryEmergencyContactInfoAct: BaseActivity<ActQueryEmergencyContactInfoBinding>(){

    private var mQueryUserInfo: QueryUserInfo?=null

    /**
     * Holds the four fixed slots in display order, and it must be filled in initView before
     * updateView reads it.
     */
    lateinit var layoutItems: List<QueryEmergencyContactView>

    override fun initView() {
        dataBinding.myTopBar.backCallback = {
            onBackPressed()
        }
        layoutItems = listOf<QueryEmergencyContactView>(
            dataBinding.layout1,
            dataBinding.layout2,
            dataBinding.layout3,
            dataBinding.layout4
        )
        dataBinding.vLoadingView.visibility = View.VISIBLE
        loadData()
    }

    fun loadData() {
        showLoading()
        if (LoginModule.isLogin()){
            lifecycleScope.launch {
                val map = mutableMapOf<String, String>().apply {
                    put("type", "user_contacts_info")
                }
                val response = RequestUtil.instance.get("new/users/getPersonalInfo",map)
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
        mQueryUserInfo?.let {
            dataBinding.vLoadingView.visibility = View.GONE
            val list = it.user_contacts_info
            // every contact is made of four consecutive items
            val count = if (list.isNullOrEmpty()) 0 else list.size/4
            // With 10 items the count is 2, so layouts 1 and 2 are shown and 3 and 4 are hidden;
            // the two leftover items are ignored.
            layoutItems.forEachIndexed { index, queryEmergencyContactView ->
                queryEmergencyContactView.visibility = if (index<count) View.VISIBLE else View.GONE
            }
            // The loop is capped at the four layouts, so 20 items give a count of 5, but only four
            // contacts are filled.
            for (index in 0  until if (count<=4) count else 4){
                val item = layoutItems[index]
                item.dataBinding.tvTitle.text = "Kontak darurat nomor ${(index+1)}"
                // This is reached only when the count is above zero, which needs a non-empty list;
                // for index 1 the group is items 4 to 7.
                val curList = list!!.subList(index*4,index*4+4)
                // A key missing from the group leaves an empty hint instead of failing.
                item.dataBinding.inputViewName.setHint(curList.firstOrNull { it.key == "name" }?.value  ?: "")
                item.dataBinding.inputViewNumber.setHint(curList.firstOrNull { it.key == "phone_number" }?.value  ?: "")
                // The relationship name is looked up within this contact's group only, not across
                // the whole list.
                item.dataBinding.inputViewRelationship.setHint(it.getDataName("ref_relationship_id",curList))
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_query_emergency_contact_info
    }

}
