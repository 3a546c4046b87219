package app.ui.image

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import app.util.PriceFormatter
import java.util.WeakHashMap

private const val ALI_SANS_BLACK_FONT = "fonts/AliSans_Black.ttf"

/** fitTextToWidth shrinks the text no further than this. */
private const val MIN_FIT_TEXT_SIZE_SP = 8f

private const val SHAKE_DURATION_MS = 600L

private val typefaces = HashMap<String, Typeface>()

/** The text size each view had before fitTextToWidth first shrank it. */
private val fitBaseSizes = WeakHashMap<TextView, Float>()

/** A font from the app's assets, loaded once; null when the asset is missing. */
internal fun assetTypeface(context: Context, path: String): Typeface? = synchronized(typefaces) {
    typefaces[path] ?: runCatching { Typeface.createFromAsset(context.assets, path) }.getOrNull()
        ?.also { typefaces[path] = it }
}

fun TextView.setAliSansBlackTypeface(enable: Boolean) {
    if (enable) {
        assetTypeface(context, ALI_SANS_BLACK_FONT)?.let { typeface = it }
    } else {
        typeface = Typeface.DEFAULT
    }
}

fun TextView.setHtmlText(html: String?, imageGetter: Html.ImageGetter?) {
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
}

/** Hidden views keep their space, so the views around them do not move. */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Shows value on one line, at the view's first text size or smaller, until it fits the view's
 * width. The fit is worked out at the view's next layout, when its width is known.
 */
fun TextView.fitTextToWidth(value: String) {
    text = value
    val baseSize = fitBaseSizes.getOrPut(this) { textSize }
    doOnLayout {
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return@doOnLayout
        val minSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, MIN_FIT_TEXT_SIZE_SP, resources.displayMetrics
        )
        var size = baseSize
        val measurePaint = TextPaint(paint)
        measurePaint.textSize = size
        while (size > minSize && measurePaint.measureText(value) > available) {
            size -= 1f
            measurePaint.textSize = size
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}

/** Wobbles the view side to side, then calls onEnd. */
fun View.playShakeAnimation(onEnd: () -> Unit) {
    ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -12f, 12f, -8f, 8f, -4f, 4f, 0f).apply {
        duration = SHAKE_DURATION_MS
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        start()
    }
}

fun String.formatPrice(): String = PriceFormatter.formatPrice(this)

/** Sets the top margin, when the view's layout params take margins. */
fun View.setMarginTop(top: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = top
        layoutParams = it
    }
}
