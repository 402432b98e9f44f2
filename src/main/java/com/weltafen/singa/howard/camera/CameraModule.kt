/*
 * Holds global mutable camera flags and an optional failure callback shared by callers.
 */
package com.weltafen.singa.howard.camera

object CameraModule {
    var canOpen = true
    var isOcr = true
    var openFail: (() -> Unit)? = null
}
