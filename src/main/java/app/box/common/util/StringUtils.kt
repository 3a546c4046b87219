package app.box.common.util

/**
 * Short text helpers for names shown in tight places.
 */
object StringUtils {
    /** The first max characters of text followed by "...", or text itself when it fits. */
    fun ellipsize(text: String, max: Int): String =
        if (text.length > max) text.substring(0, max) + "..." else text
}
