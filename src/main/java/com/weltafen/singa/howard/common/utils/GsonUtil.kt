/*
 * Converts objects to JSON and JSON back to typed objects through one shared Gson instance. toList
 * splits a JSON array with org.json and maps each element through toData. Elements Gson cannot
 * parse are reported to EventUtil and dropped instead of failing the list.
 */
package com.weltafen.singa.howard.common.utils

import com.weltafen.singa.buildnew.main.EventUtil
import com.google.gson.Gson
import org.json.JSONArray

object GsonUtil {

    var gson = Gson()

    fun toJsonString(obj: Any): String {
        return gson.toJson(obj)
    }

    fun <T> toList(json: String, clz: Class<T>): MutableList<T> {
        // A malformed array or a non-object element throws JSONException here, outside toData's
        // catch.
        val jsonArray = JSONArray(json)
        val list: MutableList<T> = ArrayList()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val data = toData(jsonObject.toString(), clz)
            if (data != null) {
                list.add(data)
            }
        }
        return list
    }

    //把json字符串转换成实体类对象
    fun <T> toData(json: String, clz: Class<T>): T? {
        var t: T? = null
        // An empty string returns null without reporting.
        if (json.isNotEmpty()) {
            try {
                t = gson.fromJson(json, clz)
            } catch (e: Exception) {
                EventUtil.error(json,e.message)
            }
        }
        return t
    }
}
