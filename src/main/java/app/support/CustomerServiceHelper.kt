package app.support

import android.net.Uri
import app.api.AccountManager
import app.api.ApiRepository
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RequestHelper
import app.api.RouterManager
import app.api.buildUrl
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.udesk.TokenBeen
import java.util.UUID

/**
 * Customer service is a web chat page. Pages open it through the "/app/UDesk" route, which the
 * router hands back to sendMessage. The chat knows the customer by a Udesk token: a device token
 * before sign-in, and the token bound to the user on the server after it.
 */
object CustomerServiceHelper {
    private const val CHAT_ROUTE = "/app/UDesk"
    private const val KEY_CHAT_URL = "customer_service_url"

    /** msg, when given, is sent into the chat as the customer's first message. */
    fun open(msg: String? = null) {
        val params = if (msg.isNullOrBlank()) null else mapOf("msg" to msg)
        RouterManager.route(CHAT_ROUTE.buildUrl(params))
    }

    /**
     * Opens the chat page of the config's customer_service_url with the customer's token and the
     * message to send.
     */
    fun sendMessage(msg: String? = null) {
        val chatUrl = AppConfig.getConfig(KEY_CHAT_URL)
        if (chatUrl.isNullOrBlank()) {
            ToastUtils.show("客服暂不可用，请稍后再试")
            return
        }
        val url = Uri.parse(chatUrl).buildUpon()
            .appendQueryParameter("sdk_token", AppPrefs.instance.uDeskToken)
            .apply { if (!msg.isNullOrBlank()) appendQueryParameter("message", msg) }
            .build()
            .toString()
        RouterManager.route("/app/WebActivity".buildUrl(linkedMapOf("url" to url, "title" to "在线客服")))
    }

    fun initialize() {
        val prefs = AppPrefs.instance
        if (prefs.uDeskToken.isEmpty()) {
            prefs.uDeskToken = UUID.randomUUID().toString()
        }
    }

    /**
     * After sign-in the chat uses the user's server token. A user without one gets the device
     * token bound on the server, so the chat history follows the user.
     */
    fun refreshService() {
        if (!AccountManager.isLoggedIn()) return
        val userId = AccountManager.getUserInfo().id ?: return
        val prefs = AppPrefs.instance
        prefs.uDeskTokenLogin[userId]?.let {
            prefs.uDeskToken = it
            return
        }
        RequestHelper.launch({ ApiRepository.getUdeskToken(userId) }, { bean ->
            val serverToken = bean?.token
            if (serverToken.isNullOrEmpty()) {
                initialize()
                val deviceToken = prefs.uDeskToken
                RequestHelper.launch({ ApiRepository.saveUdeskToken(TokenBeen(userId, deviceToken)) }, {
                    rememberToken(userId, deviceToken)
                }, showToast = false)
            } else {
                prefs.uDeskToken = serverToken
                rememberToken(userId, serverToken)
            }
        }, showToast = false)
    }

    private fun rememberToken(userId: Long, token: String) {
        val prefs = AppPrefs.instance
        prefs.uDeskTokenLogin = prefs.uDeskTokenLogin.apply { put(userId, token) }
    }
}
