/*
 * Formats a Double to two decimals using the default locale, so 3.14159 becomes "3.14".
 */
package com.xy.common.ext

fun Double.format2FString() : String {
    return String.format("%.2f", this)
}
