package app.analytics

import android.net.Uri

/**
 * Reads an image's width and height from its URL, where the image server puts them: "w" and "h"
 * query parameters, or a "750x300" part in the file name. Callers scale views by the ratio, so a
 * URL without a size gives the square [1, 1].
 */
object ImageSizeReader {
    private val SIZE_IN_NAME = Regex("(\\d+)[xX*](\\d+)")

    fun getImageSize(url: String): IntArray {
        val uri = Uri.parse(url)
        val width = uri.queryInt("w")
        val height = uri.queryInt("h")
        if (width != null && height != null) return intArrayOf(width, height)
        val name = uri.lastPathSegment ?: return intArrayOf(1, 1)
        val match = SIZE_IN_NAME.findAll(name).lastOrNull() ?: return intArrayOf(1, 1)
        val (w, h) = match.destructured
        val size = intArrayOf(w.toIntOrNull() ?: 0, h.toIntOrNull() ?: 0)
        return if (size[0] > 0 && size[1] > 0) size else intArrayOf(1, 1)
    }

    private fun Uri.queryInt(key: String): Int? = try {
        getQueryParameter(key)?.toIntOrNull()?.takeIf { it > 0 }
    } catch (e: UnsupportedOperationException) {
        null
    }
}
