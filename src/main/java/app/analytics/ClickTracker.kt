package app.analytics

import app.api.AccountManager
import app.api.AppPrefs

/**
 * The boxes the signed-in user opened lately, newest last, kept per user in AppPrefs so the box
 * lists can mark them.
 */
object ClickTracker {
    private const val MAX_RECENT = 20

    fun trackOpen(boxId: String?) {
        if (boxId.isNullOrEmpty()) return
        val userKey = userKey() ?: return
        val prefs = AppPrefs.instance
        val all = prefs.mRecentOpenBoxIds
        val ids = (all[userKey] ?: emptyList()).filter { it != boxId } + boxId
        all[userKey] = ids.takeLast(MAX_RECENT)
        prefs.mRecentOpenBoxIds = all
    }

    fun isRecentOpen(boxId: String?): Boolean {
        if (boxId.isNullOrEmpty()) return false
        val userKey = userKey() ?: return false
        return AppPrefs.instance.mRecentOpenBoxIds[userKey]?.contains(boxId) == true
    }

    private fun userKey(): String? =
        if (AccountManager.isLoggedIn()) AccountManager.getUserInfo().id?.toString() else null
}
