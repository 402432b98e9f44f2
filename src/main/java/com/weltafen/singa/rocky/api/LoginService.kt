/*
 * Performs logout as a suspending POST through RequestUtil's shared instance and returns its
 * BaseResponse.
 */
package com.weltafen.singa.rocky.api

import com.weltafen.singa.howard.common.request.BaseResponse
import com.weltafen.singa.howard.common.request.RequestUtil

object LoginService {
    suspend fun logout(): BaseResponse {
        return (RequestUtil.getInstance().post("new/users/loginout"))
    }
}
