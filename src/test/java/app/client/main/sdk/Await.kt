package app.client.main.sdk

import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper until [value] gives a result, as the app's callbacks arrive there and from
 * its background requests; fails after [timeoutMs].
 */
fun <T : Any> awaitValue(timeoutMs: Long = 5000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        value()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("nothing arrived within $timeoutMs ms")
        Thread.sleep(20)
    }
}
