package com.xy.common.ext

import java.util.Calendar

/**
 * Reads the value as epoch milliseconds and compares the calendar day in the default time zone.
 */
fun Long.isToday(): Boolean {
    val day = Calendar.getInstance()
    day.timeInMillis = this
    val now = Calendar.getInstance()
    return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}
