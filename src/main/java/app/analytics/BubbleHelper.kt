package app.analytics

import android.view.View
import android.widget.TextView
import com.zalrotia.mysterytiantianbox.bean.BubbleBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Shows a server bubble on its view. showType 2 turns through contentList, each text staying
 * showTimes seconds (at least 3); any other type shows content. A bubble without text hides the
 * view.
 */
object BubbleHelper {
    private const val MIN_SHOW_SECONDS = 3
    private val rotations = WeakHashMap<TextView, Job>()

    fun showBubble(view: TextView, bubble: BubbleBean?, scope: CoroutineScope) {
        rotations.remove(view)?.cancel()
        bubble?.bubbleView = view
        val texts = when {
            bubble == null -> emptyList()
            bubble.showType == 2 -> bubble.contentList.filter { it.isNotBlank() }
            else -> listOfNotNull(bubble.content?.takeIf { it.isNotBlank() })
        }
        if (texts.isEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.text = texts[0]
        view.visibility = View.VISIBLE
        if (texts.size > 1) {
            val seconds = maxOf(bubble?.showTimes ?: 0, MIN_SHOW_SECONDS)
            rotations[view] = scope.launch {
                var index = 0
                while (isActive) {
                    delay(seconds * 1000L)
                    index = (index + 1) % texts.size
                    view.text = texts[index]
                }
            }
        }
    }
}
