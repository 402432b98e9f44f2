/*
 * Runs the phone-number verification screen: it requests a one-time code, shows a countdown, and
 * posts the entered code for checking. initView sends the first code by WhatsApp or by SMS,
 * depending on whether AppUtil.use_whats_up_first_switch equals "open". Each successful send
 * starts a 60-second countdown. When the countdown ends, or a send is rejected, the retry text
 * becomes a link to selectOtherMethod, where the user picks SMS, WhatsApp or a missed-call voice
 * code. When the input view delivers a code, nextAction posts it to checkCode and branches on
 * `type`. Depending on `type`, it logs in, opens password setting, or opens the bank-change or
 * withdraw screens. Every request reads the phone from SingaApplication.mCurrentPhone, and the
 * countdown state is shared by startDownTime, updateRetryView and stopDownTime.
 */
package com.weltafen.singa.howard.modules.login

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.buildnew.beans.login.LoginResp
import com.weltafen.singa.databinding.ActVerifyPhoneBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.common.utils.kThemeColor
import com.weltafen.singa.howard.dialogs.ActionSheetDialog
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.weltafen.singa.howard.modules.home.HomeModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.withdraw.WithDrawModule
import com.weltafen.singa.pushnotification.SendRegistrationIdToServerService
import com.zennorix.base.utils.UIStringUtil
import com.jallevio.basesdk.util.SPUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class VerifyPhoneAct : BaseActivity<ActVerifyPhoneBinding>() {

    /**
     * The running countdown subscription; it is null when no countdown is active, and it is
     * disposed when the countdown ends or the activity is destroyed.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Holds a VerifyPhoneType ordinal taken from the intent, defaulting to Register; nextAction
     * compares it only against ordinals, so the sender must pass ordinals of that same enum.
     */
    var type = 0

    private val totalTime = 60
    /**
     * Seconds left before retry is offered; it is reset to totalTime both when a countdown starts
     * and when it reaches zero.
     */
    var downTime = totalTime

    override fun initView() {
        val phone = LoginModule.mPhone
        type = intent.getIntExtra("type", VerifyPhoneType.Register.ordinal)

        // The stored phone has no country code, so +62 is prefixed only for display.
        dataBinding.tvPhone.text = "+62 " + SingaApplication.mCurrentPhone
        dataBinding.tvDownTime.text = "${totalTime}s"
        dataBinding.inputCodeView.setActivity(this)
        // The input view hands over the code through this callback, and nextAction posts it for
        // checking.
        dataBinding.inputCodeView.callback = {
            nextAction(it)
        }

        // Only this automatic first send passes is_switchable as 1; sends chosen later from the
        // action sheet use the default 0.
        if (useWhatsUpFirst()) {
            dataBinding.tvWhatsUpTip.visibility = View.VISIBLE
            sendWhatsApp(1)
        } else {
            dataBinding.tvWhatsUpTip.visibility = View.GONE
            sendSMSCode(1)
        }

        // A code delivered through this hook is pasted into the input view as if typed, so the
        // user does not have to enter it by hand.
        LoginModule.getMessageCode = {
            dataBinding.inputCodeView.pasteData(it)
        }
        AppJavaUtil.smsRetriever(this)
    }

    override fun initNotification() {
    }

    fun useWhatsUpFirst(): Boolean {
        return AppUtil.use_whats_up_first_switch == "open"
    }

    /**
     * Draws the full value at once, then ticks every second on the main thread. For example, 60 is
     * shown, the first tick shows 59, and the sixtieth tick brings downTime to 0. updateRetryView
     * then switches to retry mode and stops the timer.
     */
    fun startDownTime() {
        downTime = totalTime
        updateRetryView()
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                downTime--
                updateRetryView()
            }
    }

    private fun stopDownTime() {
        // Disposing ends the interval; onDestroy also calls this so that ticks stop updating views
        // after the activity is gone.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * Has two modes. At zero or below, it resets the count, hides the countdown, styles the retry
     * text as an underlined link and binds it to selectOtherMethod. Otherwise it shows grey text
     * with "<n>detik" and an empty click handler, so retry cannot be tapped during the countdown.
     */
    fun updateRetryView() {
        if (downTime <= 0) {
            downTime = totalTime
            dataBinding.tvDownTime.visibility = View.GONE
            dataBinding.tvRetry.text = getText(R.string.LR16)
            dataBinding.tvRetry.paintFlags =
                dataBinding.tvRetry.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            dataBinding.tvRetry.setTextColor(kThemeColor)
            stopDownTime()
            dataBinding.tvRetry.click {
                selectOtherMethod()
            }
            return
        }

        dataBinding.tvRetry.text = getText(R.string.LR15)
        dataBinding.tvRetry.paintFlags =
            dataBinding.tvRetry.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        dataBinding.tvRetry.setTextColor(Color.parseColor("#9C9CAC"))
        dataBinding.tvDownTime.visibility = View.VISIBLE
        dataBinding.tvDownTime.text = "${downTime}detik"
        dataBinding.tvRetry.click {}
    }

    /**
     * The tapped position indexes the shown list, so the branches below mirror the order swap.
     * With the switch on, 0 is WhatsApp and 1 is SMS; with it off, 0 is SMS and 1 is WhatsApp.
     * Position 2 is always the missed call, and -1 is handled as the sheet being dismissed.
     */
    private fun selectOtherMethod() {
        val actList = listOf(
            getString(R.string.LR17),
            getString(R.string.LR18),
            "Kirim via panggilan tidak terjawab",
        )
        // WhatsApp goes first when the switch is on
        val sheetList = if (useWhatsUpFirst()) {
            listOf(
                getString(R.string.LR18),
                getString(R.string.LR17),
                "Kirim via panggilan tidak terjawab",
            )
        } else {
            actList
        }

        ActionSheetDialog(this).show(
            getString(R.string.LR16),
            sheetList
        ) { position ->
            dataBinding.inputCodeView.setError(null)
            when (position) {
                0 -> {
                    if (useWhatsUpFirst()) {
                        sendWhatsApp()
                    } else {
                        // The WhatsApp hint is hidden whenever a non-WhatsApp channel is chosen.
                        dataBinding.tvWhatsUpTip.visibility = View.GONE
                        sendSMSCode()
                    }
                }

                1 -> {
                    if (useWhatsUpFirst()) {
                        dataBinding.tvWhatsUpTip.visibility = View.GONE
                        sendSMSCode()
                    } else {
                        sendWhatsApp()
                    }
                }

                2 -> {
                    // Asks for confirmation before the voice call. A positive button value sends
                    // the voice code; otherwise focus returns to the first input cell.
                    AlertDialog.showMessageDialog2(
                        this,
                        "OTP panggilan tidak terjawab",
                        "Mohon diperhatikan bahwa Anda mungkin menerima panggilan telepon dari sistem kami. Mungkin hanya berdering satu atau dua kali, OTP tersebut adalah empat digit terakhir nomor telepon panggilan tidak terjawab.",
                        AppUtil.getString(R.string.LR20),
                        "Dapatkan OTP sekarang"
                    ) {
                        if (it > 0) {
                            dataBinding.tvWhatsUpTip.visibility = View.GONE
                            sendVoiceCode()
                        } else {
                            dataBinding.inputCodeView.requestFirstForce(this)
                        }
                    }
                }

                -1 -> {
                    // On dismissal no code is sent, and focus simply returns to the input.
                    dataBinding.inputCodeView.requestFirstForce(this)
                }
            }
        }
    }

    /**
     * Returns before showing loading when no phone is stored. Unlike sendSMSCode, this sends the
     * phone as plain text, with no ky hash or encryption.
     */
    private fun sendWhatsApp(isSwitchable: Int = 0) {
        if (TextUtils.isEmpty(SingaApplication.mCurrentPhone)) {
            return
        }

        showLoading()

        val params = mapOf(
            "mobile_phone" to SingaApplication.mCurrentPhone,
            "type" to "mobile",
            "is_switchable" to isSwitchable
        )

        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before the response arrives.
        lifecycleScope.launch {
            val resp =
                RequestUtil.getInstance()
                    .post("new/login/sendWaOtp", params)
            hideLoading()
            // The result is checked at two levels. If the request reached the server but was
            // rejected, downTime is set to 0 and the view is refreshed, so the retry link appears
            // at once to offer another channel. If the server-level check fails, only a toast is
            // shown and the countdown state is left as it was.
            if (resp.isServerSuccess()) {
                if (resp.isSuccess()) {
                    startDownTime()
                    dataBinding.inputCodeView.requestFirstForce(this@VerifyPhoneAct)
                } else {
                    ToastUtil.showError(resp.message)
                    downTime = 0
                    updateRetryView()
                }
            } else {
                ToastUtil.showError(resp.message)
            }
        }
    }

    private fun sendSMSCode(isSwitchable: Int = 0) {
        if (TextUtils.isEmpty(SingaApplication.mCurrentPhone)) {
            return
        }

        showLoading()
        val mPhoneAll = SingaApplication.mCurrentPhone
        val map: MutableMap<String, Any?> = mutableMapOf()
        // ky is the MD5 of the plain phone; the phone itself is sent AES-encrypted through
        // AppJavaUtil.aes.
        map["ky"] = UIStringUtil.md5(mPhoneAll)
        map["mobile_phone"] = AppJavaUtil.aes(mPhoneAll)
        map["type"] = "mobile"
        map["email"] = ""
        map["is_switchable"] = isSwitchable
        lifecycleScope.launch {
            val resp =
                RequestUtil.getInstance().post("new/login/sendCode", map)
            hideLoading()
            if (resp.isServerSuccess()) {
                if (resp.isSuccess()) {
                    startDownTime()
                    dataBinding.inputCodeView.requestFirstForce(this@VerifyPhoneAct)
                } else {
                    ToastUtil.showError(resp.message)
                    downTime = 0
                    updateRetryView()
                }
            } else {
                ToastUtil.showError(resp.message)
            }
        }
    }

    /**
     * Requests the missed-call code, with the same empty-phone guard and two-level result handling
     * as the other senders.
     */
    fun sendVoiceCode() {
        if (TextUtils.isEmpty(SingaApplication.mCurrentPhone)) {
            return
        }

        showLoading()
        val params = mapOf("mobile_phone" to SingaApplication.mCurrentPhone)
        lifecycleScope.launch {
            val resp =
                RequestUtil.getInstance().post("new/login/sendVoice", params)
            hideLoading()
            if (resp.isServerSuccess()) {
                if (resp.isSuccess()) {
                    startDownTime()
                    dataBinding.inputCodeView.requestFirstForce(this@VerifyPhoneAct)
                } else {
                    ToastUtil.showError(resp.message)
                    downTime = 0
                    updateRetryView()
                }
            } else {
                ToastUtil.showError(resp.message)
            }
        }
    }

    /**
     * Posts the entered code to checkCode; what happens on success depends entirely on `type`.
     */
    private fun nextAction(code: String) {
        if (TextUtils.isEmpty(SingaApplication.mCurrentPhone)) {
            return
        }

        showLoading()
        val params = hashMapOf(
            "mobile_phone" to SingaApplication.mCurrentPhone,
            "code" to code,
            "email" to "",
            "type" to "mobile_phone",
        )

        if (type == VerifyPhoneType.WithDraw.ordinal) {
            // Only the withdraw flow sends this flag, and its success branch below does not read a
            // signature.
            params["no_need_signature"] = "1"
        }

        lifecycleScope.launch {
            val resp = RequestUtil.getInstance().post("new/login/checkCode", params)
            hideLoading()
            if (resp.isServerSuccess()) {
                if (resp.isSuccess()) {
                    // For third-party login, the signature from checkCode is combined with the
                    // stored recommend channel and invitation code and the third-party key and
                    // platform, then posted to skip. New users get a registration toast before the
                    // login data is handled.
                    if (type == VerifyPhoneType.ThirdLogin.ordinal) {
                        val resData: MutableMap<*, *> =
                            GsonUtil.toData(resp.data, MutableMap::class.java)!!
                        val signature = resData["signature"]
                        // A missing or non-string signature is sent as an empty string; this rule
                        // is repeated in every branch that reads one.
                        val skipParams = hashMapOf(
                            "mobile_phone" to SingaApplication.mCurrentPhone,
                            "signature" to (if (signature is String) signature else ""),
                            "channel" to (SPUtils.getString("key_recommend_channel") ?: ""),
                            "invitation_code" to (SPUtils.getString("key_recommend_people_code")
                                ?: ""),
                            "key" to LoginModule.thirdLoginKey,
                            "platform" to LoginModule.thirdLoginPlatForm
                        )
                        val skipResp = RequestUtil.getInstance()
                            .post("new/login/skip", skipParams)
                        // Unlike checkCode, the skip response is judged by isSuccess alone; any
                        // failure only shows its message.
                        if (skipResp.isSuccess()) {
                            val loginResp =
                                GsonUtil.toData(skipResp.data, LoginResp::class.java)!!
                            if (loginResp.is_new_user) {
                                ToastUtil.showSuccess("Berhasil terdaftar")
                            }
                            dealLoginData(loginResp, true)
                        } else {
                            ToastUtil.showError(skipResp.message)
                        }
                    } else if (type == VerifyPhoneType.ChangeBank.ordinal) {
                        val resData: MutableMap<*, *> =
                            GsonUtil.toData(resp.data, MutableMap::class.java)!!
                        val signature = resData["signature"]
                        // The bank-change screen gets the signature through
                        // LoginModule.codeSignature, which is set before navigating.
                        LoginModule.codeSignature = if (signature is String) signature else ""
                        OrderModule.toChangeBankAct()
                        finish()
                    } else if (type == VerifyPhoneType.WithDraw.ordinal) {
                        WithDrawModule.toWithDrawAct(false)
                        finish()
                    } else {
                        val resData: MutableMap<*, *> =
                            GsonUtil.toData(resp.data, MutableMap::class.java)!!
                        val signature = resData["signature"]
                        val signatureStr = if (signature is String) signature else ""
                        // Skipping password setting applies only when the type is not ForgetPwd
                        // and HomeModule.isSkipSettingPwd() is true. In that case, NoPwdAndSetPwd
                        // still goes to password setting, and other types log in through skip.
                        // ForgetPwd, or any type with skipping off, goes straight to password
                        // setting.
                        if (type != VerifyPhoneType.ForgetPwd.ordinal && HomeModule.isSkipSettingPwd()) {
                            if (type == VerifyPhoneType.NoPwdAndSetPwd.ordinal) {
                                LoginModule.toSettingPwd(
                                    SingaApplication.mCurrentPhone,
                                    type,
                                    code,
                                    signatureStr
                                )
                                finish()
                            } else {
                                /*验证码通过后 跳过密码设置，走服务器默认密码登录*/
                                val skipParams = hashMapOf(
                                    "mobile_phone" to SingaApplication.mCurrentPhone,
                                    "signature" to signatureStr,
                                    "channel" to (SPUtils.getString("key_recommend_channel")
                                        ?: ""),
                                    "invitation_code" to (SPUtils.getString("key_recommend_people_code")
                                        ?: "")
                                )
                                val skipResp = RequestUtil.getInstance()
                                    .post("new/login/skip", skipParams)
                                if (skipResp.isSuccess()) {
                                    val loginResp =
                                        GsonUtil.toData(skipResp.data, LoginResp::class.java)!!
                                    // A Login-type call finishes through dealLoginData. Other
                                    // types only save the session with isLogin false, then
                                    // continue to password setting and finish here.
                                    if (type == VerifyPhoneType.Login.ordinal) {
                                        dealLoginData(loginResp, true)
                                    } else {
                                        dealLoginData(loginResp, false)
                                        LoginModule.toSettingPwd(
                                            SingaApplication.mCurrentPhone,
                                            type,
                                            code,
                                            signatureStr
                                        )
                                        finish()
                                    }
                                } else {
                                    ToastUtil.showError(skipResp.message)
                                }
                            }
                        } else {
                            LoginModule.toSettingPwd(
                                SingaApplication.mCurrentPhone,
                                type,
                                code,
                                signatureStr
                            )
                            finish()
                        }
                    }
                } else {
                    // Only a business failure marks the input as wrong. A server-level failure
                    // only shows a toast.
                    dataBinding.inputCodeView.verifyFail(resp.message)
                }
            } else {
                ToastUtil.showError(resp.message)
            }
        }
    }

    /**
     * Accepts only accounts with role 2: it saves the user info and sends the push registration
     * id. With isLogin true, it also posts login_success, unless the login type is UpdateMobile,
     * then calls the login callback and finishes. With isLogin false, the caller handles
     * navigation. Any other role saves nothing and only shows a no-authority message.
     */
    fun dealLoginData(loginResp: LoginResp, isLogin: Boolean) {
        if (loginResp.role == 2) {
            LoginModule.saveUserInfo(loginResp)
            SendRegistrationIdToServerService().sendRegistrationId()
            if (isLogin) {
                if (LoginModule.mLoginType != LoginType.UpdateMobile) {
                    NotificationUtil.getInstance().call("login_success")
                }
                LoginModule.getLoginSuccessCallback()?.invoke()
                finish()
            }
        } else {
            hideLoading()
            ToastUtil.showError(resources.getString(R.string.no_authority) + resources.getString(R.string.only_for_borrower_lender))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so the interval does not outlive the activity.
        stopDownTime()
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_verify_phone
    }
}
