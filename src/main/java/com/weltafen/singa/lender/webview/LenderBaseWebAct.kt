/*
 * Hosts a bridged web page inside an activity. initData reads the url, title and common-parameter
 * flag from the launching intent, then wires the loading-view callbacks, a chrome client and the
 * named bridge handlers; updateView later loads the prepared url. Page handlers drive a signing
 * flow: face detection leads to startSign, which picks a route from mSignUrl. Notifications
 * registered in initNotification feed back into that flow or forward results to the page. A file
 * upload callback waits in uploadMessage between onShowFileChooser and onActivityResult, matched
 * by CHOOSE_FILE.
 */
package com.weltafen.singa.lender.webview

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
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.PermissionUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.views.MyTopBar
import com.weltafen.singa.howard.modules.common.FaceDetectModule
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.weltafen.singa.lender.LenderBaseActivity

/**
 * Subclasses must assign mMyTopBar and webView before initData runs, because initData uses webView
 * at once and lateinit access throws otherwise. Subclasses also fill in the open hooks that the
 * bridge handlers call.
 */
abstract class LenderBaseWebAct<ActDataBinding : ViewDataBinding> : LenderBaseActivity<ActDataBinding>() {
    lateinit var mMyTopBar: MyTopBar
    lateinit var webView: LenderBridgeWebView
    /**
     * Request code that onActivityResult checks to route a chooser result back to uploadMessage.
     */
    val CHOOSE_FILE = 1001;

    var mCurrentUrl = ""
    var mAddCommonParam = true

    /**
     * Set either from page data by goSign or to the marker "showOldSign" by a notification;
     * startSign branches on this value.
     */
    var mSignUrl = ""

