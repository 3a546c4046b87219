package app.api

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.integration.webp.decoder.WebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.request.target.Target
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import sun.misc.Unsafe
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

/** Pauses and resumes the activity as a return from the pay app does, and lets the result query answer. */
fun ApiStandInRule.backFromPayApp(activity: Activity) {
    ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
    ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
        ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false), ReflectionHelpers.ClassParameter.from(String::class.java, "back from the pay app"))
    settle()
}

/** The colour in the middle of the picture the view shows; null until it shows a loaded bitmap. */
fun ImageView.centreColour(): Int? = (drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) }

/** The colour of the view's shape background in its current state (enabled or not). */
fun View.backgroundColour(): Int = (background.current as GradientDrawable).color!!.defaultColor

/** Taps the view as a user would, past the click throttle's interval. */
fun View.tap() {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    assert(performClick()) { "nothing answers a tap on $this" }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Hands the webp load of this view a WebpDrawable, as Glide does on a device. Glide's webp decoder needs its native library,
 * built for Android alone, so this one has one empty frame and plays once; its onFrameReady() plays that frame.
 */
fun ImageView.webpReady(): WebpDrawable {
    val unsafe = ReflectionHelpers.getStaticField<Unsafe>(Unsafe::class.java, "theUnsafe")
    fun blank(name: String) = unsafe.allocateInstance(Class.forName("com.bumptech.glide.integration.webp.decoder.$name"))
    val loader = blank("WebpFrameLoader")
    mapOf("callbacks" to ArrayList<Any>(), "webpDecoder" to unsafe.allocateInstance(OneFrameOnce::class.java), "current" to blank("WebpFrameLoader\$DelayTarget"))
        .forEach { (field, value) -> ReflectionHelpers.setField(loader, field, value) }
    val state = blank("WebpDrawable\$WebpState").also { ReflectionHelpers.setField(it, "frameLoader", loader) }
    val drawable = ReflectionHelpers.callConstructor(WebpDrawable::class.java, ReflectionHelpers.ClassParameter.from(state.javaClass, state))
    ReflectionHelpers.getField<Target<Drawable>>(getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "target").onResourceReady(drawable, null)
    return drawable
}

private class OneFrameOnce : WebpDecoder(null, null, null, 1) {
    override fun getFrameCount() = 1
    override fun getTotalIterationCount() = 1
}
