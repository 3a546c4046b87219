package app.analytics

import android.net.Uri
import com.xy.common.AdManager
import java.util.concurrent.ConcurrentHashMap

/**
 * The common report parameters (menuId, labelType) of the list a box was opened from. They arrive
 * as query parameters of the routes the app opens, so later reports on the detail, pay and result
 * pages can carry them.
 */
class StatisticsTracker private constructor() {

    private val params = ConcurrentHashMap<String, String>()

    /**
     * A route without one of the keys keeps the earlier value of that key, so the pages opened
     * after a box detail still report the box's list.
     */
    fun trackRoute(route: String) {
        val uri = Uri.parse(route)
        TRACKED_KEYS.forEach { key ->
            uri.getQueryParameter(key)?.takeIf { it.isNotBlank() }?.let { params[key] = it }
        }
    }

    fun getString(key: String): String? = params[key]

    /**
     * Hands the current parameters to the analytics SDK as default properties of later events.
     */
    fun report() {
        if (params.isNotEmpty()) {
            AdManager.setCustomProperties(HashMap<String, Any>(params))
        }
    }

    companion object {
        private val TRACKED_KEYS = listOf("menuId", "labelType")

        @JvmField
        val instance = StatisticsTracker()

        @JvmStatic
        fun getInstance(): StatisticsTracker = instance
    }
}
