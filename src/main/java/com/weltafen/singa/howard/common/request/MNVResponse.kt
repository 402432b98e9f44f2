package com.weltafen.singa.howard.common.request

class MNVResponse {
    /**
     *  status	int	返回码
     *  error   bool
     *  message	string	返回消息
     *  data	object	返回数据
     * */

    var status:Int = -1
    /**
     * The defaults mean failure (status -1, error true) until parsed fields overwrite them.
     */
    var error:Boolean  = true
    var message:String = ""
    var data: MNVResponseData? = null


}
