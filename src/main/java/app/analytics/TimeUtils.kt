package app.analytics

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Counts down on the main thread: onTick gets the seconds left (countDownSec, ..., 1), one
     * second apart, then onFinish runs. Cancelling the returned Job stops both.
     */
    fun countDown(
        countDownSec: Long,
        onTick: (Long) -> Unit = {},
        onFinish: () -> Unit = {},
        scope: CoroutineScope
    ): Job = scope.launch(Dispatchers.Main) {
        var left = countDownSec
        while (left > 0) {
            onTick(left)
            delay(1000L)
            left--
        }
        onFinish()
    }

    /**
     * Runs block on the main thread every intervalMillis, starting at once, until the returned Job
     * is cancelled.
     */
    fun interval(intervalMillis: Long, block: () -> Unit, scope: CoroutineScope): Job =
        scope.launch(Dispatchers.Main) {
            while (isActive) {
                block()
                delay(intervalMillis)
            }
        }

    /**
     * "HH : mm : ss", with the days in front ("2天05 : 03 : 09") once a day or more is left. The
     * list countdowns cut the hour, minute and second out of the last twelve characters.
     */
    fun formatCountDown(millis: Long): String {
        val totalSeconds = (millis / 1000).coerceAtLeast(0)
        val days = totalSeconds / DAY_SECONDS
        val hours = totalSeconds % DAY_SECONDS / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        val time = String.format(Locale.ROOT, "%02d : %02d : %02d", hours, minutes, seconds)
        return if (days > 0) "${days}天$time" else time
    }

    object DateFormatter {
        @SuppressLint("SimpleDateFormat")
        fun formatDateTime(millis: Long): String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millis))
    }

    private const val DAY_SECONDS = 24 * 60 * 60L
}
