/*
 * Gives Html an empty placeholder at once for each image source and asks Coil to load the picture.
 * When the picture arrives, the placeholder takes it with fitted bounds and the TextView sets its
 * text again. Until then the placeholder draws nothing and drops alpha and colour-filter changes;
 * afterwards it passes them to the picture.
 */
package app.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest

/**
 * Loads the <img> pictures of HTML shown in textView. Each picture keeps its own size, narrowed
 * to the view's width when wider, and the text is laid out again once it arrives.
 */
class HtmlImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = PlaceholderDrawable()
        if (source.isNullOrEmpty()) return holder
        val context = textView.context
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(source).target { image ->
                holder.setImage(image, maxWidth())
                // Setting the same text again makes the view measure and draw its spans anew, so
                // the placeholder's new bounds and picture are used.
                textView.text = textView.text
            }.build()
        )
        return holder
    }

    private fun maxWidth(): Int = textView.width - textView.paddingLeft - textView.paddingRight

    private class PlaceholderDrawable : Drawable() {
        private var image: Drawable? = null

        fun setImage(drawable: Drawable, maxWidth: Int) {
            // Intrinsic sizes are -1 for drawables without one; clamping to 1 keeps the scaling
            // below from dividing by zero.
            var width = drawable.intrinsicWidth.coerceAtLeast(1)
            var height = drawable.intrinsicHeight.coerceAtLeast(1)
            // Only a positive maxWidth below the picture width shrinks it, keeping the aspect
            // ratio: 600x400 into 300 gives 300x200 (400*300/600, truncated). Before layout the
            // width is 0, so the native size stays.
            if (maxWidth in 1 until width) {
                height = height * maxWidth / width
                width = maxWidth
            }
            drawable.setBounds(0, 0, width, height)
            setBounds(0, 0, width, height)
            image = drawable
        }

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            image?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            image?.colorFilter = colorFilter
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
