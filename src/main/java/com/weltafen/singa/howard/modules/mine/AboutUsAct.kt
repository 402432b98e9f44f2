/*
 * Shows the app version in the MA18 string and opens two fixed web pages in the in-app web view
 * when their rows are tapped.
 */
package com.weltafen.singa.howard.modules.mine

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActMineAboutUsBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule
import com.weltafen.singa.utils.DeviceInfo

class AboutUsAct: BaseActivity<ActMineAboutUsBinding>(){
    override fun initView() {
        // DeviceInfo's version name fills the format argument of MA18.
        dataBinding.tvVersion.text =AppUtil.getString(R.string.MA18,DeviceInfo.getVersionName())
        dataBinding.vAPO.click {
            MyWebViewModule.toH5WithUrl("https://company.example/lapkeu",false)
        }
        dataBinding.vKLP.click {
            MyWebViewModule.toH5WithUrl("https://company.example/kebijakan-pelanggan",false)
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.act_mine_about_us
    }
}
