/*
 * Registers NativeWebViewFactory under the view type my_webview so Dart can embed native web
 * views, passing the engine's messenger so that each view opens its own channel. The plugin sets
 * no channel handler itself; traffic for each view runs through MyWebView's channel. The activity
 * binding field only records attach and detach state.
 */
package com.weltafen.singa.lender.plugin.webview

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MyWebviewPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    private var channel: MethodChannel? = null

    private var activityBinding: ActivityPluginBinding? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val platformViewRegistry = binding.platformViewRegistry
        val messenger = binding.binaryMessenger

        // This view type string must match the one Dart uses when creating the platform view.
        platformViewRegistry.registerViewFactory("my_webview", NativeWebViewFactory(messenger))
    }

    override fun onMethodCall(call: MethodCall, resultCallback: MethodChannel.Result) {

    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activityBinding = binding
    }

    override fun onDetachedFromActivityForConfigChanges() {
        //生命周期回调
        activityBinding = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activityBinding = binding
    }

    override fun onDetachedFromActivity() {
        activityBinding = null
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The safe call skips clearing when channel is null.
        channel?.setMethodCallHandler(null)
    }
}
