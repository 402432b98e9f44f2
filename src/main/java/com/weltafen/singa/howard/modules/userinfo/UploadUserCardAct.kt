/*
 * Shows the KTP upload entry screen with the current profile progress, opens the camera once
 * camera permission is granted, and offers a skip path. It closes itself through
 * UserInfoModule.uploadKtpImgSuccess, which TakeUserCardAct invokes after success, or through the
 * login_success and upload_ktp_success notifications.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.graphics.Color
import android.view.View
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.databinding.ActUploadUserCardBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.common.utils.PermissionUtil

class UploadUserCardAct : BaseActivity<ActUploadUserCardBinding>() {
    /**
     * Holds the exact lambda this instance stored in UserInfoModule.uploadKtpImgSuccess, so
     * onDestroy can tell whether that shared slot is still its own.
     */
    private var ktpCallback: Any? = null

    override fun getLayoutRes(): Int {
        return R.layout.act_upload_user_card
    }

    override fun initView() {
        EventUtil.af("start_input_info")
        dataBinding.layoutUploadCardBg.setBgCorner(12, Color.parseColor("#F0F0F0"))
        dataBinding.ivUploadBtn.setBgCorner(24, ColorUtil.getColor(R.color.colorPrimary))
        dataBinding.layoutTips.setBgCorner(12, Color.parseColor("#E6F8ED"))
        dataBinding.layoutSkip.setBgCorner(12, Color.parseColor("#F0F0F0"))


        dataBinding.progressView.setProgress(UserInfoModule.getProgress())

        dataBinding.layoutUploadCardBg.click {
            // jumpToCamera runs only from the permission-granted callback.
            PermissionUtil.requestCameraPermissions(this, AppUtil.application.getString(R.string.C147)) {
                UserInfoModule.jumpToCamera()
            }
        }

        UserInfoModule.uploadKtpImgSuccess = {
            finish()
        }
        ktpCallback = UserInfoModule.uploadKtpImgSuccess

        dataBinding.tvSkipIt.click {
            UserInfoModule.setSkipIt()
            UserInfoModule.jumpAction()
        }

        // Skip is shown only while progress is below 50: 49 shows it, 50 hides it.
        dataBinding.layoutSkip.visibility =
            if (UserInfoModule.getProgress() < 50) View.VISIBLE else View.GONE

    }

    override fun initNotification() {

        NotificationUtil.getInstance().register("login_success", this,
            {
                finish()
            })

        NotificationUtil.getInstance().register("upload_ktp_success", this,
            {
                finish()
            })

    }

    override fun onDestroy() {
        // Identity check: if another screen has replaced the shared callback, it is left alone;
        // only this screen's own lambda is cleared.
        if (UserInfoModule.uploadKtpImgSuccess === ktpCallback) {
            UserInfoModule.uploadKtpImgSuccess = null
        }
        ktpCallback = null
        super.onDestroy()
    }
}
