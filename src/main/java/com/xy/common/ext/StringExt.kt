/*
 * String helpers that parse date-time text into epoch milliseconds or check whether a path exists.
 */
package com.xy.common.ext

import android.annotation.SuppressLint

import java.io.File
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
fun String.dateFormat() : Long {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // Text that does not match the pattern makes parse throw ParseException, and this function
    // does not catch it.
    val date = format.parse(this)
    date?.let {
        return it.time
    }
    return 0L
}

fun String.fileIsExists(): Boolean {
    try {
        val f = File(this)
        if (!f.exists()) {
            return false
        }
    } catch (e: Exception) {
        e.toString()
        return false
    }
    return true
}
