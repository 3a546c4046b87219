package com.xy.push.utils

import android.os.Build
import java.util.Locale

/**
 * Tells the phone's maker from Build.MANUFACTURER, which decides the vendor push channel.
 */
object OSUtils {

    fun isEmui(): Boolean = isMaker("huawei", "honor")

    fun isMiui(): Boolean = isMaker("xiaomi")

    fun isVivo(): Boolean = isMaker("vivo")

    private fun isMaker(vararg makers: String): Boolean {
        val manufacturer = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)
        return makers.any { manufacturer.contains(it) }
    }
}
