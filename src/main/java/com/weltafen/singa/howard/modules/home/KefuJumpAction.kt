package com.weltafen.singa.howard.modules.home

import com.weltafen.singa.buildnew.main.KefuUtil

/**
 * Calls KefuUtil.jumpNormal. LoginImageClick passes this object as the login callback.
 */
internal object KefuJumpAction : () -> Unit {
    override fun invoke() {
        KefuUtil.jumpNormal()
    }
}
