/*
 * A WebView subclass that turns on JavaScript and storage, sends each navigation by URL scheme
 * either to the WebView or to other apps, and passes messages between page script and native
 * handlers through MyJSBridge. initAct must be called before a non-web URL is opened or the page
 * sends a message, because mCurrentAct is used to start activities and to post work to the UI
 * thread. Page start, finish and error events run the optional callbacks set through the setters.
 */
package com.weltafen.singa.howard.common.base.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.weltafen.singa.buildnew.view.ScrollChangeLisWebView
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.modules.loan.LoanModule

class BridgeWebView(context: Context, attrs: AttributeSet?) : ScrollChangeLisWebView(context, attrs) {
    private var mRequestPre:(()->Unit)? = null
    private var mRequestFinish:(()->Unit)? = null
    private var mRequestError:(()->Unit)? = null
    /**
     * Set only by initAct; reading it before that throws UninitializedPropertyAccessException, so
     * the tel, mailto and other-scheme branches and h5ToApp need initAct first.
     */
    lateinit var mCurrentAct: Activity
    /**
     * Assigned at the end of initView, which init runs, so registerHandler and callHandler can use
     * it once construction is done.
     */
    lateinit var mJSBridge: MyJSBridge

    init {
        initView()
    }

    fun getMRequestPre(): (() -> Unit)? {
        return mRequestPre
    }

    fun setMRequestPre(mRequestPre: (() -> Unit)?) {
        this.mRequestPre = mRequestPre
    }

    fun getMRequestFinish(): (() -> Unit)? {
        return mRequestFinish
    }

    fun setMRequestFinish(mRequestFinish: (() -> Unit)?) {
        this.mRequestFinish = mRequestFinish
    }

    fun getMRequestError(): (() -> Unit)? {
        return mRequestError
    }

    fun setMRequestError(mRequestError: (() -> Unit)?) {
        this.mRequestError = mRequestError
    }

    fun initAct(activity: Activity) {
        mCurrentAct = activity
    }

    /**
     * The handler gets the data string from the page and a cb it can call to reply; registration
     * is left to MyJSBridge.
     */
    fun registerHandler(handlerName:String, handler:(data: String, cb:(data :Any) -> Unit) -> Unit) {
        mJSBridge.registerHandler(handlerName, handler)
    }

    fun callHandler(handlerName: String) {
        mJSBridge.callHandler(handlerName)
    }

    fun callHandler(handlerName: String, data: Any) {
        mJSBridge.callHandler(handlerName,data)
    }

    fun initView() {
        val webSettings = settings
        //support javascript
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.allowContentAccess = true
        // File access stays on, but file URLs cannot read other files or content from other
        // origins.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.databaseEnabled = true
        // Fixed at 100 so the system font size does not scale page text.
        webSettings.textZoom = 100



        isFocusableInTouchMode = true
        isFocusable = true


        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webSettings.loadsImagesAutomatically = true
        // HTTPS pages may not load HTTP subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW



        val webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, url)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            // Branch order matters: the sign check runs first, so a matching http or https URL
            // opens the native screen instead of loading. Returning true means the WebView does
            // not load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    url.contains("www.lender.example/?sign")->{
                        LoanModule.toLoanAfterSignScoreAct("")
                        return true
                    }
                    // Web URLs and about:blank go to the default handling, which lets the WebView
                    // load them in place.
                    url.startsWith("http://")||url.startsWith("https://")||"about:blank"==url -> {
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    url.startsWith("tel:")-> {
                        mCurrentAct.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        return true
                    }
                    url.startsWith("mailto:")-> {
                        mCurrentAct.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                        return true
                    }

                    else -> {
                        // Any other scheme is handed to an outside app; if none can open it, the
                        // failure is only logged. The method still returns true so the WebView
                        // never tries to load that scheme.
                        try {
                            mCurrentAct.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            Log.e("jdoe", "no handler for $url")
                        }
                        return true
                    }
                }

            }

            // Runs the error callback, then loads the bundled error page from res/raw in place of
            // the failed one.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                mRequestError?.let { it() }
                Log.e("jdoe","$errorCode,$description,$failingUrl")
                loadUrl("file:///android_res/raw/error.html")
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Any certificate error stops the load; only the error callback runs and no error
                // page is shown.
                handler.cancel()
                mRequestError?.let { it() }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Also runs when the error page starts loading after a failure.
                mRequestPre?.let { it() }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (settings.loadsImagesAutomatically) {
                    settings.loadsImagesAutomatically = true
                }
                mRequestFinish?.let { it() }
            }

        }

        // This view and the client go to MyJSBridge.bridgeForWebView, which returns the bridge
        // that registerHandler, callHandler and h5ToApp use.
        mJSBridge = MyJSBridge.bridgeForWebView(this, webViewClient)
        // Page script can reach this view as nativeMethod; only methods marked
        // @JavascriptInterface, here h5ToApp, can be called.
        addJavascriptInterface(this, "nativeMethod")
    }

    /**
     * JS调用方法
     */
    @JavascriptInterface
    fun h5ToApp(content :String) {
        // The content is parsed into a map here. The dispatch is posted to the UI thread because
        // the WebView calls this method on a background thread.
        val resMap = AppJavaUtil.getMap(content)
        mCurrentAct.runOnUiThread {
            mJSBridge.callHandler(resMap)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
