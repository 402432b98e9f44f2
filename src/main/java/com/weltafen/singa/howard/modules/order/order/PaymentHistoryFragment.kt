/*
 * Shows a paged list of repayment records fetched from the "new/order/getOrderVa" endpoint, with
 * pull-to-refresh and load-more. mCurrentPage selects the page to request. loadData posts the page
 * number and a page size of 10, then either replaces the records (page 1) or appends to dataList.
 * updateView then copies dataList into the adapter or shows the empty layout. Tapping a row opens
 * the repayment detail for that record's repayment_va.
 */
package com.weltafen.singa.howard.modules.order.order

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltafen.singa.R
import com.weltafen.singa.databinding.FragmentPaymentHistoryBinding
import com.weltafen.singa.howard.common.base.BaseFragment
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.base.BaseViewHolder
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.formatMoney
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.DateUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.modules.beans.order.RepaymentVaBean
import com.weltafen.singa.howard.modules.order.OrderModule
import kotlinx.coroutines.launch

class PaymentHistoryFragment : BaseFragment<FragmentPaymentHistoryBinding>() {

    /**
     * Created in initView, so updateView must not run before initView.
     */
    lateinit var mDdapter: BaseRecycleAdapter<RepaymentVaBean>
    /**
     * 1-based page number; refresh resets it, load-more increments it, and a failed load-more
     * rolls it back.
     */
    var mCurrentPage = 1
    val mOrderId by lazy {
        // Falls back to an empty string when there are no arguments or no "order_id" key, and then
        // loadData omits the order_id parameter.
        arguments?.getString("order_id") ?: ""
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_payment_history
    }

    /**
     * Holds every loaded page in order; rows are bound straight from this list, so its indices
     * must match the adapter's items.
     */
    var dataList = mutableListOf<RepaymentVaBean>()

    override fun initView() {
        super.initView()
        dataBinding.layoutRefresh.apply {
            setEnableRefresh(true)
            setOnRefreshListener {
                mCurrentPage = 1
                // Load-more may have been switched off by a short page earlier, so a refresh turns
                // it back on before fetching page 1.
                setEnableLoadMore(true)
                loadData(false)
            }
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                mCurrentPage++
                loadData(false)
            }
        }

        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(getContext()).apply {
                orientation = RecyclerView.VERTICAL
            }

        mDdapter = object : BaseRecycleAdapter<RepaymentVaBean>(requireContext()) {
            override fun onCreateViewLayoutID(viewType: Int): Int {
                return R.layout.item_payment_history
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                val bean = dataList[position]
                holder.getTextView(R.id.tvDate)!!.text =
                    DateUtil.formatShowTime2(bean.repay_at ?: bean.created_at)
                val tvRollover = holder.getTextView(R.id.tvRollover)!!
                val layoutContent = holder.get<View>(R.id.layoutContent)
                layoutContent.click {
                    OrderModule.toRepaymentHistoryDetailAct(bean.repayment_va)
                }
                // The rollover badge is shown only when is_extension_info equals 1; every other
                // value hides it.
                if (bean.is_extension_info == 1) {
                    tvRollover.visibility = View.VISIBLE
                    tvRollover.setBgCorner(24, ColorUtil.getColor(R.color.secondary_text))
                } else {
                    tvRollover.visibility = View.GONE
                }
                layoutContent.setBgCorner(12, Color.WHITE)
                holder.getTextView(R.id.tvMoney)!!.text =
                    bean.repayment_amount.toDouble().toLong().formatMoney()
            }

            override fun getItemViewType(position: Int): Int {
                return 0
            }
        }

        dataBinding.recyclerView.adapter = mDdapter

        loadData(true)

    }

    override fun updateView() {
        super.updateView()
        // With no records, the adapter is not handed a list and only the empty layout is shown.
        if (dataList.isEmpty().not()) {
            dataBinding.layoutEmpty.visibility = View.GONE
            mDdapter.replaceList(dataList)
        } else {
            dataBinding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    private fun loadData(showLoading: Boolean) {
        if (showLoading) {
            showLoading()
        }
        lifecycleScope.launch {
            val params = mutableMapOf<String, Any>()
            params["page"] = mCurrentPage
            // The page size of 10 must match the threshold below that detects the last page.
            params["offset"] = 10
            if (mOrderId.isNotEmpty()) {
                params["order_id"] = mOrderId
            }
            val response =
                RequestUtil.instance.post("new/order/getOrderVa", params)
            // Loading is hidden and both refresh and load-more indicators are finished whether or
            // not the request succeeded.
            hideLoading()
            dataBinding.layoutRefresh.finishLoadMore()
            dataBinding.layoutRefresh.finishRefresh()
            if (response.isServerSuccess() && response.isSuccess()) {
                val dataListNew = GsonUtil.toList(response.data, RepaymentVaBean::class.java)
                // A page shorter than 10 means there are no more pages. For example, 7 returned
                // rows switch load-more off; an empty page is also under 10.
                if (dataListNew.isEmpty() || dataListNew.size < 10) {
                    dataBinding.layoutRefresh.setEnableLoadMore(false)
                }
                // Page 1 comes from the first load or a refresh, so it replaces the old rows
                // instead of appending to them.
                if (mCurrentPage == 1) {
                    dataList.clear()
                }
                dataList.addAll(dataListNew)
                updateView()
            } else if (mCurrentPage > 1) {
                mCurrentPage--
            }
        }
    }
}
