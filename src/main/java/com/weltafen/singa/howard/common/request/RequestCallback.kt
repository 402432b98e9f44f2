/*
 * Callback pair for a request: the parsed BaseResponse on success, or a code and message on
 * failure.
 */
package com.weltafen.singa.howard.common.request

public interface RequestCallback {

    fun onSuccess(response: BaseResponse)

    fun onFail(code: Int, message: String)

}
