/*
 * Launches CameraActivity with the picture settings packed as intent extras; the nested activity
 * reads them back and sets up a CameraView with one shutter button over it. The extra keys "type",
 * "front" and "path" are the only link between the two sides, so they must match in openCamera and
 * onCreate. The activity's result code reaches the caller's onActivityResult under the requestCode
 * given to openCamera.
 */
package com.weltafen.singa.howard.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import com.weltafen.singa.R
import com.weltafen.singa.ocr_camera.CameraView
import java.io.File

/**
 * Opens a full-screen camera that saves one picture to the given path. The caller gets
 * RESULT_TAKEN (17) when the picture is saved and RESULT_CANCEL (19) when the user leaves.
 */
class IDCardCamera private constructor(private val activity: Activity) {

    /** type 1 is the KTP card frame, 2 the face; front selects the front camera. */
    fun openCamera(type: Int, front: Boolean, requestCode: Int, outputPath: String) {
        val intent = Intent(activity, CameraActivity::class.java)
            .putExtra("type", type).putExtra("front", front).putExtra("path", outputPath)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        const val RESULT_TAKEN = 17
        const val RESULT_CANCEL = 19

        @JvmStatic
        fun create(activity: Activity) = IDCardCamera(activity)
    }

    class CameraActivity : Activity() {
        private lateinit var cameraView: CameraView

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            cameraView = CameraView(this)
            // A missing extra falls back to the back camera, and a missing type counts as 1.
            if (intent.getBooleanExtra("front", false)) cameraView.setFront()
            // Any type other than 1 selects mask 0; for example type 2 gives 0.
            cameraView.setMaskType(if (intent.getIntExtra("type", 1) == 1) 1 else 0)
            val shoot = Button(this).apply { setText(R.string.ok) }
            shoot.setOnClickListener {
                // Disabled at once so a second tap cannot start another capture while the first is
                // still saving.
                shoot.isEnabled = false
                // The `!!` throws if the launching intent carried no path extra.
                cameraView.takePicture(File(intent.getStringExtra("path")!!), object : CameraView.OnTakePictureCallback {
                    // runOnUiThread makes setResult and finish run on the main thread, whichever
                    // thread the callback arrives on.
                    override fun onPictureTaken(bitmap: Bitmap) = runOnUiThread { setResult(RESULT_TAKEN); finish() }
                    override fun onOpenSuccess() {}
                })
            }
            setContentView(FrameLayout(this).apply {
                addView(cameraView)
                // -2 is WRAP_CONTENT for width and height, so the button keeps its natural size,
                // pinned bottom centre over the preview.
                addView(shoot, FrameLayout.LayoutParams(-2, -2, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL))
            })
            // Started only after the view is part of the content tree.
            cameraView.start()
        }

        override fun onBackPressed() {
            // Set before super, which finishes the activity, so the caller sees RESULT_CANCEL
            // instead of the default code.
            setResult(RESULT_CANCEL)
            super.onBackPressed()
        }

        override fun onDestroy() {
            // Releases the camera however the activity ends, after a picture or a back press.
            cameraView.stop()
            super.onDestroy()
        }
    }
}
