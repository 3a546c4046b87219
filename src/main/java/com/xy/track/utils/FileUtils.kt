package com.xy.track.utils

import androidx.annotation.Keep
import java.io.File
import java.io.IOException

@Keep
object FileUtils {

    /**
     * True when the file exists afterwards, creating it and its parent folders if needed; false
     * when the path is a folder or cannot be created.
     */
    fun createOrExistsFile(filePath: String): Boolean {
        val file = File(filePath)
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.isDirectory && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
