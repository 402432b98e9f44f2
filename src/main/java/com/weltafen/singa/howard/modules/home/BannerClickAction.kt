/*
 * Wraps a jump link as a no-argument callback that opens it through MyWebViewModule.toH5WithUrl.
 */
package com.weltafen.singa.howard.modules.home

import com.weltafen.singa.howard.modules.webviews.MyWebViewModule

private class BannerClickAction(private val jumpLink: String) : () -> Unit {
    override fun invoke() {
        MyWebViewModule.toH5WithUrl(jumpLink)
    }
}
