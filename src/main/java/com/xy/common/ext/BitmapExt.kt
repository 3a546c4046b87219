/*
 * Bitmap helpers that wrap a bitmap as a Drawable, or save it to a path as PNG after removing any
 * file already there.
 */
package com.xy.common.ext

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import java.io.File
import java.io.FileOutputStream

fun Bitmap.toDrawable(): Drawable {
    return  BitmapDrawable(this)
}

/**
 * A null or empty path returns at once, and I/O errors are printed and swallowed, so callers
 * cannot tell whether the write succeeded.
 */
fun Bitmap.toFile(filePath: String?) {
    if (filePath.isNullOrEmpty()) {
        return;
    }

    var fos: FileOutputStream? = null;
    try {
        var f = File(filePath)
        if (f.exists()) {
            f.delete();
        }
        if(!f.exists()){
            f.createNewFile();
        }
        fos = FileOutputStream(f);
        compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.flush();
    } catch (e:Exception) {
        e.printStackTrace();
    } finally {
        try {
            fos?.close();
        } catch (e:Exception) {
            e.printStackTrace();
        }
    }
}
