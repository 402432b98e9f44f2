/*
 * Shows up to two loan agreements in two web views that share one top bar. The tab row appears
 * only when LoanModule.mListLoans holds exactly two entries. When the base class calls
 * nextAgreement after the first agreement, the screen switches to the second view. It also records
 * the first agreement's id in LoanModule.mProtocolIds and loads the second protocol URL, but only
 * once. initView empties that shared id list first, and h5StartSign hides the tabs once signing
 * begins.
 */
package com.weltafen.singa.howard.modules.webviews

import android.view.View
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActLoanHtmlBinding
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.ServerUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.loan.LoanModule

class LoanAgreementWebViewAct : BaseWebAct<ActLoanHtmlBinding>() {

    /**
     * Any value other than 0 shows the second web view.
     */
    var mCurrentTab = 0 //0 为第一个借款协议

    /**
     * Stays empty until nextAgreement loads the second agreement. While empty, the second tab only
     * shows a toast, and the first later nextAgreement call does the loading.
     */
    var mCurrentUrl2 = ""

    override fun getLayoutRes(): Int {
        return R.layout.act_loan_html
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        // Clears ids left in the shared list by an earlier visit, so only ids added on this screen
        // remain.
        LoanModule.mProtocolIds.clear()
        mMyTopBar = dataBinding!!.myTopBar
        mWebViewList = mutableListOf(dataBinding!!.webView, dataBinding!!.webView2)
        dataBinding!!.selectTab1.setSelect(true)
    }

    override fun updateNavBar() {
        super.updateNavBar()
        dataBinding!!.myTopBar.visibility = View.VISIBLE
        dataBinding!!.layoutTab.visibility = View.GONE
        // A null list or any size other than 2 leaves the tab row hidden. The click handlers are
        // set again each time this runs.
        if (LoanModule.mListLoans?.size == 2) {
            dataBinding!!.layoutTab.visibility = View.VISIBLE
            dataBinding!!.selectTab1.setText(getString(R.string.LA40))
            dataBinding!!.selectTab2.setText(getString(R.string.LA41))
            dataBinding!!.selectTab1.click {
                mCurrentTab = 0
                updateWebViewTab()
            }
            dataBinding!!.selectTab2.click {
                if (mCurrentUrl2.isEmpty()) {
                    ToastUtil.showNormal(getString(R.string.LA73))
                } else {
                    mCurrentTab = 1
                    updateWebViewTab()
                }
            }
        }
    }

    /**
     * Keeps web view visibility and tab selection in step: tab 0 shows webView and selects tab 1,
     * and any other value does the reverse.
     */
    fun updateWebViewTab() {
        if (mCurrentTab == 0) {
            dataBinding!!.webView.visibility = View.VISIBLE
            dataBinding!!.webView2.visibility = View.GONE
            dataBinding!!.selectTab1.setSelect(true)
            dataBinding!!.selectTab2.setSelect(false)
        } else {
            dataBinding!!.webView.visibility = View.GONE
            dataBinding!!.webView2.visibility = View.VISIBLE
            dataBinding!!.selectTab1.setSelect(false)
            dataBinding!!.selectTab2.setSelect(true)
        }
    }

    /**
     * Switches to the second view before checking for a URL, so when no second URL is found the
     * empty webView2 is shown.
     */
    override fun nextAgreement(url: String?) {
        super.nextAgreement(url)
        mCurrentTab = 1
        updateWebViewTab()
        if (mCurrentUrl2.isEmpty()) {//需要显示2
            // The url argument is kept as the finished agreement's id; a null argument is stored
            // as 0.
            LoanModule.mProtocolIds.add(url?.toLong() ?: 0)
            var url2 = ""
            // Reads "protocol_url" from the second entry. A missing or non-string value gives "",
            // which loads nothing and keeps the second tab blocked.
            if ((LoanModule.mListLoans?.size ?: 0) >= 2) {
                url2 = LoanModule.mListLoans?.get(1)?.get("protocol_url") as? String ?: ""
                if (url2.isNotEmpty()) {
                    // The leading slash is dropped before joining, so "/p/2" becomes host + "p/2".
                    val fullUrl = ServerUtil.getServerHost() + url2.removePrefix("/")
                    mCurrentUrl2 = MyWebViewModule.addCommonParams(fullUrl)
                    dataBinding!!.webView2.loadUrl(mCurrentUrl2)
                }
            }
        }
    }

    override fun h5StartSign() {
        super.h5StartSign()
        dataBinding!!.layoutTab.visibility = View.GONE
    }
}
