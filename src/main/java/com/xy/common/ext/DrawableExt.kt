/*
 * Converts a Drawable to a Bitmap. Only bitmap and nine-patch drawables are handled, and any other
 * kind returns null.
 */
package com.xy.common.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable

fun Drawable.toBitmap(): Bitmap? {
    if (this is BitmapDrawable) {
        return getBitmap()
    } else if (this is NinePatchDrawable) {
        // A nine-patch is drawn into a new bitmap at its intrinsic size. That bitmap uses
        // ARGB_8888, unless the drawable is opaque, in which case RGB_565 without alpha is used.
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth, intrinsicHeight,
            if (opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
            else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        draw(canvas)
        return bitmap
    } else {
        return null
    }
}
