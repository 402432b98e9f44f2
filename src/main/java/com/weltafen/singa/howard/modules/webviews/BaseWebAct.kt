/*
 * Base for the web screens. A subclass sets the top bar and web view list in initView. initData
 * reads the url, title and common-parameter extras, then wires every listed view with a chrome
 * client for permissions, file choosing and titles, plus bridge handlers through which the page
 * asks for toasts, navigation, face detection, signing layout and loan submission. updateView
 * loads the url into the first view. Results from other screens come back as notifications and go
 * to the page through callHandler.
 */
package com.weltafen.singa.howard.modules.webviews

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.base.webview.BridgeWebView
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.PermissionUtil
import com.weltafen.singa.howard.common.utils.ServerUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.views.MyTopBar
import com.weltafen.singa.howard.modules.common.FaceDetectModule
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule

/**
 * 网页基类：子类在 initView 里给出 mMyTopBar 和 mWebViewList，第一个网页加载 intent 的 url
 */
abstract class BaseWebAct<ActDataBinding : ViewDataBinding> : BaseActivity<ActDataBinding>() {
    /**
     * initData wires only the views in this list when it runs, so a subclass must fill the list
     * before then.
     */
    var mMyTopBar: MyTopBar? = null
    var mWebViewList: MutableList<BridgeWebView> = mutableListOf()
    /**
     * Request code of the file chooser, matched in onActivityResult.
     */
    val CHOOSE_FILE = 1001

    var mCurrentUrl = ""
    var mAddCommonParam = true
    /**
     * The target that goSign stores, or the marker "showOldSign"; startSign chooses its route from
     * it.
     */
    var mSignUrl = ""
    var mImmutableTitle = ""
    /**
     * When false, page titles never reach the top bar.
     */
    var mShowTitle = true

    open fun h5StartSign() {}
    open fun nextAgreement(url: String?) {}
    open fun updateNavBar() {}
    /**
     * Default for loan agreements: a null id is recorded as 0, and then the loan data is
     * submitted.
     */
    open fun signSuccess(id: String?) {
        LoanModule.mProtocolIds.add(id?.toLong() ?: 0L)
        LoanModule.sumbitData(true)
    }

    override fun initData() {
        super.initData()
        mCurrentUrl = intent.getStringExtra("url") ?: ""
        mImmutableTitle = intent.getStringExtra("title") ?: ""
        mAddCommonParam = intent.getBooleanExtra("add_common_param", true)
        // Common parameters are added before any load, unless the starter passed add_common_param
        // as false.
        mCurrentUrl = if (mAddCommonParam) MyWebViewModule.addCommonParams(mCurrentUrl) else mCurrentUrl
        mWebViewList.forEach { initWebView(it) }
    }

