package net.ellazo

import app.analytics.Md5Utils
import app.api.AppConfig
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.util.TreeMap

/**
 * Signs every request: the query and JSON body fields plus a timestamp, sorted by name and
 * joined as k=v&..., then the app secret, hashed with MD5. The timestamp and the hash go out as
 * the timestamp and sign headers.
 */
class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timestamp = System.currentTimeMillis().toString()
        val params = TreeMap<String, String>()
        request.url.queryParameterNames.forEach { name ->
            params[name] = request.url.queryParameter(name) ?: ""
        }
        params.putAll(bodyParams(request))
        params["timestamp"] = timestamp
        val plain = params.entries.joinToString("&") { "${it.key}=${it.value}" } +
                "&appSecret=" + AppConfig.appSecret
        return chain.proceed(
            request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", Md5Utils.md5(plain, false))
                .build()
        )
    }

    private fun bodyParams(request: Request): Map<String, String> {
        val body = request.body ?: return emptyMap()
        if (body.contentType()?.subtype != "json") {
            return emptyMap()
        }
        val buffer = Buffer()
        body.writeTo(buffer)
        val json = try {
            JSON.parse(buffer.readUtf8())
        } catch (e: Exception) {
            null
        }
        if (json !is JSONObject) {
            return emptyMap()
        }
        return json.entries.associate { (key, value) ->
            key to when (value) {
                null -> ""
                is String -> value
                else -> JSON.toJSONString(value)
            }
        }
    }
}
