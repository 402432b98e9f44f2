/*
 * Base for data-bound activities. onCreate sets the language and status bar, inflates
 * getLayoutRes, then calls initView, initData, initNotification and updateView in that order, so
 * all four can use dataBinding. getResources is overridden so every resource lookup carries a font
 * scale derived from screen width. onDestroy unregisters the activity from NotificationUtil.
 */
package com.weltafen.singa.lender

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.weltafen.singa.application.SingaApplication
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.lender.util.LenderLanguageUtil
import com.jaeger.library.StatusBarUtil

abstract class LenderBaseActivity<ActDataBinding : ViewDataBinding> : AppCompatActivity() {
    lateinit var dataBinding: ActDataBinding

    // 标志是否已经显示过权限弹窗
    private var hasShowLocationPermissionAlert = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LenderLanguageUtil.setLanguage(this)

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setDarkMode(this)
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        initView()
        initData()
        initNotification()
        updateView()
    }

    abstract fun getLayoutRes(): Int

    abstract fun initView()

    /**
     * 注册所需通知监听
     */
    open fun initNotification() {}

    /**
     * 初始化监听器与获取数据
     */
    open fun initData() {}

    open fun updateView() {}


    /**
     * 显示loading动画
     */
    open fun showLoading(message: String? = null) {
        UILoading.showLoading(this, message)
    }

    open fun loadData(showLoading: Boolean = false) {}

    /**
     * 关闭loading动画
     */
    open fun hideLoading() {
        UILoading.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy();
        //通知中心取消注册
        NotificationUtil.getInstance().unregister(this);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here runs getResources below, which reapplies the width-based font
        // scale before the superclass handles the new configuration.
        resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        // The width is clamped between dp2px(320f) and dp2px(720f), then divided by dp2px(360f).
        // For example, a width equal to dp2px(360f) gives fontScale 1, and any width above
        // dp2px(720f) gives dp2px(720f)/dp2px(360f).
        var scale = SingaApplication.screenWidth * 1.0f
        if (scale > AppUtil.dp2px(720f).toFloat()) {
            scale = (AppUtil.dp2px(720f).toFloat())
        } else if (scale < AppUtil.dp2px(320f).toFloat()) {
            scale = AppUtil.dp2px(320f).toFloat();
        }
        configuration.fontScale = scale / AppUtil.dp2px(360f).toFloat()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }


}
