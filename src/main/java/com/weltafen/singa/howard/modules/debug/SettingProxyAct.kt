/*
 * Screen where a proxy host and port are typed in and saved. Saving calls DebugModule.setProxy and
 * then ends the process.
 */
package com.weltafen.singa.howard.modules.debug

import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActSettingProxyBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.LocationUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingProxyAct : BaseActivity<ActSettingProxyBinding>() {

    private var mLocationCallBack: LocationUtil.LocationCallBack? = null
    private var hasShowLocationPermissionAlert = false
    override fun initView() {
        dataBinding.myTopBar.backCallback = {
            onBackPressed()
        }

        // The fields are always filled with the same defaults as getProxy, not with the values
        // already saved.
        dataBinding.inputViewHost.setText("192.168.1.33")
        dataBinding.inputViewPort.setText("8888")

        dataBinding.nextBtn.click {
            val host = dataBinding.inputViewHost.getText()
            val port = dataBinding.inputViewPort.getText()
            // Empty or non-numeric port text is rejected without saving.
            val portNum = port.toIntOrNull() ?: return@click
            // The host is saved as typed; only the port is checked.
            DebugModule.setProxy(host, portNum)
            // Exit the app shortly after saving the proxy settings
            lifecycleScope.launch {
                // The exit waits 300 ms in the activity's lifecycle scope, so it is dropped if the
                // activity is destroyed first.
                delay(300)
                System.exit(0)
            }
        }

    }


    /**
     * Layout that BaseActivity inflates into dataBinding.
     */
    override fun getLayoutRes(): Int = R.layout.act_setting_proxy
}
