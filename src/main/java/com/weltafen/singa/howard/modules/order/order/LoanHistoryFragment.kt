/*
 * Shows the user's loan orders as a paged list, ten per page, with pull-to-refresh and load-more.
 * Every load goes through loadData. It requests the page held in mCurrentPage and appends the
 * returned loans to dataList, clearing the list first when the page is 1. It then passes the list
 * to the adapter, whose rows are filled by OrderUtil.updateItemView. Pull-to-refresh and several
 * order-related notifications all go through reloadFirstPage. Before each request, and again on
 * destroy, the shared AppTimeUtil order fields are reset.
 */
package com.weltafen.singa.howard.modules.order.order

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltafen.singa.R
import com.weltafen.singa.databinding.FragmentLoanHistoryBinding
import com.weltafen.singa.howard.common.base.BaseFragment
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.base.BaseViewHolder
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppTimeUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean
import com.weltafen.singa.howard.modules.beans.order.LoanHistoryBean
import com.weltafen.singa.howard.modules.loan.LoanModule
import kotlinx.coroutines.launch

class LoanHistoryFragment : BaseFragment<FragmentLoanHistoryBinding>() {

    /**
     * Assigned in initView before the first loadData call, which uses it when a response arrives.
     */
    lateinit var mDdapter: BaseRecycleAdapter<LoanDetailBean>
    /**
     * Accumulates loans across pages, and onBindViewHolder reads rows from it by position.
     */
    var dataList = mutableListOf<LoanDetailBean>()
    /**
     * One-based page number that loadData puts into the request URL.
     */
    var mCurrentPage = 1

    override fun initView() {
        super.initView()
        dataBinding.layoutRefresh.setEnableRefresh(true)
        dataBinding.layoutRefresh.setOnRefreshListener {
            reloadFirstPage()
        }
        dataBinding.layoutRefresh.setEnableLoadMore(true)
        dataBinding.layoutRefresh.setOnLoadMoreListener {
            // The page is advanced before the request, and loadData steps it back if that request
            // fails.
            mCurrentPage += 1
            loadData(false)
        }
        dataBinding.btnLoan.click {
            // Starts a new loan from this list screen, passing "1" to LoanModule.gotoLoan.
            LoanModule.gotoLoan("1")
        }

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mDdapter = object : BaseRecycleAdapter<LoanDetailBean>(requireContext()) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                // Rows are read from dataList directly, so dataList and the list passed to
                // replaceList need to stay in step.
                val bean = dataList[position]
                OrderUtil.updateItemView(requireActivity(), holder, bean, false)
            }

            override fun getItemViewType(position: Int): Int {
                // Every row uses the same layout, so a single view type is enough.
                return 0
            }

            override fun onCreateViewLayoutID(viewType: Int): Int {
                return R.layout.item_order_history
            }

        }
        dataBinding.recyclerView.adapter = mDdapter
        loadData(true)
    }

    override fun initNotification() {
        super.initNotification()
        // Each of these events resets the list to page one, so order status changes made elsewhere
        // show up here.
        NotificationUtil.getInstance()
            .register("create_va_success", this) {
                reloadFirstPage()
            }
        NotificationUtil.getInstance()
            .register("va_expried", this) {
                reloadFirstPage()
            }
        NotificationUtil.getInstance()
            .register("update_ktp_success", this) {
                reloadFirstPage()
            }
        NotificationUtil.getInstance()
            .register("change_bank_success", this) {
                reloadFirstPage()
            }
        NotificationUtil.getInstance()
            .register("create_va_success", this) {
                reloadFirstPage()
            }
    }

    private fun reloadFirstPage() {
        mCurrentPage = 1
        // Load-more is switched back on because an earlier short page may have turned it off.
        dataBinding.layoutRefresh.setEnableLoadMore(true)
        // This path shows no loading overlay; the refresh header or the event itself gives the
        // feedback.
        loadData(false)
    }

    private fun loadData(showLoading: Boolean) {
        if (showLoading) {
            showLoading()
        }
        // The shared order state in AppTimeUtil is cleared before every request, so it is rebuilt
        // from the new response.
        AppTimeUtil.mOrderTaskObj.clear()
        AppTimeUtil.mOrderDownTime = 0
        lifecycleScope.launch {
            // offset=10 matches the full-page size checked when the response arrives.
            val url = "V5/orderList?page=${mCurrentPage}&offset=10"
            RequestUtil.getInstance()
                .get(url).apply {
                    // Both finish calls run so that whichever gesture started this load stops its
                    // indicator.
                    dataBinding.layoutRefresh.finishRefresh()
                    dataBinding.layoutRefresh.finishLoadMore()
                    hideLoading()
                    // A failed load-more is rolled back. If page 3 fails, mCurrentPage returns to
                    // 2, so the next load-more asks for page 3 again. Page 1 is never decremented.
                    if (!(isServerSuccess() && isSuccess()) && mCurrentPage > 1) {
                        mCurrentPage -= 1
                    }
                    if (isServerSuccess()) {
                        if (isSuccess()) {
                            GsonUtil.toData(
                                data, LoanHistoryBean::class.java
                            )?.let { bean ->
                                // Fewer than a full page means there is nothing more to load
                                if (bean.loans.isEmpty() || bean.loans.size < 10) {
                                    // For example, a page with 7 loans is treated as the last
                                    // page, so load-more is turned off.
                                    dataBinding.layoutRefresh.setEnableLoadMore(false)
                                }
                                // Page 1 replaces the list instead of appending, which keeps a
                                // refresh from duplicating rows.
                                if (mCurrentPage == 1) {
                                    dataList.clear()
                                }
                                dataList.addAll(bean.loans)
                                mDdapter.replaceList(dataList)
                                // The empty view depends on the accumulated list, not on the size
                                // of the latest page.
                                dataBinding.layoutEmpty.visibility =
                                    if (dataList.isNotEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared AppTimeUtil fields are reset when the fragment is destroyed as well as before
        // each load.
        AppTimeUtil.mOrderDownTime = 0
        AppTimeUtil.mOrderTaskObj.clear()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_loan_history
    }

}
