/*
 * Builds OkHttp requests against ServerUtil's host and runs them on one shared client on the IO
 * dispatcher, turning every outcome, including exceptions, into a returned BaseResponse. get puts
 * non-null params into the query string, post sends them as a JSON body, and both end in call,
 * which parses the response envelope. One instance is created lazily and shared through instance
 * or getInstance.
 */
package com.weltafen.singa.howard.common.request

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weltafen.singa.buildnew.http.LogInterceptor
import com.weltafen.singa.howard.common.utils.ServerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Coroutine client of the loan server: `get` / `post` a path of ServerUtil's host and answer with
 * the server's envelope, its data kept as a JSON string. A failed call answers code -1.
 */
class RequestUtil private constructor() {

    /**
     * Interceptors run in the order added, so LogInterceptor sees the request as
     * HeaderAndUrlInterceptor passes it on.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(HeaderAndUrlInterceptor())
        .addInterceptor(LogInterceptor())
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
    private val gson = Gson()

    suspend fun get(path: String, params: Map<String, *>? = null): BaseResponse {
        val url = (ServerUtil.getServerHost() + path).toHttpUrl().newBuilder()
        // Null values are skipped and the rest sent via toString; for example mapOf("page" to 2,
        // "q" to null) adds only page=2.
        params?.forEach { (k, v) -> if (v != null) url.addQueryParameter(k, v.toString()) }
        return call(Request.Builder().url(url.build()).get().build())
    }

    suspend fun post(path: String, params: Map<String, *>? = null): BaseResponse {
        // A null params map is sent as the body {}.
        val body = gson.toJson(params ?: emptyMap<String, Any>()).toRequestBody("application/json; charset=utf-8".toMediaType())
        return call(Request.Builder().url(ServerUtil.getServerHost() + path).post(body).build())
    }

    /**
     * execute blocks the thread, hence the switch to Dispatchers.IO; use closes the response when
     * parsing ends.
     */
    private suspend fun call(request: Request): BaseResponse = withContext(Dispatchers.IO) {
        val result = BaseResponse()
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // A status outside 200..299 or an empty body gives code -1 and a message such as
                // "HTTP 500".
                if (!response.isSuccessful || text.isEmpty()) {
                    result.code = -1
                    result.message = "HTTP ${response.code}"
                } else {
                    // A body that is not a JSON object, or a code that is a non-numeric string,
                    // throws here or below and ends in the catch with code -1.
                    val json: JsonObject = JsonParser.parseString(text).asJsonObject
                    result.code = json.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: -1
                    // message wins over msg whenever that key exists; {"message":null,"msg":"x"}
                    // yields "" because JSON null is not a primitive.
                    result.message = (json.get("message") ?: json.get("msg"))?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
                    val data = json.get("data")
                    // data keeps its JSON text: {"data":{"a":1}} gives {"a":1}, "data":"abc" gives
                    // abc, and an absent or null data gives "".
                    result.data = when {
                        data == null || data.isJsonNull -> ""
                        data.isJsonPrimitive -> data.asString
                        else -> data.toString()
                    }
                }
            }
        } catch (e: Exception) {
            result.code = -1
            result.message = e.message.orEmpty()
        }
        result
    }

    companion object {
        /**
         * The JVM name keeps the property's getter from clashing with the getInstance function
         * declared below.
         */
        @get:JvmName("instance")
        val instance: RequestUtil by lazy { RequestUtil() }

        fun getInstance(): RequestUtil = instance
    }
}
