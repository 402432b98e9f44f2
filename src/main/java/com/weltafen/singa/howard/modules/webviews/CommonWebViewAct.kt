/*
 * Plain web screen: gives BaseWebAct the top bar and single web view of the shared web layout, and
 * BaseWebAct does all the loading and bridging.
 */
package com.weltafen.singa.howard.modules.webviews

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActCommonWebviewBinding

class CommonWebViewAct : BaseWebAct<ActCommonWebviewBinding>() {
    override fun getLayoutRes(): Int = R.layout.act_common_webview

    override fun initView() {
        mMyTopBar = dataBinding.myTopBar
        mWebViewList = mutableListOf(dataBinding.webView)
    }
}
