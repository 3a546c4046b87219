package app.api

import android.app.Activity
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Lets the requests answer: idles the main looper until the stand-in has had no request for half a second. */
fun ApiStandInRule.settle() {
    var seen = -1
    var quietSince = System.currentTimeMillis()
    val deadline = quietSince + 10_000
    while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (server.requests.size != seen) {
            seen = server.requests.size
            quietSince = System.currentTimeMillis()
        }
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Builds and starts the activity that the app asked the system to start last, as the system would. */
@Suppress("UNCHECKED_CAST")
fun startedActivity(): Activity {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: throw AssertionError("no activity was started")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Opens an app link the way the app's own taps do, and starts the screen it leads to. */
fun ApiStandInRule.open(link: String): Activity {
    RouterManager.route(link)
    shadowOf(Looper.getMainLooper()).idle()
    return startedActivity().also { settle() }
}

/** Taps the view as a user would, past the click throttle's interval. */
fun View.tap() {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    assert(performClick()) { "nothing answers a tap on $this" }
    shadowOf(Looper.getMainLooper()).idle()
}
