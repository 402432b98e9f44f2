/*
 * Application-wide singleton that keeps the Application reference and settings supplied by the
 * server. It also offers UI helpers, task-clearing navigation, input checks, calendar reminders
 * and a font scale derived from screen width. initData must run first, because the string, screen,
 * navigation and channel helpers read the lateinit application.
 */
package com.weltafen.singa.howard.common.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue

import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.buildnew.beans.mine.MineSettingResp
import com.weltafen.singa.buildnew.main.MainAct
import com.weltafen.singa.buildnew.splash.SplashAct
import com.weltafen.singa.howard.modules.order.OrderModule
import com.zennorix.base.utils.UIViewUtil
import com.jallevio.basesdk.util.SPUtils

import java.text.SimpleDateFormat
import java.util.regex.Pattern

object AppUtil {

    var is_old_user = true //非老用户就可以修改
    var unmodifiable_fields: List<String>? = null//拒绝更改的字段
    var use_whats_up_first_switch = ""
    var thirdPartyLogin: MineSettingResp.ThirdPartyLogin? = null
    var tips_for_select_bank = ""
    var mApplyReasons:List<MineSettingResp.ItemApplyReason>? = null
    var use_mnv_switch = ""
    var mainOrderIdForUpdateKtp = ""

    /**
     * Old users may edit only fields missing from unmodifiable_fields. A null list allows every
     * field, and users who are not old may edit anything.
     */
    fun canModify(title: String): Boolean {
        if (is_old_user) {
            return unmodifiable_fields?.contains(title) != true
        }
        return true
    }

    /**
     * Assigned by initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application:Application

    //fontScale 自定义字体大小
    var mAppFontScale = 0f

    fun initData(application: Application){
        this.application = application
        getAppFontScale()
        SPUtils.init(application)
    }

    fun dp2px(dpValue: Float): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 得到string.xml中的字符串
     *
     * @param resId
     * @return
     */
    fun getString(resId: Int): String {
        return application.getString(resId)
    }

    fun getString(resId: Int, args: String): String {
        // args fills the placeholders of the resource string, formatted with the default locale.
        return String.format(application.getString(resId), args)
    }

    fun getString(resId: Int, args1: String, args2: String): String {
        return String.format(application.getString(resId), args1, args2)
    }

