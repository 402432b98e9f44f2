/*
 * Handles a TextView click by logging an ad click event for the ad's app name, then opening the
 * ad's link from the home fragment.
 */
package com.weltafen.singa.howard.modules.home

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import kotlin.jvm.internal.Ref

class AdClickListener(
    private val adInfo: Ref.ObjectRef<AdInfo>,
    private val fragment: HomeFragment
    ): ((TextView) -> Unit) {
    override fun invoke(it: TextView) {
        // Logged before the launch attempt, so the event is recorded even when no app can open the
        // link.
        HomeModule.adClickEvent(adInfo.element.app_name, "Vfine")
        // Opens the ad link in a viewer app; failures are ignored.
        try {
            val link: String = adInfo.element.link
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(link)
            fragment.startActivity(intent)
        } catch (e: java.lang.Exception) {
        }
    }
}
