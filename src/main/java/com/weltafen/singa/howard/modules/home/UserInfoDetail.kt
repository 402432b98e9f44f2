/*
 * Wraps a nullable name and exposes a display name for it.
 */
package com.weltafen.singa.howard.modules.home

import com.weltafen.singa.R
import com.weltafen.singa.howard.common.utils.AppUtil

data class UserInfoDetail(var name:String?){
    /**
     * Falls back to the MA1 string resource when name is null or empty.
     */
    val userName: String
        get() = if (!name.isNullOrEmpty()) name!! else AppUtil.getString(R.string.MA1)
}
