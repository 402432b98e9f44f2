/*
 * Stores a language type in preferences and applies it to the application's resources. The value
 * -1, also the default when nothing is stored, selects locale "in", and any other value selects
 * "en". setLan only stores the value, so setLanguage has to run afterwards for the change to
 * apply.
 */
package com.weltafen.singa.howard.common.utils

import android.os.Build
import android.os.LocaleList
import com.jallevio.basesdk.util.SPUtils
import java.util.Locale

object LanguageUtil {

    fun setLanguage() {
        val resource = AppUtil.application.resources
        val configuration = resource.configuration // 获取设置对象
        val displayMetrics = resource.displayMetrics // 获取屏幕参数：分辩率，像素等
        val locale = if (getLanType() == -1) {
            Locale("in")
        } else {
            Locale("en")
        }
        configuration.setLocale(locale)
        // On API 24 and above, the default LocaleList and the JVM default Locale are replaced as
        // well.
        if (Build.VERSION.SDK_INT >= 24) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            AppUtil.application.createConfigurationContext(configuration)
            Locale.setDefault(locale)
        }
        // Pushes the chosen locale into the application's resources for later string lookups.
        resource.updateConfiguration(configuration, displayMetrics)
    }

    fun getLanType() = SPUtils.getInt("app_language_type", -1)

    fun setLan(type: Int) {
        SPUtils.putInt("app_language_type", type)
    }

}
