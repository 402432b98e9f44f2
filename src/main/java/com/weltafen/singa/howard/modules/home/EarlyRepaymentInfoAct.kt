/*
 * Shows the orders that can be settled early, together with the early-settlement discount rate for
 * each level. initView sets up a vertical list and fills dataList from the orders in
 * HomeModule.mHomeBean. It then starts loadData. loadData fetches the level discounts in
 * lifecycleScope, stores them in mLevelDiscountInfo and calls updateView to fill six percentage
 * labels. Rows are drawn by OrderUtil.updateItemView.
 */
package com.weltafen.singa.howard.modules.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActEarlyRepaymentBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.base.BaseViewHolder
import com.weltafen.singa.howard.common.extentions.setMarginHorizontal
import com.weltafen.singa.howard.common.extentions.setStrokeCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean
import com.weltafen.singa.howard.modules.order.order.OrderUtil
import kotlinx.coroutines.launch

class EarlyRepaymentInfoAct : BaseActivity<ActEarlyRepaymentBinding>() {

    override fun getLayoutRes() = R.layout.act_early_repayment

    lateinit var mDdapter :BaseRecycleAdapter<LoanDetailBean>
    /**
     * Stays null until a discount request succeeds, and updateView changes nothing while it is
     * null.
     */
    var mLevelDiscountInfo :LevelDiscountInfo? = null
    /**
     * onBindViewHolder reads rows from this list rather than from the adapter, so it has to match
     * what was passed to replaceList.
     */
    var dataList: MutableList<LoanDetailBean> = ArrayList()


    override fun initView() {

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.recyclerView.layoutManager = manager

        mDdapter = object : BaseRecycleAdapter<LoanDetailBean>(this) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                val bean = this@EarlyRepaymentInfoAct.dataList[position]
                holder.get<View>(R.id.layoutContent).setMarginHorizontal(0)
                OrderUtil.updateItemView(this@EarlyRepaymentInfoAct,holder, bean, true)
            }

            // There is only one view type, so every row inflates item_order_history.
            override fun getItemViewType(position: Int): Int {
                return 0
            }

            override fun onCreateViewLayoutID(viewType: Int): Int {
                return R.layout.item_order_history
            }
        }
        dataBinding.recyclerView.adapter = mDdapter

        dataBinding.layoutDiscountLine.setStrokeCorner(4, ColorUtil.getColor(R.color.border), 0, 1.0f)

        val mHomeBean = HomeModule.mHomeBean
        // Without home data, the list and the early-repay section keep their layout defaults, but
        // the discounts are still requested.
        if(mHomeBean != null){
            mHomeBean.order?.let { order ->
                dataList.clear()
                // keep only orders that can be settled early
                order.forEach {
                    // An order is kept only if it has a non-null id and is_can_settled equals 1.
                    // An order with an id but is_can_settled 0 is skipped.
                    if(it.value.id != null){
                        if(it.value.is_can_settled == 1){
                            dataList.add(it.value)
                        }
                    }
                }
                // When no order qualifies, the section is hidden and the adapter is not filled.
                if(dataList.isEmpty()){
                    dataBinding.layoutEarlyRepay.visibility = View.GONE
                }else{
                    dataBinding.layoutEarlyRepay.visibility = View.VISIBLE
                    mDdapter.replaceList(dataList)
                }
            }
        }
        loadData()
    }

    override fun loadData(showLoading: Boolean) {
        super.loadData(showLoading)
        lifecycleScope.launch{

            val response = RequestUtil.instance.post(
                 "new/public/getLevelDiscountInfo",
                null)
            // Both the transport check and the server check must pass. Otherwise the previous
            // discount info and labels stay unchanged.
            if (response.isSuccess()) {
                if (response.isServerSuccess()) {
                    mLevelDiscountInfo = GsonUtil.toData(response.data, LevelDiscountInfo::class.java)
                    updateView()
                }
            }
        }
    }

    override fun updateView() {
        super.updateView()
        mLevelDiscountInfo?.let {
            // Each label takes the first Settle entry with its level_id. If Settle holds level_id
            // 2 with value 5, tvDiscount2 shows "5%". A missing level shows only "%".
            dataBinding.tvDiscount1.text = "${it.Settle.firstOrNull { it.level_id == 1}?.value ?: ""}%"
            dataBinding.tvDiscount2.text = "${it.Settle.firstOrNull { it.level_id == 2}?.value ?: ""}%"
            dataBinding.tvDiscount3.text = "${it.Settle.firstOrNull { it.level_id == 3}?.value ?: ""}%"
            dataBinding.tvDiscount4.text = "${it.Settle.firstOrNull { it.level_id == 4}?.value ?: ""}%"
            dataBinding.tvDiscount5.text = "${it.Settle.firstOrNull { it.level_id == 5}?.value ?: ""}%"
            dataBinding.tvDiscount6.text = "${it.Settle.firstOrNull { it.level_id == 6}?.value ?: ""}%"
        }
    }
}
