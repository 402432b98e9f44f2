/*
 * Runs face verification as a process-wide singleton. start asks the liveStrategy endpoint how to
 * verify for a given scene, and _doAction then either opens the in-app photo screen or launches
 * the TDHelper liveness SDK once the camera permission is granted. Results travel through shared
 * mutable fields rather than return values: the SDK success path writes faceBitmap and faceId and
 * calls mDetectCallback, while the upload helpers store uploadFaceImage before handing off to
 * AppJavaUtil. Because all of this state sits in an object, a new start replaces the previous
 * flow's callback and clears its tokens. The navigation functions start activities from the
 * application context and pass the FaceDetectType ordinal under key_face_detect_type.
 */
package com.weltafen.singa.howard.modules.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.content.Intent
import android.util.Base64

import androidx.fragment.app.FragmentActivity

import com.weltafen.singa.R
import com.weltafen.singa.basesdk.thirdlib.zenbedex.TDHelper
import com.weltafen.singa.buildnew.main.EventUtil
import com.weltafen.singa.buildnew.view.UILoading
import com.weltafen.singa.howard.common.request.BaseResponse
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.AppUtil
import com.weltafen.singa.howard.common.utils.GsonUtil
import com.weltafen.singa.howard.common.utils.PermissionUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.howard.modules.loan.FaceDetectType
import com.weltafen.singa.howard.modules.loan.LoanLoadingAct
import com.weltafen.singa.howard.modules.loan.LoanModule
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FaceDetectModule {
    /**
     * MainScope dispatches on the main thread, so coroutines launched here can show toasts and
     * dismiss the loading dialog. It is created on first use and never cancelled here, so launched
     * work outlives the calling activity.
     */
    private val scope by lazy { MainScope() }
    var mSuccessCallback: (() -> Unit)? = null
    var faceBitmap: Bitmap? = null
    /**
     * Set to the SDK's liveness_id after a successful tdlive check, or an empty string if the
     * result has no such text field.
     */
    var faceId: String = ""
    /**
     * Filled from the licence face_token each time _doAction runs, and cleared at the start of
     * every flow.
     */
    var faceTokenForSave: String = ""
    var faceTokenForSubmit: String = ""
    /**
     * Receives true once the photo screen has been requested or the SDK has started, and false
     * when starting the SDK throws. It reports the launch, not the liveness outcome.
     */
    var mJumpFaceVerifySuccess: ((success: Boolean) -> Unit)? = null
    var mKtpNumberForUpdateMobile: String = ""
    /**
     * Holds the caller's callback from the most recent upload call; each upload call replaces it.
     */
    var uploadFaceImage: ((success: Boolean) -> Unit)? = null


    /**
     *
     * @param callBack 无需人脸检测时的回调
     * @param detectCallback 人脸检测完成的回调
     *
     */
    fun start(
        act: FragmentActivity,
        callBack: (isLoan: Boolean) -> Unit,
        detectCallback: (isSuccess: Boolean) -> Unit,
        faceDetectType: FaceDetectType = FaceDetectType.Loan
    ) {
        // Stored before the request so that the SDK success path in _doAction can reach this
        // caller. Starting another flow replaces it.
        mDetectCallback = detectCallback
        // Both tokens are cleared first, so a failed strategy request cannot leave tokens from an
        // earlier check in place.
        faceTokenForSave = ""
        faceTokenForSubmit = ""

        // The loading dialog is shown before the request, and each exit path below dismisses it
        // before showing an error, a callback or the next screen.
        UILoading.showLoading(act, null)
        scope.launch {
            val param: MutableMap<String, Any> = HashMap()
            // The scene decides the request: ChangeBank sends scenes 1 with the bank change type,
            // UpdateMobile sends empty scenes with a fixed type, and any other scene sends scenes
            // 2 with an empty type.
            if (faceDetectType == FaceDetectType.ChangeBank) {
                //更改银行卡的
                param["scenes"] = 1
                param["type"] = UserInfoModule.mChangeBankType
            } else if (faceDetectType == FaceDetectType.UpdateMobile) {
                param["scenes"] = ""
                param["type"] = "ktp_repeat_modify_mobile"
            } else {
                //申请额度
                param["scenes"] = 2
                param["type"] = ""
            }

            val response: BaseResponse =
                RequestUtil.getInstance()
                    .post("new/index/liveStrategy", param)

            if (response.isSuccess()) {
                // A response whose data cannot be parsed into FaceLicenseData is treated as a
                // generic error, not as "no check needed".
                val licence = GsonUtil.toData(
                    response.data,
                    FaceLicenseData::class.java
                )
                if (licence != null) {
                    UILoading.dismiss()
                    // ChangeBank and UpdateMobile always run the check; only the loan scene
                    // honours the liveness flag.
                    if (faceDetectType == FaceDetectType.ChangeBank) {
                        _doAction(
                            act,
                            licence.license,
                            licence.face_token,
                            licence.type,
                            licence.live_no_srv,
                            faceDetectType
                        )
                    } else if (faceDetectType == FaceDetectType.UpdateMobile) {
                        //更新手机号验证
                        _doAction(
                            act,
                            licence.license,
                            licence.face_token,
                            licence.type,
                            licence.live_no_srv,
                            faceDetectType
                        )
                    } else {
                        //申请额度
                        if (licence.liveness) {
                            _doAction(
                                act,
                                licence.license,
                                licence.face_token,
                                licence.type,
                                licence.live_no_srv,
                                faceDetectType
                            )
                        } else {
                            // When the loan licence says liveness is off, callBack(true) lets the
                            // caller continue with no face check, and detectCallback is never
                            // called.
                            UILoading.dismiss()
                            callBack(true)
                        }
                    }
                } else {
                    UILoading.dismiss()
                    ToastUtil.showCommonError()
                }
            } else {
                UILoading.dismiss()
                ToastUtil.showError(response.message)
            }
        }


    }

    private fun _doAction(
        act: FragmentActivity, license: String, face_token: String,
        type: String, live_no_srv: Boolean, faceDetectType: FaceDetectType
    ) {

        // Sets the shared LoanModule flag before either provider path runs.
        LoanModule.mNeedFaceAuth = true

        // The licence face_token is kept for saving, and the zenbedex liveness id is reset so it
        // cannot carry over from an earlier check.
        faceTokenForSave = face_token
        LoanModule.mCurrentTdLiveLivenessId = ""

        // zlive, or any licence with live_no_srv set, uses the in-app photo screen, and tdlive
        // uses the SDK. Any other type returns without opening a screen or calling a callback.
        if (type == "zlive" || live_no_srv) {
            PermissionUtil.requestCameraPermissions(
                act, AppUtil.application.getString(R.string.LA70),
                callback = {
                    if (faceDetectType == FaceDetectType.ChangeBank) {
                        //更改银行卡页面  人脸检测
                        toTakeFacePhoto(FaceDetectType.ChangeBank)
                    } else if (faceDetectType == FaceDetectType.UpdateMobile) {
                        //更改手机号页面  人脸检测
                        toTakeFacePhoto(FaceDetectType.UpdateMobile)
                    } else {
                        //申请额度页面  人脸检测
                        toTakeFacePhoto(FaceDetectType.Loan)
                    }
                    mJumpFaceVerifySuccess?.invoke(true)
                }
            )
        } else if (type == "tdlive") {
            UILoading.dismiss()

            PermissionUtil.requestCameraPermissions(
                act, AppUtil.application.getString(R.string.LA70),
                callback = {
                    try {
                        // The SDK reports success as JSON text, which is read here as a plain Map,
                        // so each field is cast or converted with toString.
                        TDHelper.showLiveness(
                            license = license,
                            success = { msg ->

                                val result = GsonUtil.toData(msg, Map::class.java) as? Map<String, Any>
                                if (result != null) {
                                    // The image field is base64 text. If decodeByteArray cannot
                                    // build a bitmap it returns null, and faceBitmap then becomes
                                    // null rather than keeping the previous picture.
                                    val image = result["image"].toString()
                                    val decodedBytes = Base64.decode(image, Base64.DEFAULT)
                                    val bitmap =
                                        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                                    faceBitmap = bitmap?.let { scaleBitmap(it) }
                                    val livenessId = result["liveness_id"] as? String ?: ""
                                    faceId = livenessId
                                    val mSequenceId = result["sequence_id"] as? String ?: ""
                                    val mScore = result["score"]
                                    // The caller learns of success before the log request is sent,
                                    // so the logging never delays the flow.
                                    mDetectCallback?.invoke(true)
                                    scope.launch {
                                        // The log call waits 300 ms on the main scope and its
                                        // response is ignored.
                                        delay(300)
                                        val logParams = hashMapOf<String, Any?>()
                                        logParams["country"] = "IDNA"
                                        logParams["resp_code"] = "200"
                                        logParams["resp_msg"] = "success"
                                        logParams["sequence_id"] = mSequenceId
                                        logParams["provider"] = "zenbedex"
                                        // If score is missing, toString on the null value sends
                                        // the text "null".
                                        logParams["score"] = mScore.toString()
                                        logParams["liveness_id"] = livenessId
                                        logParams["request_at"] = System.currentTimeMillis().toString()
                                        RequestUtil.getInstance()
                                            .post(
                                                "new/users/logLivenessCall",
                                                logParams
                                            )
                                    }
                                }
                            },
                            fail = { errCode, errMsg, sequenceId ->
                                scope.launch {
                                    // Failures are logged with score "0" and no liveness_id.
                                    // mDetectCallback is not called on this path; in this file it
                                    // only ever receives true.
                                    delay(300)
                                    val logParams = hashMapOf<String, Any?>()
                                    logParams["country"] = "IDNA"
                                    logParams["resp_code"] = errCode
                                    logParams["resp_msg"] = errMsg
                                    logParams["sequence_id"] = sequenceId
                                    logParams["provider"] = "zenbedex"
                                    logParams["score"] = "0"
                                    logParams["request_at"] = System.currentTimeMillis().toString()
                                    RequestUtil.getInstance()
                                        .post(
                                            "new/users/logLivenessCall",
                                            logParams
                                        )
                                }
                                if (errCode != "20712") {
                                    // Error code 20712 skips the retry toast, and every other code
                                    // shows it after the same 300 ms delay.
                                    scope.launch {
                                        delay(300)
                                        ToastUtil.showError("Gagal deteksi wajah. Silahkan coba lagi.")
                                    }
                                }
                            },
                        )
                    } catch (e: Exception) {
                        // Exceptions from starting the SDK are reported as events, the callers
                        // are told the verification did not start and the user sees the retry toast.
                        EventUtil.error(e.toString())
                        // Exceptions thrown while starting the SDK are caught here; a failure
                        // reported later through the fail callback does not reach this catch.
                        mJumpFaceVerifySuccess?.invoke(false)
                        ToastUtil.showError("Gagal deteksi wajah. Silahkan coba lagi.")
                        // The label leaves only the permission callback lambda, so the true
                        // notification after the try does not run.
                        return@requestCameraPermissions
                    }
                    mJumpFaceVerifySuccess?.invoke(true)
                }
            )
        }
    }

    /**
     * Scales the bitmap to a 256 px width and keeps the aspect ratio. For example, 1024x768 gives
     * scale 0.25 and a 256x192 result, while smaller images are enlarged by the same rule. The new
     * bitmap uses the source config, and the source is not recycled.
     */
    fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val desWidth = 256
        val matrix = Matrix()
        val scale = desWidth.toFloat() / bitmap.width

        matrix.setScale(scale, scale)

        val newBM = Bitmap.createBitmap(
            (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt(),
            bitmap.config
        )
        val canvas = Canvas(newBM)
        val paint = Paint()
        paint.color = Color.BLACK
        canvas.drawBitmap(bitmap, matrix, paint)

        return newBM
    }





    /**
     * Stores the callback for the upload result and then starts the upload with false; the Izi
     * variant differs only by passing true.
     */
    fun uploadFaceDetectData(callback: (isSuccess: Boolean) -> Unit) {
        //上传人脸检测的图片
        uploadFaceImage = callback
        AppJavaUtil.uploadFaceDetectData(false)
    }

    fun uploadFaceDetectDataForIzi(callback: (isSuccess: Boolean) -> Unit) {
        uploadFaceImage = callback
        AppJavaUtil.uploadFaceDetectData(true)
    }

    /**
     * Set by start and called only from the SDK success path in _doAction. It stays set after the
     * flow ends until the next start replaces it.
     */
    var mDetectCallback: ((isSuccess: Boolean) -> Unit)? = null

    fun toFaceDetectLoadingAct(
        type: FaceDetectType = FaceDetectType.Loan
    ) {
        val intent = Intent(
            AppUtil.application,
            LoanLoadingAct::class.java
        )
        // The type travels as its ordinal, so the receiving screen reads it back by enum position,
        // and reordering FaceDetectType changes what it gets.
        intent.putExtra("key_face_detect_type", type.ordinal)
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }

    fun toFaceDetectFail(
        type: FaceDetectType = FaceDetectType.Loan
    ) {
        val pageIntent = Intent(
            AppUtil.application,
            FaceDetectFailAct::class.java
        )
        // The failure screen gets the same ordinal extra and the same new-task launch as the
        // loading screen.
        pageIntent.putExtra("key_face_detect_type", type.ordinal)
        pageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(pageIntent)
    }

    fun toTakeFacePhoto(
        type: FaceDetectType = FaceDetectType.Loan
    ) {
        val bundle = Bundle()
        bundle.putString(
            "outputFilePath",
            AppUtil.application.cacheDir.toString() + "/face.png"
        )
        bundle.putInt("key_face_detect_type", type.ordinal)

        val intent = Intent()
        intent.setClass(
            AppUtil.application,
            TakeFacePhotoAct::class.java
        )
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppUtil.application.startActivity(intent)
    }
}
