/*
 * Holds face-check license data: a liveness flag, license, face token and type.
 */
package com.weltafen.singa.howard.modules.common

data class FaceLicenseData (
    var liveness: Boolean = false,
    var license: String = "",
    var face_token: String = "",
    var type: String = "",
    var live_no_srv: Boolean = false,
    )
