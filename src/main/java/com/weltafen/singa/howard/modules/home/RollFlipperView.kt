/*
 * Flipper view that shows one rolling loan message for each RollInfo entry. Each message has the
 * phone number, then "meminjam", then the contract amount run through formatMoney. getCount gives
 * the list size, and initView builds the item for one position, which must be below that size.
 */
package com.weltafen.singa.howard.modules.home

import android.content.Context
import android.view.View
import android.widget.TextView
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.view.BaseFlipperView
import com.weltafen.singa.howard.common.extentions.formatMoney

/**
 * 滚动消息：展示近期的借款消息，显示为“手机号 meminjam 金额”
 */
class RollFlipperView(
    private val flipperList: List<RollInfo>,
    context: Context
) : BaseFlipperView(context) {

    override fun getCount(): Int {
        return flipperList.size
    }

    override fun initView(context: Context, position: Int): View {
        val view = View.inflate(mContext, R.layout.delegate_home_flip_item, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val mobile = flipperList[position].mobile_phone
        tvContent.text = "$mobile meminjam ${flipperList[position].contract_amount.formatMoney()}"
        // An empty click listener makes the item take taps without acting on them.
        view.setOnClickListener {  }
        return view

    }
}