    private fun initWebView(webView: BridgeWebView) {
        webView.initAct(this)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                // Camera and other resource requests are granted only to pages on the same host as
                // mCurrentUrl; every other origin is denied.
                val host = request?.origin?.host
                if (host != null && host == Uri.parse(mCurrentUrl).host) request?.grant(request.resources) else request?.deny()
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // A chooser still waiting gets null first, so its callback is finished before the
                // new one replaces it.
                uploadMessage?.onReceiveValue(null)
                uploadMessage = filePathCallback
                try {
                    // If no app can handle the chooser intent, returning false tells the WebView
                    // that no chooser was shown.
                    startActivityForResult(fileChooserParams!!.createIntent(), CHOOSE_FILE)
                } catch (e: ActivityNotFoundException) {
                    return false
                }
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (mShowTitle) {
                    // A page title of exactly "Singa" shows as blank, and a fixed title from the
                    // intent always wins over the page title.
                    val realTitle = if ((title ?: "") == "Singa") "" else title ?: ""
                    mMyTopBar?.setTitle(if (mImmutableTitle.isNotEmpty()) mImmutableTitle else realTitle)
                    updateNavBar()
                }
            }
        }
        webView.registerHandler("showToast") { data, _ ->
            val map = AppJavaUtil.getMap(data)
            val message = (map["message"] as? String) ?: ""
            // Type 0 to 3 selects a normal, success, warning or error toast; a missing or
            // non-integer type counts as 0, and any other number shows nothing.
            when ((map["type"] as? Int) ?: 0) {
                0 -> ToastUtil.showNormal(message)
                1 -> ToastUtil.showSuccess(message)
                2 -> ToastUtil.showWarning(message)
                3 -> ToastUtil.showError(message)
            }
        }
        webView.registerHandler("nextAgreement") { data, _ -> nextAgreement(data) }
        webView.registerHandler("showOldSign") { _, _ ->
            runOnUiThread {
                NotificationUtil.getInstance().call("show_old_sign")
                finish()
            }
        }
        webView.registerHandler("openBrowser") { data, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
        }
        webView.registerHandler("openUrl") { data, _ -> MyWebViewModule.toH5WithUrl(data) }
        webView.registerHandler("navBack") { _, _ -> finish() }
        webView.registerHandler("jumpKefu") { _, _ -> KefuUtil.jumpAntiFraud() }
        // Stores the sign target and starts face detection; both the stored success callback and
        // the second argument lead to startSign(false).
        webView.registerHandler("goSign") { data, _ ->
            mSignUrl = data
            FaceDetectModule.mSuccessCallback = { startSign(false) }
            FaceDetectModule.start(this, { startSign(false) }, { FaceDetectModule.toFaceDetectLoadingAct() })
        }
        // startSign and endSign switch between landscape with the top bar hidden and portrait with
        // it shown.
        webView.registerHandler("startSign") { _, _ ->
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            mMyTopBar?.visibility = View.GONE
            h5StartSign()
        }
        webView.registerHandler("endSign") { _, _ ->
            mMyTopBar?.visibility = View.VISIBLE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            updateNavBar()
        }
        webView.registerHandler("signatureSuccess") { data, _ ->
            EventUtil.fb("loan_agreements_sign", null)
            signSuccess(data)
        }
        // If the first loan entry has a protocol_url, its agreement opens first, at the server
        // host plus the path without its leading slash ("/p/a" gives host + "p/a"); otherwise the
        // data is submitted at once.
        webView.registerHandler("submitLoan") { data, _ ->
            LoanModule.mListLoans = AppJavaUtil.getList(data)
            val protocol = LoanModule.mListLoans?.firstOrNull()?.get("protocol_url") as? String ?: ""
            if (protocol.isEmpty()) LoanModule.sumbitData()
            else MyWebViewModule.toLoanAgreementWebViewAct(ServerUtil.getServerHost() + protocol.removePrefix("/"))
        }
        webView.registerHandler("toScorePage") { data, _ -> LoanModule.toLoanAfterSignScoreAct(data) }
        webView.registerHandler("firebase") { data, _ -> EventUtil.fb(data, null) }
        webView.registerHandler("changebank") { _, _ ->
            runOnUiThread { UserInfoModule.changeBankInfo(this) }
        }
    }

    /**
     * Empty target: nothing happens. "showOldSign": the page is told to retry or not. Urls
     * containing "sign/register" open after camera permission and this screen stays. Any other url
     * opens with a fixed title and this screen closes.
     */
    fun startSign(canRetry: Boolean) {
        if (mSignUrl.isEmpty()) return
        if (mSignUrl == "showOldSign") {
            mWebViewList.first().callHandler(mSignUrl, canRetry)
        } else if (mSignUrl.contains("sign/register")) {
            PermissionUtil.requestCameraPermissions(this, AppUtil.application.getString(R.string.LA70)) {
                MyWebViewModule.toH5WithPath(mSignUrl)
            }
        } else {
            PermissionUtil.requestCameraPermissions(this, AppUtil.application.getString(R.string.LA70)) {
                MyWebViewModule.toH5WithUrl(mSignUrl, false, "T\u00e9kenAja! tanda tangan digital")
                finish()
            }
        }
    }

    /**
     * show_old_sign sets the marker and calls startSign(true), so the page learns it may retry;
     * change_bank_success passes its payload to the page, or "" if there is none.
     */
    override fun initNotification() {
        super.initNotification()
        NotificationUtil.getInstance().register("loan_success", this) { finish() }
        NotificationUtil.getInstance().register("show_old_sign", this) {
            mSignUrl = "showOldSign"
            startSign(true)
        }
        NotificationUtil.getInstance().register("change_bank_success", this) {
            mWebViewList.firstOrNull()?.callHandler("changeBankSuccess", it ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the page each time the screen resumes.
        mWebViewList.firstOrNull()?.callHandler("onResume")
    }

    override fun updateView() {
        super.updateView()
        // Only the first view loads a page; the others are just wired.
        mWebViewList.firstOrNull()?.loadUrl(mCurrentUrl)
    }

    /**
     * The pending chooser callback, kept between onShowFileChooser and onActivityResult.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHOOSE_FILE) {
            // parseResult gives null for a cancelled chooser, so the page is always answered, then
            // the callback is dropped.
            uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            uploadMessage = null
        }
    }
}
