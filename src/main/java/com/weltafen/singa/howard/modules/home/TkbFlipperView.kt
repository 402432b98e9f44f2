/*
 * Flipper view with one item for each TkbInfo entry, inflated from item_flip_tkb and showing that
 * entry's tkb and value as a percentage.
 */
package com.weltafen.singa.howard.modules.home

import android.content.Context
import android.view.View
import android.widget.TextView
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.view.BaseFlipperView

class TkbFlipperView(
    private val tkbInfoList: List<TkbInfo>,
    context: Context
) : BaseFlipperView(context) {

    override fun getCount(): Int {
        return tkbInfoList.size
    }

    override fun initView(context: Context, position: Int): View {
        val view = View.inflate(mContext, R.layout.item_flip_tkb, null)
        // For tkb 90 and value 98.5, the text reads "TKB90: 98.5%".
        view.findViewById<TextView>(R.id.tv_content).text = "TKB${tkbInfoList[position].tkb}: ${tkbInfoList[position].value}%"
        view.setOnClickListener {  }
        return view

    }
}
