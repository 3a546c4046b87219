/*
 * Builds "morebox:/" route strings and opens them through RouterManager.route.
 */
package app.api

import java.net.URLEncoder

fun String.routeTo() {
    RouterManager.route(this)
}

@JvmName("buildPathUrl")
fun buildUrl(path: String, params: Map<String, String>? = null): String = path.buildUrl(params)

fun String.buildUrl(params: Map<String, String>? = null): String {
    val sb = StringBuilder()
    if (contains("morebox:/")) {
        sb.append(this)
    } else {
        sb.append("morebox:/")
        sb.append(this)
    }

    if (!params.isNullOrEmpty()) {
        if (contains("?")) {
            sb.append("&")
        } else {
            sb.append("?")
        }

        params.forEach {
            sb.append(it.key).append("=").append(URLEncoder.encode(it.value))
                .append("&")
        }
    }
    var str = sb.toString()
    if (str.isNotEmpty() && str.substring(str.length - 1) == "&") {
        str = str.substring(0, str.length - 1)
    }
    return str
}
