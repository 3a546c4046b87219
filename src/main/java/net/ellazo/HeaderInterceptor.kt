package net.ellazo

import android.os.Build
import android.provider.Settings
import app.api.AccountManager
import app.api.AppPrefs
import com.xy.common.config.GlobalConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's identity, the device and the signed-in user's token to every request.
 */
class HeaderInterceptor : Interceptor {

    /**
     * The headers by name; the pay pages send the same map to the mini programs.
     */
    fun buildHeaders(): HashMap<String, String> {
        val headers = hashMapOf(
            "appKey" to (GlobalConfig.appKey ?: ""),
            "appPackage" to GlobalConfig.appPackage,
            "appVersion" to GlobalConfig.appVersion,
            "channel" to AppPrefs.getInstance().customChannel.ifBlank { GlobalConfig.appChannel ?: "" },
            "localChannel" to (GlobalConfig.appChannel ?: ""),
            "platform" to "android",
            "sysVersion" to Build.VERSION.RELEASE,
            "model" to Build.MODEL,
            "brand" to Build.BRAND,
            "deviceId" to deviceId()
        )
        val token = AccountManager.getToken()
        if (token.isNotEmpty()) {
            headers[AUTHORIZATION] = "Bearer $token"
        }
        return headers
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers.newBuilder()
        buildHeaders().forEach { (name, value) ->
            // An Authorization passed with the call (a token not yet saved) wins over the saved one.
            if (name == AUTHORIZATION && request.header(AUTHORIZATION) != null) {
                return@forEach
            }
            headers.removeAll(name).addUnsafeNonAscii(name, value)
        }
        return chain.proceed(request.newBuilder().headers(headers.build()).build())
    }

    private fun deviceId(): String = try {
        Settings.Secure.getString(GlobalConfig.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