    /**
     * When non-empty, this title replaces every title the page reports.
     */
    var mImmutableTitle = ""
    var mShowTitle = true
    open fun h5StartSign() {}
    open fun showFlutterFragment() {}
    /**
     * A null id becomes 0L, while "42" becomes 42L. Each id is appended to LoanModule.mProtocolIds
     * before the submit call.
     */
    open fun signSuccess(id:String?) {
        val protocolId = id?.toLong() ?: 0L
        LoanModule.mProtocolIds.add(protocolId)
        LoanModule.sumbitData(true)
    }
    open fun nextAgreement(data: String?) {}
    override fun initData() {
        super.initData()
        // Ids gathered by signSuccess are held statically in LoanModule, so clearing them here
        // limits them to this screen's session.
        LoanModule.mProtocolIds.clear()
        mCurrentUrl = intent.getStringExtra("url") ?: ""
        mImmutableTitle = intent.getStringExtra("title") ?: ""

        intent.getBooleanExtra("add_common_param",true).also { mAddCommonParam = it }

        // Common params are added once here, before updateView loads the url.
        mCurrentUrl = if (mAddCommonParam) LenderWebViewModule.addCommonParams(mCurrentUrl) else mCurrentUrl


        // Both a finished and a failed request hide the loading view that updateView shows.
        webView.setMRequestFinish {
            webView.getMLoadingView()?.visibility = View.GONE
        }

        webView.setMRequestError {
            webView.getMLoadingView()?.visibility = View.GONE
        }

        webView.initAct(this)

        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                val host = request?.origin?.host
                // A request is granted only when its origin host equals the host of the loaded
                // url. A request whose origin has no host, or a different host, is denied.
                if (host != null && host == Uri.parse(mCurrentUrl).host) request?.grant(request.resources) else request?.deny()
            }
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // A chooser request still waiting is answered with null before it is replaced, so
                // it is completed rather than left pending.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                val intent:Intent = fileChooserParams!!.createIntent()
                try {
                    startActivityForResult(intent, CHOOSE_FILE);
                } catch ( e: ActivityNotFoundException) {
                    return false;
                }
                return true;
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if(mShowTitle){
                    // the default page title is not shown
                    val realTitle = if(title ?: "" == "Singa") "" else title ?: ""
                    if (mImmutableTitle.isNotEmpty()){
                        mMyTopBar.setTitle(mImmutableTitle)
                    }
                    else {
                        mMyTopBar.setTitle(realTitle)
                    }
                    updateNavBar()
                }
            }
        }


		// The JSON payload selects a toast style by "type" from 0 to 3. A missing or non-Int type
		// falls back to 0, and any other number shows nothing.
		webView.registerHandler("showToast") { data, function ->
            val map = AppJavaUtil.getMap(data ?: "")
            val type = (map["type"] as? Int) ?: 0
            val message  = (map["message"] as? String) ?: ""
            when(type){
                0 -> ToastUtil.showNormal(message)
                1 -> ToastUtil.showSuccess(message)
                2 -> ToastUtil.showWarning(message)
                3 -> ToastUtil.showError(message)
            }

        }

        webView.registerHandler("showLoading") { data, function ->
            val visible = (data?.toBoolean()) ?: false
            webView.getMLoadingView()?.visibility = if(visible) View.VISIBLE else View.GONE
        }
		
        webView.registerHandler("goPaymentPwd") { data, function ->
            showFlutterFragment()
        }
		
        webView.registerHandler("nextAgreement") { data, function ->
            nextAgreement(data)
        }

        webView.registerHandler("showOldSign") { data, function ->
            runOnUiThread {
                NotificationUtil.getInstance().call("show_old_sign")
                this.finish()
            }
        }

        webView.registerHandler("changeBank") { data, function ->
            runOnUiThread {
            }
        }

        webView.registerHandler("openBrowser") { data, CallBackFunction ->
            val url = data ?: ""
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        webView.registerHandler("openUrl") { data, CallBackFunction ->
            val url = data ?: ""
            handleUrl(url)
        }

        webView.registerHandler("navBack") { data, CallBackFunction ->
            finish()
        }

        webView.registerHandler("jumpKefu") { data, CallBackFunction ->
            KefuUtil.jumpAntiFraud()
        }

        webView.registerHandler("goSign") { data, function ->
            mSignUrl = data ?: ""
            FaceDetectModule.mSuccessCallback = {
                startSign(false)
            }
            FaceDetectModule.start(this,{
                startSign(false)
            },{
                FaceDetectModule.toFaceDetectLoadingAct()
            })
        }
		
        webView.registerHandler("startSign") { data, function ->
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            mMyTopBar.visibility = View.GONE
            h5StartSign()
        }
		
        webView.registerHandler("endSign") { data, function ->
            mMyTopBar.visibility = View.VISIBLE
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            updateNavBar()
        }
		
        webView.registerHandler("signatureSuccess") { data, function ->
            EventUtil.fb("loan_agreements_sign",null)
            signSuccess(data)
        }

        webView.registerHandler("toScorePage") { data, function ->
            val id = data ?: ""
            LoanModule.toLoanAfterSignScoreAct(id)
        }

        webView.registerHandler("firebase") { data, function ->
            val name = data ?: ""
            EventUtil.fb(name,null)
        }

        // This handler is registered under the lowercase name, so it is separate from "changeBank"
        // above.
        webView.registerHandler("changebank") { data, function ->
            runOnUiThread {
                UserInfoModule.changeBankInfo(this)
            }
        }


    }

    /**
     * An empty mSignUrl does nothing. The "showOldSign" marker calls that page handler with
     * canRetry. A url containing "sign/register" is opened by path after camera permission, and
     * this screen stays open. Any other url is opened after camera permission, and then this
     * screen finishes.
     */
    fun startSign(canRetry:Boolean){
        if (mSignUrl.isEmpty()) return
        if (mSignUrl == "showOldSign"){
            webView.callHandler(mSignUrl,canRetry)
        }
        else if (mSignUrl.contains("sign/register")){
            PermissionUtil.requestCameraPermissions(
                this,
                AppUtil.application.getString(R.string.LA70)
            ) {
                LenderWebViewModule.toH5WithPath(mSignUrl)
            }
        }
        else {
            PermissionUtil.requestCameraPermissions(
                this,
                AppUtil.application.getString(R.string.LA70)
            ) {
                LenderWebViewModule.toH5WithUrl(mSignUrl, false, "T\u00e9kenAja! tanda tangan digital");
                finish()
            }
        }
    }

    open fun updateNavBar(){

    }

    /**
     * Each listener is registered with this activity as its owner. show_old_sign sets the marker
     * and retries signing with canRetry true.
     */
    override fun initNotification() {
        super.initNotification()

        NotificationUtil.getInstance().register("loan_success",this){
            finish()
        }
        NotificationUtil.getInstance().register("show_old_sign",this){
            mSignUrl = "showOldSign"
            startSign(true)
        }

        NotificationUtil.getInstance().register("change_bank_success",this){
            // The payload is passed on as JSON and is asserted non-null.
            webView.callHandler("changeBankSuccess", json = it!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the page every time the activity returns to the foreground.
        webView.callHandler(functionName = "onResume")
    }

    override fun updateView() {
        super.updateView()

        // The loading view stays visible until the finish or error callback set in initData hides
        // it.
        webView.loadUrl(mCurrentUrl)
        webView.getMLoadingView()?.visibility = View.VISIBLE
    }

    private fun handleUrl(url:String){
        if(url.startsWith("app://")){
            if(url.contains("edit_info")){
                webView.getMLoadingView()?.visibility = View.VISIBLE
                UserInfoModule.isForRegister = false
                UserInfoModule.finishCallback = {

                }
                UserInfoModule.getEditUserInfoProgress {
                    webView.getMLoadingView()?.visibility = View.GONE
                }
            }
            else if(url.contains("tab_earn")){
                NotificationUtil.getInstance().call("change_tab",1)
                finish()
            }
        }
        else{
            LenderWebViewModule.toH5WithUrl(url)
        }
    }

    /**
     * Holds the page's pending chooser callback; it is cleared after being answered once.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null;
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseResult turns the chooser result into uris; a cancelled pick yields null, which
        // still completes the request.
        if (requestCode == CHOOSE_FILE) {
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        data
                    )
                );
                uploadMessage = null;
            }
        }
    }
}
