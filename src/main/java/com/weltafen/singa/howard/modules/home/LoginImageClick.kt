/*
 * Image click callback that starts LoginModule.doLogin and passes KefuJumpAction, which calls
 * KefuUtil.jumpNormal, as its callback.
 */
package com.weltafen.singa.howard.modules.home

import android.widget.ImageView
import com.weltafen.singa.howard.modules.login.LoginModule

private object LoginImageClick : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        LoginModule.doLogin(KefuJumpAction)
    }
}
