/*
 * Screen shown after a failed face check, offering a retry whose action depends on the face-detect
 * type read from the intent. The Loan type clears LoanModule.mNeedFaceAuth and restarts
 * FaceDetectModule. UpdateMobile resends the mobile update with FaceDetectModule's stored KTP
 * number. Any other type goes to the bank-info change. The page closes on back or on the
 * close_face_detect_fail_page notification.
 */
package com.weltafen.singa.howard.modules.common

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActFaceDetectFailBinding
import com.weltafen.singa.buildnew.main.KefuUtil
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.modules.loan.FaceDetectType
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule

class FaceDetectFailAct: BaseActivity<ActFaceDetectFailBinding>() {
    private var mFaceDetectType: Int = FaceDetectType.Loan.ordinal

    override fun getLayoutRes(): Int { return R.layout.act_face_detect_fail }

    override fun initView() {
        // A missing extra falls back to Loan, the same as the field's default, and the value is
        // compared against enum ordinals.
        mFaceDetectType = intent.getIntExtra("key_face_detect_type", FaceDetectType.Loan.ordinal)

        dataBinding.layout1.setBgCorner(12, -1)
        dataBinding.layout2.setBgCorner(12, -1)

        dataBinding.btnRetry.click {
            if (mFaceDetectType == FaceDetectType.Loan.ordinal) {
                // Cleared before detection restarts; the first callback passed to start does
                // nothing, and the second opens the loading screen.
                LoanModule.mNeedFaceAuth = false
                FaceDetectModule.start(this@FaceDetectFailAct,
                    {  }, { FaceDetectModule.toFaceDetectLoadingAct() })
            } else if (mFaceDetectType == FaceDetectType.UpdateMobile.ordinal) {
                UserInfoModule.updateMobileNumber(this,
                    FaceDetectModule.mKtpNumberForUpdateMobile)
            } else {
                // Every type other than Loan or UpdateMobile, including unknown ordinals, ends up
                // here.
                UserInfoModule.changeBankInfo(this)
            }
        }

        dataBinding.myTabbar.backCallback = { finish() }
        dataBinding.myTabbar.showRightBtn(true) {
            KefuUtil.jumpFaceDetectKefu()
        }
    }

    override fun initNotification() {
        super.initNotification()
        NotificationUtil.getInstance().register("close_face_detect_fail_page", this) {
            finish()
        }
    }

    override fun initData() {
        super.initData()
    }
}
