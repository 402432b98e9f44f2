/*
 * Recycler adapter that draws each loan history row from the owning HomeFragment's dataList at the
 * same position. Every row uses view type 0 and the item_order_history layout, and
 * OrderUtil.updateItemView fills it in.
 */
package com.weltafen.singa.howard.modules.home

import android.content.Context
import android.view.View
import com.weltafen.singa.R
import com.weltafen.singa.howard.common.base.BaseRecycleAdapter
import com.weltafen.singa.howard.common.base.BaseViewHolder
import com.weltafen.singa.howard.common.extentions.setMarginHorizontal
import com.weltafen.singa.howard.modules.beans.order.LoanDetailBean
import com.weltafen.singa.howard.modules.order.order.OrderUtil

class LoanHistoryAdapter(
    private val fragment: HomeFragment,
    context: Context
) : BaseRecycleAdapter<LoanDetailBean?>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // This cast throws if the entry at this position is null or not a LoanDetailBean, and
        // position must be within fragment.dataList.
        val bean: LoanDetailBean = fragment.dataList[position] as LoanDetailBean
        // Clears the horizontal margins of the content layout before OrderUtil fills in the row.
        holder.get<View>(R.id.layoutContent).setMarginHorizontal(0)
        OrderUtil.updateItemView(fragment.requireActivity(), holder, bean, true)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewLayoutID(viewType: Int): Int {
        return R.layout.item_order_history
    }
}