    fun getStatusBarHeight2(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // When the system dimen is missing, falls back to 24dp converted to pixels with the system
        // display metrics.
        val height = if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
        // Same pixel height as getStatusBarHeight, converted back to dp through UIViewUtil.px2dip.
        return UIViewUtil.px2dip(context, height)
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @return
     */
    fun getScreenWidth():Int{
        return UIViewUtil.getScreenWidth(application)
    }

    /**
     * 获取屏幕高度
     *
     * @return
     */
    fun getScreenHeight():Int{
         return UIViewUtil.getScreenHeight(application)
    }

    /**
     * 验证一个 List<String> 中是否有重复的数据
     * true  有相同的数据
     * false 没有相同的数据
     * */
    fun hasDuplicateData(list:MutableList<String>):Boolean{
        // add returns false for an element already seen, so [a, b, a] records the second a and the
        // result is true; an empty list gives false.
        val hashSet: HashSet<String> = LinkedHashSet()
        val repeat: MutableList<String> = ArrayList()
        list.forEach {
            if (!hashSet.add(it)) {
                repeat.add(it)
            }
        }
        return repeat.toSet().isNotEmpty()
    }

    /**
     * @param activity
     * @param cls
     * @param bundle —  传递的参数
     * @param requestCode —  请求码
     */
    fun startActivityForResult(
        activity: Activity,
        cls: Class<*>, bundle: Bundle?, requestCode: Int
    ) {
        val intent = Intent()
        intent.setClass(activity, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    // 回到主页，其中堆栈中的activity全部杀死
    fun goHome(){
        val intent = Intent(application, MainAct::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity in the task before MainAct starts;
        // NEW_TASK is also needed because the start comes from the Application context.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    // 回到Splash页，其中堆栈中的activity全部杀死
    fun goSplash(){
        val intent = Intent(application, SplashAct::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    /**
     * 用于检查是否有数字
     * */
    fun hasNum(content:String):Boolean{
        // Pattern.matches must match the whole string, so the leading and trailing .* let a digit
        // at any position count.
        val reg = ".*[0-9]+.*$"

        return Pattern.matches(reg, content)
    }

    fun hasAddEvent(activity: Activity, time: String, title: String): Boolean {
        if (OrderModule.hasCalendarPermission) {
            // The window starts one day after the parsed yyyy-MM-dd date and lasts 23 hours: a
            // parsed time T checks T + 86,400,000 to T + 169,200,000 ms.
            val startTime = SimpleDateFormat("yyyy-MM-dd").parse(time).time + 24 * 60 * 60 * 1000
            val endTime = startTime + 23 * 60 * 60 * 1000
            return CalendarUtil.hasEvent(activity, startTime, endTime, title)
        } else {
            return false
        }
    }

    fun settingClock(context: Activity, index: Int, moneyDes: String, time: String, success: (() -> Unit)? = null) {
        // The listener is set on the shared helper instance, so each call replaces the previous
        // one. success runs only after an insert succeeds, and a failed insert does nothing.
        CanlenderHelper.getInstance().setListener(object : CanlenderHelper.OnEventInsertListener {
            override fun onInsertSuccess() {
                ToastUtil.showSuccess("Pengingat pembayaran telah di tambahkan, dan Anda akan di notifikasi 1 hari sebelum tanggal jatuh tempo.")
                success?.invoke()
            }

            override fun onInsertFail() {
            }
        })
        // index is zero-based, and the suffix comes from the last digit with 11 to 13 forced to
        // th: index 0 gives 1st, 10 gives 11th, 21 gives 22nd.
        val num = index + 1
        val indexTxt = when (num) {
            11, 12, 13 -> num.toString() + "th"
            else -> when {
                num.toString().endsWith("1") -> num.toString() + "st"
                num.toString().endsWith("2") -> num.toString() + "nd"
                num.toString().endsWith("3") -> num.toString() + "rd"
                else -> num.toString() + "th"
            }
        }
        // The reminder starts one day after the parsed due date, and the event lasts 24 hours from
        // there.
        val startTime = SimpleDateFormat("yyyy-MM-dd").parse(time).time + 24 * 60 * 60 * 1000
        val title = "Pengingat Pembayaran SINGA; Cicilan ${indexTxt} Anda sebesar ${moneyDes} telah jatuh tempo. Mohon pastikan Anda melakukan pembayaran tepat waktu."
        val event = CalendarEvent(title, "", null, startTime, startTime + 24 * 60 * 60 * 1000, 24 * 60, null)
        CanlenderHelper.getInstance().setCanlenderTips(context, event)
    }

    fun settingClock(context: Activity, time: String, success: (() -> Unit)? = null) {
        CanlenderHelper.getInstance().setListener(object : CanlenderHelper.OnEventInsertListener {
            override fun onInsertSuccess() {
                ToastUtil.showSuccess("Semua siap! Kami akan mengingatkan Anda begitu Anda memenuhi syarat untuk mengajukan pinjaman kembali.")
                success?.invoke()
            }

            override fun onInsertFail() {
            }
        })
        val startTime = SimpleDateFormat("yyyy-MM-dd").parse(time).time + 24 * 60 * 60 * 1000
        val title = "Pengingat Singa: Anda sudah bisa mengajukan pinjaman lagi di aplikasi Singa."
        // Same 24-hour window as the installment reminder, but this call passes an extra true
        // argument to CalendarEvent.
        val event = CalendarEvent(title, "", null, startTime, startTime + 24 * 60 * 60 * 1000, 24 * 60, null, true)
        CanlenderHelper.getInstance().setCanlenderTips(context, event)
    }

    fun getChannelString(): String {
        val mApp = application
        val applicationInfo: ApplicationInfo =
            mApp.getPackageManager().getApplicationInfo(mApp.getPackageName(), PackageManager.GET_META_DATA)
        // AF_STORE is read from the application meta-data in the manifest; if the entry is absent,
        // an empty string is returned.
        val channelName = applicationInfo.metaData.getString("AF_STORE")
        return if (channelName == null) "" else channelName
    }

    /**
     * 找到相应 reason 的 title
     * */
    fun findApplyReasonWithId(id:String):String{
        // Matches on value and returns that reason's title; a null list or no match gives an empty
        // string.
        mApplyReasons?.find {
            it.value == id
        }?.let { target->
            return target.title
        }
        return ""
    }

    /** 获取缩放比例 */
    fun getAppFontScale() {
        // Width is clamped to the pixel width of 320dp to 720dp and divided by 360dp in pixels, so
        // the scale runs from about 0.89 to 2. A screen exactly 360dp wide gives 1.0.
        var screenWidth = 1f * SingaApplication.screenWidth
        if (screenWidth > dp2px(720f)) {
            screenWidth = 1f * dp2px(720f)
        } else if (screenWidth < dp2px(320f)) {
            screenWidth = 1f * dp2px(320f)
        }
        mAppFontScale = screenWidth / dp2px(360f)
    }

}
