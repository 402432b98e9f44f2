/*
 * Plain holder for Google sign-in results; every field defaults to empty.
 */
package com.jallevio.basesdk.util.login

class GoogleLoginResponseData {
    var id: String = ""
    var name: String = ""
    var email: String = ""
    var picture: String = ""
}
