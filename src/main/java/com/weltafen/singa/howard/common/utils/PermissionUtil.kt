/*
 * Requests runtime permissions through RxPermissions and turns the single combined result of each
 * request into either the caller's callback or a dialog. The camera and location methods keep a
 * flag so the first denial without a rationale is only recorded, and later ones show a dialog that
 * can open the app's settings screen. The storage method shows its dialog on every such denial.
 */
package com.weltafen.singa.howard.common.utils

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.weltafen.singa.R
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant
import com.weltafen.singa.howard.dialogs.AlertDialog
import com.tbruyelle.rxpermissions2.RxPermissions

object PermissionUtil {

    /**
     * Asks for the camera permission. des becomes the dialog's message, and callback runs only
     * when the permission is granted.
     */
    fun requestCameraPermissions(activity: FragmentActivity, des: String, callback:() -> Unit) {
        val arrPermission = arrayOf(
            Manifest.permission.CAMERA,
        )
        try {
            // requestEachCombined emits one Permission that merges all the names: granted only if
            // each one is granted, and shouldShowRequestPermissionRationale true if any of them
            // would show a rationale.
            RxPermissions(activity)
                .requestEachCombined(*arrPermission)
                .subscribe { permission ->
                    if (permission.granted) {
                        callback()
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // The flag is false until the first denial that reaches this branch, so
                        // that time no dialog appears and the set call below turns it on; every
                        // later denial of this kind shows the dialog.
                        val isApply = ShareContentUtil.get("key_permission_camera", false)
                        if (isApply) {
                            AlertDialog.showMessageDialog(
                                activity,
                                AppUtil.application.getString(R.string.C146),
                                des,
                                AppUtil.application.getString(R.string.C148),
                                AppUtil.application.getString(R.string.C149)
                            ) { which ->
                                if (which != DialogInterface.BUTTON_POSITIVE) {
                                    // Any button other than the positive one opens this app's
                                    // details page in system settings, where the permission can be
                                    // granted by hand.
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.parse("package:" + activity.packageName)
                                    activity.startActivity(intent)
                                }
                            }
                        }
                        ShareContentUtil.set("key_permission_camera", true)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取定位权限
     */
    fun requestLocationPermissions(activity: FragmentActivity, perArr:Array<String>, callback:() -> Unit) {
        // perArr is requested as one combined group. Unlike the camera path, the dialog's positive
        // button also runs callback, so the caller goes on even though the permission stays
        // denied.
        try {
            RxPermissions(activity)
                .requestEachCombined(*perArr)
                .subscribe { permission ->
                    if (permission.granted) {
                        callback()
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // ShareConstant.positionNumber plays the same first-denial role as the
                        // camera flag: it is set after every such denial, and the dialog appears
                        // only once it is true.
                        if (ShareConstant.positionNumber) {
                            AlertDialog.showMessageDialog(
                                activity,
                                AppUtil.application.getString(R.string.C146),
                                AppUtil.application.getString(R.string.C151),
                                AppUtil.application.getString(R.string.C148),
                                AppUtil.application.getString(R.string.C149)
                            ) { which ->
                                if (which != DialogInterface.BUTTON_POSITIVE) {
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.parse("package:" + activity.packageName)
                                    activity.startActivity(intent)
                                } else {
                                    callback()
                                }
                            }
                        }
                        ShareConstant.positionNumber = true
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 获取存储读写权限
     */
    fun requestImagePermissions(activity: FragmentActivity, des: String, callback:() -> Unit) {
        // Read and write are requested together, so callback runs only if both are granted.
        val arrPermission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        try {
            RxPermissions(activity)
                .requestEachCombined(*arrPermission)
                .subscribe { permission ->
                    if (permission.granted) {
                        callback()
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        val name = permission.name
                        val content = if (name.contains("CAMERA")) {
                            "Mohon izinkan kami mengakses izin \"Kamera\" untuk mengambil foto KTP Anda."
                        } else {
                            "Harap berikan akses ke secara manual"
                        }
                        // No flag is kept here, so each denial without a rationale shows this
                        // dialog, and its click handler does nothing.
                        AlertDialog.showMessageDialog(
                            activity,
                            AppUtil.application.getString(R.string.C146),
                            content,
                            AppUtil.application.getString(R.string.C148),
                            AppUtil.application.getString(R.string.C149)
                        ) { }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
