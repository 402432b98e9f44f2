/*
 * Captures a photo of the user's KTP card, previews it, and on confirmation uploads it and asks
 * the server to fill in the user's info from it. The camera writes each shot to one cache file,
 * outputFile, and the callback shows that file in the result layout with retake and upload
 * buttons. Upload is a chain of two requests: a multipart upload returns an image URL, which
 * getUserInfoByKtp encrypts and posts. Loading stays visible across both requests and is hidden on
 * each failure branch, or just before the activity finishes. On success it invokes and clears
 * UserInfoModule.uploadKtpImgSuccess, which UploadUserCardAct sets to close itself.
 */
package com.weltafen.singa.howard.modules.userinfo

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.view.Surface
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.beans.BaseResponse
import com.weltafen.singa.buildnew.http.ApiSubscriber
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel
import com.weltafen.singa.databinding.ActTakeUserCardBinding
import com.weltafen.singa.howard.common.base.BaseActivity
import com.weltafen.singa.howard.common.define.ShareContentDefine
import com.weltafen.singa.howard.common.extentions.click
import com.weltafen.singa.howard.common.extentions.setBgCorner
import com.weltafen.singa.howard.common.extentions.setHeight
import com.weltafen.singa.howard.common.extentions.setMarginTop
import com.weltafen.singa.howard.common.extentions.setWidth
import com.weltafen.singa.howard.common.request.RequestUtil
import com.weltafen.singa.howard.common.utils.AppJavaUtil
import com.weltafen.singa.howard.common.utils.ColorUtil
import com.weltafen.singa.howard.common.utils.ShareContentUtil
import com.weltafen.singa.howard.common.utils.ToastUtil
import com.weltafen.singa.ocr_camera.CameraViewNew
import com.weltafen.singa.ocr_camera.OCRCameraLayout
import com.zennorix.base.utils.UIStringUtil
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TakeUserCardAct : BaseActivity<ActTakeUserCardBinding>() {
    /**
     * Set in initView before any capture; takeAction, the preview and uploadKtpFile all use this
     * one path, so each new shot overwrites the last.
     */
    lateinit var outputFile: File

    /**
     * Handler() binds to the looper of the thread that creates the activity, the main thread, so
     * posted blocks can touch views.
     */
    private val handler = Handler()

    val callback = object : CameraViewNew.OnTakePictureCallback {
        // The bitmap argument is not used; the preview is loaded from outputFile instead.
        override fun onPictureTaken(bitmap: Bitmap) {
            handler.post {
                // Pausing freezes the camera while the result is shown; retake resumes it.
                dataBinding.cameraView.getCameraControl().pause()
                dataBinding.layoutResult.visibility = View.VISIBLE
                dataBinding.ivResult.setImageURI(Uri.parse("file://${outputFile.absolutePath}"))


                // Both listeners are set again on every shot and act on whatever outputFile holds
                // at click time.
                dataBinding.btnRetake.click {
                    dataBinding.ivResult.setImageBitmap(null)
                    dataBinding.layoutResult.visibility = View.GONE
                    dataBinding.cameraView.getCameraControl().resume()

                }

                dataBinding.btnUpload.click {
                    uploadKtpFile()
                }

            }
        }

        override fun onOpenSuccess() {
        }

    }


    override fun getLayoutRes(): Int {
        return R.layout.act_take_user_card
    }

    override fun initView() {

        dataBinding.ivUploadBtn.setBgCorner(24, ColorUtil.getColor(R.color.colorPrimary))
        dataBinding.ivUploadBtn.click {
            takeAction()
        }

        // The name is fixed inside cacheDir, so only one capture is kept at a time.
        outputFile = File(cacheDir.toString() + "/ktp.png")

        dataBinding.takePictureContainer.setOrientation(OCRCameraLayout.ORIENTATION_PORTRAIT)
        dataBinding.cameraView.takePicture(callback)

        dataBinding.cameraView.setOrientation(Surface.ROTATION_0)
        dataBinding.cameraView.setMaskType(1)

    }

    override fun onStart() {
        super.onStart()
        // Starting here restarts the camera each time the activity becomes visible again.
        dataBinding.cameraView.start()
    }

    /**
     * 拍照
     */
    fun takeAction() {
        // The result image is sized and placed to match the on-screen mask frame, so the preview
        // covers the same area the user aimed at.
        val rect = dataBinding.cameraView.getMaskFrame()
        dataBinding.ivResult.setWidth(rect.width())
        dataBinding.ivResult.setHeight(rect.height())
        dataBinding.ivResult.setMarginTop(rect.top)


        dataBinding.cameraView.takePicture(outputFile, callback)
    }



    fun uploadKtpFile() {
        // The whole cached file is sent as form field file_ktp_ocr under its own name, ktp.png.
        var requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), outputFile)
        var part = MultipartBody.Part.createFormData("file_ktp_ocr", outputFile.name, requestBody)
        VerifyCameraModel().uploadKtpFiles(part, object : ApiSubscriber<BaseResponse<*>>() {
            override fun onInit() {
                //显示loading dialog
                showLoading()
            }

            override fun onSuccess(o: BaseResponse<*>?) {
                var imgUrl: String? = null
                try {
                    // Null data, data that is not a Map, or a url that is not a String all throw
                    // inside the try, leaving imgUrl null and reaching the error toast below.
                    imgUrl = (o?.data as Map<*, *>).get("url") as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (imgUrl == null) {
                    hideLoading()
                    ToastUtil.showError(getString(R.string.an_error_occurred))
                    return
                }

                // Loading is left showing here; getUserInfoByKtp hides it on each of its outcomes.
                getUserInfoByKtp(imgUrl)

            }

            override fun onFailure(msg: String, code: Int) {
                hideLoading()
                //显示错误Toast
                ToastUtil.showError(getString(R.string.an_error_occurred))

            }

            override fun onFinish() {
            }

        })

    }


    private fun getUserInfoByKtp(imgUrl: String) {

        lifecycleScope.launch {
            // isWrite is "2" once profile progress has reached 80, else "1"; progress 80 sends
            // "2", 79 sends "1".
            val idWriteStr = if (UserInfoModule.getProgress() >= 80) {
                "2"
            } else {
                "1"
            }

            // A new key for each call is the MD5 of the current time in milliseconds; it encrypts
            // the URL and is also sent as ky next to the encrypted value.
            val ky = UIStringUtil.md5("${System.currentTimeMillis()}")

            val param = mapOf(
                "img_url" to AppJavaUtil.aes(ky, imgUrl),
                "isWrite" to idWriteStr,
                "ky" to ky
            )

            val response = RequestUtil.getInstance()
                .post("new/index/getUserInfoByKtp", param)

            // A server-level failure shows a fixed message, while a request that returns but
            // reports no success shows the server's own message.
            if (response.isServerSuccess()) {
                if (response.isSuccess()) {
                    ToastUtil.showSuccess(getString(R.string.C9))
                    UserInfoModule.resetAddressInfo()
                    // The steps that close the screen run inside the callback given to
                    // getEditUserInfoProgress; the success callback is nulled right after use so
                    // it fires at most once.
                    UserInfoModule.getEditUserInfoProgress {
                        UserInfoModule.uploadKtpImgSuccess?.invoke()
                        UserInfoModule.uploadKtpImgSuccess = null
                        ShareContentUtil.set(ShareContentDefine.getEditUserInfo(), "")
                        hideLoading()
                        finish()
                    }

                } else {
                    hideLoading()
                    ToastUtil.showError(response.message)
                }

            } else {
                hideLoading()
                ToastUtil.showError("Gambar tidak bisa dipecahkan")
            }
        }

    }


}
