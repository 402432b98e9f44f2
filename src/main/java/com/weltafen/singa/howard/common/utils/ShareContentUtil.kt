/*
 * Keeps simple settings in the default MMKV instance, which needs init before mmkv is first read.
 * It also pulls attribution fields out of a JSON map held in SPUtils.
 */
package com.weltafen.singa.howard.common.utils

import com.jallevio.basesdk.util.SPUtils
import com.tencent.mmkv.MMKV

object ShareContentUtil {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun init() {
        MMKV.initialize(AppUtil.application)
    }
    /**
     * Only String, Int and Boolean values are written, and any other type is dropped without
     * notice.
     */
    fun <T> set(key: String, value: T) {
        when(value) {
            is String ->    mmkv.encode(key,value)
            is Int ->   mmkv.encode(key,value)
            is Boolean -> mmkv.encode(key,value)
        }
    }

    fun  remove(key: String)  {
        mmkv.remove(key)
    }

    /**
     * The read type follows the default's type, so get(key, false) reads a Boolean. For any other
     * type the default comes back unchanged.
     */
    fun <T> get(key: String, defaultValue: T): T {
        var res:T  = defaultValue
        if (defaultValue is String) {
            res = mmkv.getString(key,defaultValue)as T
        } else if (defaultValue is Int) {
            res = mmkv.getInt(key,defaultValue)as T
        }  else if (defaultValue is Boolean) {
            res = mmkv.getBoolean(key,defaultValue)as T
        }
        return res
    }

    fun getMediaSource(): Pair<String,String> {
        var strChannel = SPUtils.getString("key_recommend_channel") ?: ""
        var mediaSource = ""
        var campaign = ""

        var map:Map<*,*>? = null
        // An empty stored string skips parsing, and a key missing from the map yields an empty
        // string, so both parts default to empty.
        if (strChannel.isNotEmpty()) {
            map = GsonUtil.toData(strChannel, Map::class.java)
        }
        if (null != map) {
            mediaSource = if (map.containsKey("media_source")) map["media_source"].toString() else ""
            campaign = if (map.containsKey("campaign")) map["campaign"].toString() else ""
        }

        return mediaSource to campaign
    }
}
