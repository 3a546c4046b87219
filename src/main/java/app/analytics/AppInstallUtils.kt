package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppInstallUtils {

    /**
     * True when some app answers Alipay's own scheme, as WebViewJS.isAliPayInstalled checks it.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun isAlipayInstalled(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
        return try {
            intent.resolveActivity(context.packageManager) != null
        } catch (e: Exception) {
            false
        }
    }
}
