/*
 * Hosts a web page for the lender flows and bridges it to Flutter pages and app-wide
 * notifications. initView binds the top bar, web view and loading overlay; initData then reads
 * mCurrentUrl after the base setup and uses substring checks to choose the header, orientation and
 * agreement-button behaviour. initData also installs the callbacks the web view calls back into.
 * It subscribes to FlutterBoost events and app notifications, and both kinds forward messages into
 * the page through window.onAppMessage. FlutterBoost listener removers are kept so onDestroy can
 * detach them, and back presses on invest-confirm pages open a transparent Flutter mask page
 * instead of leaving.
 */
package com.weltafen.singa.lender.webview

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.weltafen.singa.R
import com.weltafen.singa.databinding.LenderActCommonWebviewBinding
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.lender.MyFlutterMaskActivity
import com.weltafen.singa.lender.util.LenderLanguageUtil
import com.bumptech.glide.Glide
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.idlefish.flutterboost.containers.FlutterBoostActivity

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

class LenderCommonWebViewAct : LenderBaseWebAct<LenderActCommonWebviewBinding>() {

    /**
     * Set from the "/sign?" substring in initData; when true the header is hidden and the screen
     * is forced to landscape.
     */
    private var isSign = false
    var currentFragment: Fragment? = null

    /**
     * Collects one remover per FlutterBoost listener added in initData, so onDestroy can detach
     * every listener this activity registered.
     */
    private val mListenerRemovers = ArrayList<ListenerRemover>()
    override fun getLayoutRes(): Int
        = R.layout.lender_act_common_webview

    override fun initView() {
        mMyTopBar = dataBinding.myTopBar
        webView = dataBinding.webView
        val imgProgress = findViewById<ImageView>(R.id.progress)
        Glide.with(AppUtil.application).asGif().load(R.drawable.progress).into(imgProgress)
        val text = findViewById<TextView>(R.id.text)
        // The overlay label follows the app language: English when isEnglish() is true, Indonesian
        // otherwise.
        text.text = if (LenderLanguageUtil.isEnglish()) "Loading..." else "Sedang dimuat..."
        webView.mLoadingView = findViewById(R.id.layoutLoading)
    }

    override fun initData() {
        // The URL checks below read mCurrentUrl only after the base setup has run.
        super.initData()
        // Plain substring matches, so "member" anywhere in the URL, including its query, takes
        // this branch and skips the product-detail check.
        if (mCurrentUrl.contains("member")) {
            dataBinding.myTopBar.showRightBtn(true) { KefuUtil.jumpMembership() }
        } else if (mCurrentUrl.contains("/product/detail")) {
            dataBinding.layoutHeader.visibility = View.GONE
        }
        dataBinding.myTopBar.backCallback = { onBackPressed() }
        isSign = mCurrentUrl.contains("/sign?")
        // Wrapped in runOnUiThread so finish runs on the main thread, whatever thread invokes the
        // callback.
        webView.mNavBack = {
            runOnUiThread {
                finish()
            }
        }
        webView.mGoRepayment = {
            runOnUiThread {
                // Opens the Flutter route "common_mask_page" on a cached engine with a transparent
                // background, keeping the engine alive after that activity ends.
                startActivity(
                    FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterMaskActivity::class.java).backgroundMode(
                        FlutterActivityLaunchConfigs.BackgroundMode.transparent
                    ).destroyEngineWithActivity(false).uniqueId("common_mask_page").url(
                        "common_mask_page"
                    ).build(this)
                )
            }
        }
        webView.mUpdateDownTime = {
            dataBinding.tvDownTime.visibility = View.VISIBLE
            dataBinding.tvDownTime.text = it
        }
        val remover = FlutterBoost.instance().addEventListener(
            "callbackH5"
        ) { key, arguments ->
            val name = arguments?.get("name")
            val data = arguments?.get("data")
            // The name is JSON-encoded as a string literal, and a missing name becomes the string
            // "null"; data is inserted by toString as is. For example, name "pay" with data 5
            // gives window.onAppMessage("pay",5).
            val nameJs = GsonUtil.toJsonString(name?.toString() ?: "null")
            webView.evaluateJavascript("javascript:window.onAppMessage($nameJs,$data)", null)
        }
        mListenerRemovers.add(remover)
        val remover1 = FlutterBoost.instance().addEventListener(
            "closeInvestConfirm"
        ) { key, arguments ->
            if (mCurrentUrl.contains("/invest/confirm?")) {
                finish()
            }
        }
        mListenerRemovers.add(remover1)
        NotificationUtil.getInstance().register("close_webview", this) { finish() }
        NotificationUtil.getInstance()
            .register("input_payment_password_success", this) {
                // A non-String payload falls back to an empty password. The value is sent as a
                // JSON object, so "123456" becomes onAppMessage('goPaymentPwd',{"pwd":"123456"}).
                val pwd =
                    if (it is String) {
                        it
                    } else {
                        ""
                    }
                webView.evaluateJavascript(
                    "javascript:window.onAppMessage('goPaymentPwd'," + GsonUtil.toJsonString(
                        mapOf("pwd" to pwd)
                    ) + ")",
                    null
                )
            }
        if (isSign) {
            dataBinding.layoutHeader.visibility = View.GONE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Agreement mode: the confirm button tells the reader to finish the text. Tapping it sends
        // value 1 to Flutter and closes the page.
        if (mCurrentUrl.contains("show_agree_btn=1")) {
            dataBinding.layoutProtocol.visibility = View.VISIBLE
            dataBinding.btnConfirm.text =
                (if (LenderLanguageUtil.isEnglish()) "Please read the full agreement" else "Mohon membaca teks perjanjian dengan seksama")
            dataBinding.btnConfirm.setOnClickListener {
                FlutterBoost.instance().sendEventToFlutter("app_flutter_agree_login_protocol", mapOf("value" to 1))
                finish()
            }
            webView.setOnCustomScrollChangeListener { _, _, _, _ ->
                if (webView.contentHeight * webView.scale - (webView.height + webView.scrollY) < 50f) {// 完全拉下
                    dataBinding.btnConfirm.isEnabled = true
                    dataBinding.btnConfirm.text =
                        (if (LenderLanguageUtil.isEnglish()) "I have read and agreed" else "Saya telah membaca dan menyetujui isi konten")
                }
            }
        }
    }

    override fun onBackPressed() {
        // On invest-confirm pages, back opens the mask page with type=1 and leaves this activity
        // open.
        if (mCurrentUrl.contains("/invest/confirm?")) {
            startActivity(
                FlutterBoostActivity.CachedEngineIntentBuilder(
                    MyFlutterMaskActivity::class.java
                ).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                    .destroyEngineWithActivity(false).urlParams(mapOf("type" to 1))
                    .uniqueId("common_mask_page").url("common_mask_page")
                    .build(this)
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun showFlutterFragment() {
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the first one, so the page can refresh itself when
        // shown again.
        webView.evaluateJavascript("javascript:window.onAppMessage('onPageShow','')", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches each FlutterBoost listener added in initData.
        for (remover in mListenerRemovers) {
            remover.remove()
        }
    }
}
