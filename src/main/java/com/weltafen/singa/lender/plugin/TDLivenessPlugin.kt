/*
 * Bridges a Flutter method channel named flutter_td_liveness_plugin to TDHelper's liveness flow.
 * Dart calls start with a token string. The success callback parses the returned JSON into a map
 * and replies with imageString and livenessId, while the failure callback replies with an error
 * carrying the code and message. The channel must be created in onAttachedToEngine before
 * onDetachedFromEngine clears its handler.
 */
package com.weltafen.singa.lender.plugin

import com.weltafen.singa.basesdk.thirdlib.zenbedex.TDHelper
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.ToastUtil

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class TDLivenessPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private var channel: MethodChannel? = null
    private var activityBinding: ActivityPluginBinding? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.flutterEngine.dartExecutor, "flutter_td_liveness_plugin")
        channel!!.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, resultCallback: MethodChannel.Result) {
        when(call.method) {
            "start" -> {
                // The argument must be a plain String; any other type makes this cast throw.
                val token = call.arguments as String

                TDHelper.showLiveness(token, { result ->
                    val data = GsonUtil.toData(result, MutableMap::class.java)
                    if (data != null) {
                        // A missing or non-string liveness_id falls back to an empty string,
                        // whereas a missing image becomes the text null through toString.
                        val livenessId = data["liveness_id"] as? String ?: ""
                        val imageStr = data["image"].toString()
                        // Keys are renamed here, so Dart reads imageString and livenessId rather
                        // than the raw JSON field names.
                        val resultMap = hashMapOf(
                            "imageString" to imageStr,
                            "livenessId" to livenessId,
                        )
                        resultCallback.success(resultMap)
                    }
                },{code, msg ,_->
                    //失败
                    if (code != "20712") {
                        // Code 20712 is passed back to Dart with no toast; every other failure
                        // code also shows its message to the user.
                        ToastUtil.showError(msg)
                    }
                    // The code is sent in string form because the channel's error code is a
                    // String.
                    resultCallback.error(code.toString(), msg, null)
                })
            }
        }
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activityBinding = binding
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activityBinding = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activityBinding = binding
    }

    override fun onDetachedFromActivity() {
        activityBinding = null
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The !! assumes onAttachedToEngine has already created the channel.
        channel!!.setMethodCallHandler(null)
    }
}
