/*
 * Reads the metrics of an activity's default display into a map with string keys, storing each
 * value as its string form.
 */
package com.jallevio.basesdk.util

import android.app.Activity
import android.util.DisplayMetrics

object DeviceUtil {
    /**
     * 获取屏幕相关参数
     */
    fun getScreenInfo(activity: Activity): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        val dm = DisplayMetrics()
        // getMetrics fills dm in place.
        activity.windowManager.defaultDisplay.getMetrics(dm)
        params["width_pixels"] = dm.widthPixels.toString()
        params["height_pixels"] = dm.heightPixels.toString()
        params["xdpi"] = dm.xdpi.toString()
        params["ydpi"] = dm.ydpi.toString()
        params["density_dpi"] = dm.densityDpi.toString()
        params["density"] = dm.density.toString()
        params["scaled_density"] = dm.scaledDensity.toString()
        // Resolution puts the height first, so a 1080-wide, 2400-high portrait screen gives
        // "2400x1080".
        params["resolution"] = dm.heightPixels.toString() + "x" + dm.widthPixels.toString()
        return params
    }
}
