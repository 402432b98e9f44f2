/*
 * Wraps a LenderBridgeWebView as a Flutter platform view and forwards its events to Dart over a
 * channel unique to each instance. The constructor wires page-finish, scroll-end and title
 * callbacks, installs a chrome client and binds the current activity. Only then does it load the
 * url from the creation params, which also records the origin later used to judge permission
 * requests.
 */
package com.weltafen.singa.lender.plugin.webview

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.lender.webview.LenderBridgeWebView

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class MyWebView(context: Context?, id: Int, messenger: BinaryMessenger, params: Map<String, Any>): PlatformView {

  val channel: MethodChannel
  private val webView: LenderBridgeWebView
  private var loadedUri: Uri? = null

  init {
    // Suffixing the view id keeps each embedded web view's channel separate when several exist at
    // once.
    channel = MethodChannel(messenger, "flutter_my_webview_plugin_${id}")

    // The context must be non-null or construction throws.
    webView = LenderBridgeWebView(context!!, null)

    webView.setMRequestFinish {
      channel.invokeMethod("onDidFinish", null)
    }

    webView.setMScrollEnd {
      channel.invokeMethod("onScrollEnd", null)
    }

    webView.setWebChromeClient(object : WebChromeClient() {
      override fun onPermissionRequest(request: PermissionRequest?) {
        request?.let {
            // Requested resources are granted in full only to the origin of the loaded page; other
            // origins, and any request made before a url loads, are denied.
            if (isLoadedOrigin(it.origin)) {
              it.grant(it.resources)
            } else {
              it.deny()
            }
        }
      }

      override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
      ): Boolean {
        // Answering null at once and returning true ends every file picker request with no file
        // selected.
        filePathCallback?.onReceiveValue(null)
        return true
      }

      override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)

        // The result arrives as a JSON string literal, so its surrounding quotes are stripped
        // before being sent.
        view?.evaluateJavascript("document.title") { result ->
          val webTitle = result?.removePrefix("\"")?.removeSuffix("\"") ?: ""
          channel.invokeMethod("onTitleReceived", webTitle)
        }
      }
    })

    val act = AppJavaUtil.getCurrentActivity()
    webView.initAct(act)

    configureWebView(params)
  }

  private fun configureWebView(params: Map<String, Any>) {
    val url: String? = params["url"] as String?
    url?.let {
      // Storing the parsed url gives isLoadedOrigin its reference; with no url nothing loads and
      // every permission request is denied.
      loadedUri = Uri.parse(it)
      webView.loadUrl(it)
    }
  }

  private fun isLoadedOrigin(origin: Uri?): Boolean {
    val expected = loadedUri ?: return false
    // A loaded url with no host never matches any origin.
    if (origin == null || expected.host.isNullOrEmpty()) return false
    return origin.scheme.equals(expected.scheme, ignoreCase = true) &&
      origin.host.equals(expected.host, ignoreCase = true) &&
      effectivePort(origin) == effectivePort(expected)
  }

  /**
   * Fills in the scheme's default port when none is given, so an https host without a port equals
   * the same host with port 443; unknown schemes yield -1.
   */
  private fun effectivePort(uri: Uri): Int {
    if (uri.port != -1) return uri.port
    return when (uri.scheme?.lowercase()) {
      "https" -> 443
      "http" -> 80
      else -> -1
    }
  }

  override fun getView(): View {
    return webView
  }

  override fun dispose() {
    // Releases the web view when Flutter removes the platform view.
    webView.destroy()
  }
}
