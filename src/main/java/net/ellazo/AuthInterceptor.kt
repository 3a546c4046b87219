package net.ellazo

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The debug switch openEmptyResponse (返回空数据): every successful reply comes back with empty
 * data, a list as [] and an object as {}, so the screens' empty states can be checked.
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        if (!response.isSuccessful || body == null) {
            return response
        }
        val contentType = body.contentType()
        val text = body.string()
        val json = try {
            JSON.parse(text) as? JSONObject
        } catch (e: Exception) {
            null
        }
        if (json == null) {
            return response.newBuilder().body(text.toResponseBody(contentType)).build()
        }
        when (json["data"]) {
            is JSONArray -> json["data"] = JSONArray()
            is JSONObject -> json["data"] = JSONObject()
        }
        val emptied = json.toJSONString()
        return response.newBuilder().body(emptied.toResponseBody(contentType)).build()
    }
}
