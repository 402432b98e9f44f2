/*
 * Contact page where rows open the company site in a browser, a mail composer and the phone
 * dialer, and social icons open profile pages through goAction. Each launch sits in a try block
 * that discards exceptions, so a tap with no app to handle it does nothing.
 */
package com.weltafen.singa.howard.modules.mine

import android.content.Intent
import android.net.Uri
import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActContactUsBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.modules.beans.QueryUserInfo

class ContactUsAct : BaseActivity<ActContactUsBinding>() {
    private var mQueryUserInfo: QueryUserInfo? = null
    override fun initView() {
        dataBinding.myTopBar.backCallback = {
            onBackPressed()
        }
        dataBinding.layoutCompanySite.click {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val content_url = Uri.parse("https://www.company.example")
                intent.data = content_url
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        dataBinding.layoutSendMail.click {
            try {
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
                val intent = Intent(Intent.ACTION_SENDTO) // it's not ACTION_SEND
                intent.data = Uri.parse("mailto:cs@company.example")
                // Started from the application context rather than the activity, so
                // FLAG_ACTIVITY_NEW_TASK is required or startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppUtil.application.startActivity(intent)
            } catch (e: Exception) {
            }
        }
        dataBinding.layoutCall.click {
            var phoneNum = "5550100"
            // ACTION_DIAL only fills the number into the dialer and needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                AppUtil.application.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        dataBinding.vFacebook.click {
            goAction(0)
        }
        dataBinding.vTwitter.click {
            goAction(1)
        }
        dataBinding.vIns.click {
            goAction(2)
        }
        // Indices follow the list order in goAction, not the order of these views: 5 is the last
        // entry, and 3 and 4 come before it.
        dataBinding.vWhatsup.click {
            goAction(5)
        }
        dataBinding.vLink.click {
            goAction(3)
        }
        dataBinding.vTiktok.click {
            goAction(4)
        }

        loadData()

    }

    /**
     * Builds the six URLs on each call and picks urls[index]. For example, goAction(2) opens the
     * third entry, so index must be 0 to 5.
     */
    fun goAction(index: Int) {
        val urls: MutableList<String> = ArrayList<String>()
        urls.add("https://www.facebook.com/examplecompany")
        urls.add("https://twitter.com/example_company")
        urls.add("https://www.instagram.com/example.company")
        urls.add("https://www.linkedin.com/company/examplecompany")
        urls.add("https://www.tiktok.com/@example.company")
        urls.add("https://whatsapp.com/channel/EXAMPLE_CHANNEL_ID")

        val url = urls[index]
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {

        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.act_contact_us
    }
}
