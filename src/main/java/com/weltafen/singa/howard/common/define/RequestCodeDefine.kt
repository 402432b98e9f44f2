package com.weltafen.singa.howard.common.define

/**
 * 存储的activity for result code
 */
object RequestCodeDefine {
    /**
     * This code must differ from any other request code handled by the same screen.
     */
    const val faceDetect = 1000

}
