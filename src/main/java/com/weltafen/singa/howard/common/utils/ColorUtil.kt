/*
 * Resolves color resource ids to ARGB ints, through a given Context or the shared application, and
 * parses color strings with a new alpha channel.
 */
package com.weltafen.singa.howard.common.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

object ColorUtil {

    fun getColor(context: Context,colorInt:Int):Int{
        return ContextCompat.getColor(context,colorInt)
    }

    fun getColor(colorInt:Int):Int{
        return ContextCompat.getColor(AppUtil.application,colorInt)
    }

    /**
     * alpha is a 0 to 1 fraction scaled to 0 to 255 and truncated, so 0.5 gives 127.
     */
    fun parseColor(color: String, alpha: Float): Int {
        return ColorUtils.setAlphaComponent(Color.parseColor(color), (255 * alpha).toInt())
    }
}
