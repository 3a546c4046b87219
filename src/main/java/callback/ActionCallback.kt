package callback

/**
 * Told when a dialog shown for a queued action closes.
 */
interface ActionCallback {
    fun onDismiss(): Boolean
}
