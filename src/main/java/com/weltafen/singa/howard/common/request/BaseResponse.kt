/*
 * Holds a server reply's code, message and raw string data, and treats code 200 or 1 as success.
 */
package com.weltafen.singa.howard.common.request

/**
 * 说明: 服务器返回的数据
 */
class BaseResponse {
    var code:Int = 0
    var message:String = ""
    var data:String = ""

    fun isSuccess():Boolean{
        return code == 200 || code == 1
    }

    fun isServerSuccess():Boolean{
        return code != -1
    }
}
