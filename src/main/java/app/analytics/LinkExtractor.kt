package app.analytics

object LinkExtractor {
    private val WEB_LINK = Regex("https?://[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+")

    /** The http and https links in text, in the order they appear. */
    fun extract(text: String): List<String> = WEB_LINK.findAll(text).map { it.value }.toList()
}
