/*
 * Shows an agreement page in a single web view under a top bar, with a download button that opens
 * the order's protocol file outside the app. The order id comes from the launching intent in
 * initData and is read only when the button is clicked.
 */
package com.weltafen.singa.howard.modules.webviews

import android.content.Intent
import android.net.Uri
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActDownLoadAgreementBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.ServerUtil

class DownLoadAgreementWebViewAct : BaseWebAct<ActDownLoadAgreementBinding>() {

    private var mOrderId:String = ""
    override fun getLayoutRes(): Int {
        return R.layout.act_down_load_agreement
    }

    override fun initView() {
        mMyTopBar = dataBinding!!.myTopBar
        mWebViewList = mutableListOf(dataBinding!!.webView)
        dataBinding!!.myTopBar.setTitle(getString(R.string.LA37))
        dataBinding!!.btnDown.click {
            // The lambda reads mOrderId at click time, so it sees the value that initData set. A
            // missing "order_id" extra leaves the query ending in "order_id=".
            val pdfUrl = ServerUtil.getServerHost() + "protocol_down?order_id=" + mOrderId
            val intent = Intent(Intent.ACTION_VIEW)
            // The URL already contains "?", so formatUrl only appends "&versionName=…" parameters.
            // ACTION_VIEW leaves the choice of app to the system.
            intent.setData(Uri.parse(MyWebViewModule.formatUrl(pdfUrl)))
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // A null extra becomes "", never null, so the string building in the click handler needs
        // no null check.
        mOrderId = intent.getStringExtra("order_id") ?: ""
    }
}
