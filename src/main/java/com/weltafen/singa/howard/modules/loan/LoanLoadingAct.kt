/*
 * Shows a loading GIF while face detection data uploads, then routes by the face-detect type taken
 * from the intent. On success, Loan runs the module's success callback, and the other types open
 * their follow-up screen and close. On failure, each type opens its matching failure page and
 * closes. Other screens can close this one through the shared notification hub.
 */
package com.weltafen.singa.howard.modules.loan

import com.weltafen.singa.R
import com.weltafen.singa.databinding.ActLoanLoadingBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.utils.NotificationUtil
import com.weltafen.singa.howard.modules.common.FaceDetectModule
import com.weltafen.singa.howard.modules.order.OrderModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule
import com.bumptech.glide.Glide

class LoanLoadingAct : BaseActivity<ActLoanLoadingBinding>() {

    /**
     * Kept as an ordinal because it arrives as an int extra; it defaults to Loan when the extra is
     * missing.
     */
    private var mFaceDetectType = FaceDetectType.Loan.ordinal
    override fun getLayoutRes() = R.layout.act_loan_loading
    override fun initView() {
        // Asks any open face-detect failure page to close, through the notification hub.
        NotificationUtil.getInstance().call("close_face_detect_fail_page")
        mFaceDetectType = intent.getIntExtra(
            "key_face_detect_type",
            FaceDetectType.Loan.ordinal
        )
        Glide.with(this@LoanLoadingAct)
                .asGif()
                .load(R.drawable.progress)
                .into(dataBinding.progress)

        FaceDetectModule.uploadFaceDetectData {
            if (it) {
                // Loan does not call finish here, so this screen stays open until the close
                // notification arrives. Any ordinal other than Loan or UpdateMobile, including
                // ChangeBank, takes the last branch.
                if(mFaceDetectType==FaceDetectType.Loan.ordinal){
                    FaceDetectModule.mSuccessCallback?.invoke()
                }else if (mFaceDetectType==FaceDetectType.UpdateMobile.ordinal){
                    UserInfoModule.toMobileNumberUpdatedAct()
                    finish()
                }else{
                    OrderModule.toChangeBankAct()
                    finish()
                }
            } else {
                    if(mFaceDetectType==FaceDetectType.Loan.ordinal){
                        FaceDetectModule.toFaceDetectFail(FaceDetectType.Loan)
                    }else if(mFaceDetectType==FaceDetectType.UpdateMobile.ordinal){
                        FaceDetectModule.toFaceDetectFail(FaceDetectType.UpdateMobile)
                    }else{
                        FaceDetectModule.toFaceDetectFail(FaceDetectType.ChangeBank)
                    }

                finish()
            }
        }
    }

    override fun initNotification() {
        super.initNotification()
        // Lets another screen close this loading page once the Loan success flow has moved on.
        NotificationUtil.getInstance().register("close_face_auth_loading_page", this) {
            finish()
        }
    }


    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
