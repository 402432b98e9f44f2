/*
 * Shared base for data-bound activities. onCreate sets the language and a light translucent status
 * bar, then inflates the subclass layout into dataBinding. It then calls initView, initData,
 * initNotification and updateView, in that order. Subclasses supply the layout id and initView,
 * and loadData is never called here. The class also offers a loading overlay, a one-time location
 * permission request, a location lookup and a location report, and it unregisters from
 * NotificationUtil on destroy.
 */
package com.weltafen.singa.howard.common.base

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.buildnew.beans.channel.BuriedPointRequest
import com.weltafen.singa.buildnew.login.LoginModel
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.buildnew.verify.SaveGeoLocation
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.LanguageUtil
import com.weltafen.singa.howard.common.utils.LocationUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.PermissionUtil
import com.zennorix.base.utils.UITimeUtil
import com.jaeger.library.StatusBarUtil
import kotlinx.coroutines.launch

/**
 * 全局的activity基类
 */
abstract class BaseActivity<ActDataBinding : ViewDataBinding>() : AppCompatActivity() {

    /**
     * 当前页面的bindingAny
     */
    lateinit var dataBinding: ActDataBinding

    /**
     * LanguageUtil.setLanguage runs before the layout is inflated, and dataBinding is assigned
     * before any hook runs, because reading the lateinit field earlier throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化语言
        LanguageUtil.setLanguage()
        //设置状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        //构建 dataBinding
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        //初始化布局
        initView()
        //执行数据加载等等
        initData()
        //初始化通知
        initNotification()
        //不刷新更新界面
        updateView()
    }

    /**
     * 加载布局的id
     */
    abstract fun getLayoutRes(): Int

    /**
     * 初始化布局
     */
    abstract fun initView()

    /**
     * 执行数据加载等等
     */
    open fun initData() {}

    /**
     * 更新界面
     */
    open fun updateView() {}

    open fun showLoading(noticeMsg: String? = null) {
        UILoading.showLoading(this, noticeMsg)
    }

    open fun hideLoading() {
        UILoading.dismiss()
    }

    /**
     * 初始化消息接收者
     */
    open fun initNotification() {

    }

    /**
     * 数据重新加载，是否给遮罩
     */
    open fun loadData(showLoading: Boolean = false) {

    }

    /**
     * Per-instance flag, set before the request is made, so only the first
     * requestLocationPermission call on this activity reaches PermissionUtil even if that request
     * is denied or still pending.
     */
    private var hasShowLocationPermissionAlert = false


    /**
     * 检查权限
     */
    fun requestLocationPermission(callback: () -> Unit) {
        // Later calls skip the prompt and run callback at once, so callback can run without the
        // permission granted.
        if (!hasShowLocationPermissionAlert) {
            hasShowLocationPermissionAlert = true
            //申请权限
            PermissionUtil.requestLocationPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                callback()
            }
        } else {
            callback()
        }

    }

    /**
     * Runs callback once LocationUtil reports back; the position found is not passed to it.
     */
    fun getLocation(callback: () -> Unit) {
        LocationUtil.getLocation(this) {
            callback()
        }
    }


    /**
     * 定位埋点
     */
    fun locationPoint() {

        // Builds a report with type 4, both time fields taken from the current clock, the app's
        // gaid and the coordinates stored in ShareConstant. It sends the report through a new
        // LoginModel, then calls SaveGeoLocation.
        val mBuriedPoint = BuriedPointRequest()
        mBuriedPoint.type = 4
        mBuriedPoint.ocr_atime = UITimeUtil.millisecondDateFormat(System.currentTimeMillis())
        mBuriedPoint.ocr_ltime = UITimeUtil.millisecondDateFormat(System.currentTimeMillis())
        mBuriedPoint.ocr_miei = SingaApplication.getInstance().gaid
        mBuriedPoint.ocr_longitude_registration = ShareConstant.getLocationLong()
        mBuriedPoint.ocr_latitude_registration = ShareConstant.getLocationLat()
        val mLoginModel = LoginModel()
        mLoginModel.buriedPoint(mBuriedPoint)

        SaveGeoLocation().saveGeoLocation()
    }


    override fun onDestroy() {
        super.onDestroy()

        // Runs on every destroy, whether or not initNotification registered anything.
        NotificationUtil.getInstance().unregister(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /*-------------------------------------- 系统语言变更 -----------------------------------------*/
    /**
     * 系统语言变化
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        var resource = resources
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Returns the super resources at once and launches a coroutine on every call. That coroutine
     * applies AppUtil.mAppFontScale later, only when the value is above 0, and drops any
     * exception. Because the same Resources object is updated afterwards, a caller may first see
     * the previous scale.
     */
    override fun getResources(): Resources {
        var res = super.getResources()
        lifecycleScope.launch {
            try {
                if (AppUtil.mAppFontScale > 0) {
                    val configuration = Configuration()
                    configuration.fontScale = AppUtil.mAppFontScale
                    res.updateConfiguration(
                        configuration,
                        res.displayMetrics
                    )
                }
            } catch (e: Exception) {
                //这里最好还是写上日志记录下比较好
            }
        }
        return res
    }


}
