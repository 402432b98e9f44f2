/*
 * WebView with JavaScript and DOM storage on, wired to a MyJSBridge whose WebViewClient reports
 * page finish and load errors to optional callbacks. The page reaches native code through h5ToApp
 * on the "nativeMethod" object; each JSON message goes to the bridge on the UI thread. The
 * navBack, goRepayment and updateDownTime handlers only forward to callbacks the host sets.
 * Scrolling near the bottom fires the scroll-end callback.
 */
package com.weltafen.singa.lender.webview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.weltafen.singa.buildnew.view.ScrollChangeLisWebView
import com.weltafen.singa.howard.common.base.webview.MyJSBridge
import com.weltafen.singa.howard.common.utils.AppJavaUtil

class LenderBridgeWebView(context: Context, attrs: AttributeSet?) : ScrollChangeLisWebView(context, attrs) {
    private var mRequestFinish: (() -> Unit)? = null
    private var mRequestError: (() -> Unit)? = null
    private var mScrollEnd: (() -> Unit)? = null
    @JvmField var mLoadingView: View? = null
    var mNavBack: (() -> Unit)? = null
    var mGoRepayment: (() -> Unit)? = null
    var mUpdateDownTime: ((String) -> Unit)? = null
    private var mCurrentAct: Activity? = null
    private val mJSBridge: MyJSBridge

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Fixes text at 100% so the system font size does not rescale pages.
        settings.textZoom = 100
        mJSBridge = MyJSBridge.bridgeForWebView(this, object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                mRequestFinish?.invoke()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                mRequestError?.invoke()
            }
        })
        // Exposes this view's @JavascriptInterface methods to the page as window.nativeMethod;
        // h5ToApp is the only one.
        addJavascriptInterface(this, "nativeMethod")
        registerHandler("navBack") { _, _ -> mNavBack?.invoke() }
        registerHandler("goRepayment") { _, _ -> mGoRepayment?.invoke() }
        // Missing data reaches the callback as "".
        registerHandler("updateDownTime") { data, _ -> mUpdateDownTime?.invoke(data ?: "") }
    }

    fun setMRequestFinish(requestFinish: (() -> Unit)?) {
        mRequestFinish = requestFinish
    }

    fun setMRequestError(requestError: (() -> Unit)?) {
        mRequestError = requestError
    }

    fun setMScrollEnd(scrollEnd: (() -> Unit)?) {
        mScrollEnd = scrollEnd
    }

    fun getMLoadingView(): View? = mLoadingView

    fun initAct(activity: Activity?) {
        mCurrentAct = activity
    }

    fun registerHandler(handlerName: String, handler: (data: String?, cb: (Any?) -> Unit) -> Unit) {
        mJSBridge.registerHandler(handlerName, handler)
    }

    fun callHandler(functionName: String, json: Any? = null) {
        // A null payload uses the bridge's call without arguments.
        if (json == null) mJSBridge.callHandler(functionName) else mJSBridge.callHandler(functionName, json)
    }

    @JavascriptInterface
    fun h5ToApp(content: String) {
        val message = AppJavaUtil.getMap(content)
        val act = mCurrentAct
        // JavascriptInterface methods run on a WebView background thread, so the message is moved
        // to the UI thread, through the activity if one is set and through this view's post
        // otherwise.
        if (act != null) act.runOnUiThread { mJSBridge.callHandler(message) } else post { mJSBridge.callHandler(message) }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Fires while within 50 px of the bottom, on every scroll event there. Content height 1000
        // at scale 2 is 2000 px; with height 800 and scrollY 1160 the gap is 40, so it fires.
        if (contentHeight * scale - (height + scrollY) < 50f) {
            mScrollEnd?.invoke()
        }
    }
}
