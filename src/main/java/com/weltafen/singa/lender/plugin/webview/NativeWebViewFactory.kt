/*
 * Builds one MyWebView for each platform view Flutter requests, decoding creation params with the
 * standard codec and handing the same messenger to every instance.
 */
package com.weltafen.singa.lender.plugin.webview

import android.content.Context

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class NativeWebViewFactory(private var binaryMessenger: BinaryMessenger) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // The args must be a map; null or any other type throws here.
        val params = args as Map<String, Any>
        return MyWebView(context, viewId, binaryMessenger, params)
    }
}
