/*
 * Uses English unless LanguageUtil reports type -1, in which case it uses Indonesian ("in"). The
 * chosen locale is set both as the process default and on the given activity's resources.
 */
package com.weltafen.singa.lender.util

import android.app.Activity
import com.weltafen.singa.howard.common.utils.LanguageUtil
import java.util.Locale

object LenderLanguageUtil {

    fun isEnglish() = LanguageUtil.getLanType() != -1

    fun setLanguage(activity: Activity) {
        val locale = if (isEnglish()) Locale("en") else Locale("in")
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        Locale.setDefault(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
