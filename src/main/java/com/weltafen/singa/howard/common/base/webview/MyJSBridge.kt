/*
 * Connects a WebView's page script to native Kotlin handlers through URL signalling and injected
 * JavaScript. bridgeForWebView installs a wrapping WebViewClient. That client forwards ordinary
 * events to the caller's client and catches navigations whose URL contains the bridge scheme. A
 * bridge-loaded URL, or any finished page, injects the bundled bridge script. A queue-has-message
 * URL makes the bridge pull the page's queue through JSBridge._fetchQueue and route each message
 * by handlerName to a registered handler. Messages to the page, including replies keyed by
 * responseId, go out as escaped JSON through JSBridge._handleMessageFromApp on the main thread.
 */
package com.weltafen.singa.howard.common.base.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class MyJSBridge {

    /**
     * Handlers keyed by name; each receives the message data as a string and a reply callback, and
     * registering a name again replaces the earlier handler.
     */
    private var messageHandlers = hashMapOf<String, (String, (Any?) -> Unit) -> Unit>()
    private var webView: WebView? = null
    private var webViewClient: WebViewClient? = null
    companion object {

        const val kCustomProtocolScheme = "sina-js_bridge"
        const val kQueueHasMessage = "__MY_QUEUE_MESSAGE__"
        const val kBridgeLoaded = "__BRIDGE_LOADED__"

        /**
         * Both references are set before platformSpecificSetup, which dereferences webView with !!
         * and replaces its client; the passed client is kept only as a delegate.
         */
        fun bridgeForWebView(webView: WebView, webViewClient: WebViewClient) = MyJSBridge().apply {
            this.webView = webView
            this.webViewClient = webViewClient
            platformSpecificSetup()
        }
    }

    fun registerHandler(handlerName: String, handler: (String, (Any?) -> Unit) -> Unit) {
        messageHandlers[handlerName] = handler
    }

    /**
     * When callbackId is present, the callback sends {responseId, responseData} back to the page,
     * with a null reply sent as an empty string; otherwise it does nothing. A missing, non-string
     * or unregistered handlerName is ignored.
     */
    fun callHandler(message: Map<String, Any>) {
        var callback: (Any?) -> Unit = {}
        message["callbackId"]?.let { callbackId ->
            callback = {
                val response = hashMapOf<String, Any>(
                    "responseId" to callbackId,
                    "responseData" to (it ?: ""),
                )
                queueMessage(response)
            }
        }
        val handlerName = message["handlerName"]
        // Non-string data is passed in its toString form, so the number 3 arrives as "3"; absent
        // data becomes an empty string.
        val messageData = message["data"]?.toString() ?: ""

        handlerName.let {
            val handler = messageHandlers[it as? String] ?: return@let
            handler.invoke(messageData, callback)
        }
    }

    /**
     * Both branches return true, so any URL reaching here is reported as handled.
     */
    private fun handleUrl(urlString: String): Boolean {
        if (isCorrectProcotocolScheme(urlString)) {
            if (isBridgeLoadedURL(urlString)) {
                injectJavascriptFile()
            } else if (urlString.contains(kQueueHasMessage)) {
                flushMessageQueue()
            }
            return true
        } else {
            return true
        }
    }

    private fun platformSpecificSetup() {
        // The wrapper becomes the WebView's client, so the original client only sees the callbacks
        // forwarded from here.
        webView!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val urlString = request!!.url.toString()
                if (isCorrectProcotocolScheme(urlString)) {
                    // Loading stops before the bridge URL is acted on.
                    view!!.stopLoading()
                    return handleUrl(urlString)
                } else {
                    // Non-bridge URLs are decided by the delegate client when one is set.
                    webViewClient?.let {
                        return it.shouldOverrideUrlLoading(view, request)
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            // Older string overload of the same callback, with the same routing as the request
            // overload.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (isCorrectProcotocolScheme(url!!)) {
                    view!!.stopLoading()
                    return handleUrl(url)
                } else {
                    webViewClient?.let {
                        return it.shouldOverrideUrlLoading(webView, url)
                    }
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                webViewClient?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The delegate is notified first, then the script is injected again, so each newly
                // finished page gets the bridge.
                webViewClient?.let {
                    it.onPageFinished(webView, url)
                    injectJavascriptFile()
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                webViewClient?.onReceivedError(view, request, error)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                webViewClient?.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // The delegate is notified, but the returned response comes from the default
                // implementation.
                webViewClient?.shouldInterceptRequest(view, request);
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                webViewClient?.shouldInterceptRequest(view, url)

                // Rubik font requests are served from the bundled assets
                if (url?.contains("font/rubik") == true) {
                    // The regular face is the default; a URL containing font/rubik_bold, for
                    // example, selects rubik_bold.ttf, and the checks run in order, so the first
                    // matching variant wins.
                    var fontAsset = "rubik_regular.ttf"
                    if (url.contains("font/rubik_bold")) {
                        fontAsset = "rubik_bold.ttf"
                    } else if (url.contains("font/rubik_medium")) {
                        fontAsset = "rubik_medium.ttf"
                    } else if (url.contains("font/rubik_light")) {
                        fontAsset = "rubik_light.ttf"
                    }
                    val input = AppUtil.application.assets.open(fontAsset)
                    // The opened asset stream is handed to the WebView as the response body.
                    return WebResourceResponse("application/x-font-ttf", "UTF-8", input)
                }
                return super.shouldInterceptRequest(view, url)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Loads with certificate errors are cancelled
                handler?.cancel()
            }
        }
    }


    /**
     * Sends a handler call to the page with a fixed callbackId of "1" and no data.
     */
    fun callHandler(handlerName: String) {
        val message = hashMapOf<String, Any>(
            "callbackId" to "1",
            "handlerName" to handlerName
        )
        queueMessage(message)
    }

    /**
     * Same as the single-argument form, but it also carries data, which Gson serialises in
     * dispatchMessage.
     */
    fun callHandler(handlerName: String, data: Any) {
        val message = hashMapOf<String, Any>(
            "callbackId" to "1",
            "handlerName" to handlerName,
            "data" to data
        )
        queueMessage(message)
    }

    /**
     * Lines are appended without separators, so the script must not depend on line breaks; a //
     * comment, for example, would swallow the code that follows it on the joined line. On a read
     * error the trace is printed and whatever text was read so far is returned.
     */
    private fun getJsString(): String {
        val str = StringBuilder()
        try {
            val input = AppUtil.application.assets.open("my-bridge.js.txt")
            val isr = InputStreamReader(input)
            val buf = BufferedReader(isr)
            // The bridge script ends at the "//END" marker line
            while (true) {
                val line: String = buf.readLine()
                if (line == "//END") {
                    break
                }
                str.append(line)
            }
            buf.close()
            isr.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return str.toString()
    }

    private fun injectJavascriptFile() {
        val js = getJsString()
        // The result of the evaluation is ignored.
        webView!!.evaluateJavascript("javascript:$js") {

        }
    }

    /**
     * The queue result is handled on the current activity's UI thread and is dropped when there is
     * no activity.
     */
    private fun flushMessageQueue() {
        webView!!.evaluateJavascript("javascript:JSBridge._fetchQueue();"
        ) { result ->
            AppJavaUtil.getCurrentActivity()?.let {
                it.runOnUiThread {
                    handleMessage(queueJson = result)
                }
            }
        }
    }

    private fun handleMessage(queueJson: String?) {
        // evaluateJavascript returns a JSON-encoded value, so the queue text arrives as a quoted
        // string and an empty queue arrives as "[]" in quotes, which is skipped.
        if (queueJson == null || queueJson == "\"[]\"") {
            return
        }
        // Gson unwraps the outer JSON string, and the inner text is passed to AppJavaUtil.getList,
        // whose maps are dispatched one by one.
        val messageJSONString = Gson().fromJson(queueJson, String::class.java) ?: return
        val messages = AppJavaUtil.getList(messageJSONString)

        for (message in messages) {
            var callback: (Any?) -> Unit = {}
            message["callbackId"]?.let { callbackId ->
                callback = {
                    val response = hashMapOf<String, Any>(
                        "responseId" to callbackId,
                        "responseData" to (it ?: ""),
                    )
                    queueMessage(response)
                }
            }
            val handlerName = message["handlerName"]
            val messageData = message["data"]?.toString() ?: ""

            handlerName.let {
                val handler = messageHandlers[it as? String] ?: return@let
                handler.invoke(messageData, callback)
            }
        }
    }

    /**
     * The scheme may appear anywhere in the URL, not only as its prefix.
     */
    private fun isCorrectProcotocolScheme(url: String): Boolean {
        return kCustomProtocolScheme in url
    }

    private fun isBridgeLoadedURL(url: String): Boolean {
        return isCorrectProcotocolScheme(url) && (kBridgeLoaded in url)
    }

    /**
     * The message is dispatched immediately; nothing is held back on the native side.
     */
    internal fun queueMessage(message: HashMap<String, Any>) {

        dispatchMessage(message)
    }

    private fun dispatchMessage(message: Any) {
        val message = Gson().toJson(message)
        // Backslashes are escaped first, because doing it after quotes would double the
        // backslashes just added for them. The result fits inside a single-quoted JavaScript
        // string, so {"a":1} becomes {\"a\":1}.
        val messageJSON = message.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("'", "\\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028") // Line Separator
                .replace("\u2029", "\\u2029") // Paragraph Separator
        val javascriptCommand = String.format("javascript:JSBridge._handleMessageFromApp('%s');", messageJSON)

        // WebView calls must run on the main thread; from any other thread the call is posted to
        // the current activity, and it is skipped when there is none.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            webView!!.evaluateJavascript(javascriptCommand, null)
        } else {
            AppJavaUtil.getCurrentActivity()?.let {
                it.runOnUiThread {
                    webView!!.evaluateJavascript(javascriptCommand, null)
                }
            }
        }
    }
}
