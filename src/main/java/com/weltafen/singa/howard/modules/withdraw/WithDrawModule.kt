/*
 * Keeps the withdrawal amount between screens and starts the withdrawal activity from the
 * application context.
 */
package com.weltafen.singa.howard.modules.withdraw

import android.content.Intent
import com.weltafen.singa.howard.common.utils.AppUtil

object WithDrawModule {
    var mWithDrawAmount: Long = 0

    fun toWithDrawAct(hasBank: Boolean) {
        val intent = Intent(AppUtil.application, WithDrawAct::class.java)
        // NEW_TASK is set because the start comes from the application, not from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("key_has_bank", hasBank)
        AppUtil.application.startActivity(intent)
    }
}
