package app.ui.image

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xy.xframetiantianwork.extensions.idp

// Binding adapters. The generated BindingImpl classes call these as static methods of
// ImageBindingKt with the view first; Kotlin code calls them as extensions.

private const val DIN_FONT = "fonts/DIN_Alternate_Bold.ttf"

/** The line type that strikes the text through, as on a list price next to the sale price. */
private const val LINE_TYPE_STRIKE = 1

/** A thin outline of the glyphs: the text looks medium rather than bold. */
private const val MEDIUM_STROKE_RATIO = 1f / 60f

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("backgroundRes")
fun View.setBackgroundRes(@DrawableRes resId: Int) {
    if (resId != 0) {
        setBackgroundResource(resId)
    }
}

@BindingAdapter("imageSelected")
fun View.bindImage(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("imageActivated")
fun View.bindImageFlag(activated: Boolean) {
    isActivated = activated
}

@BindingAdapter("bindText")
fun TextView.bindText(value: String?) {
    text = value
}

@BindingAdapter("textSelectable")
fun TextView.bindTextOption(selectable: Boolean) {
    setTextIsSelectable(selectable)
}

@BindingAdapter("boldText")
fun TextView.bindTextStyle(bold: Boolean) {
    typeface = Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("fakeBoldText")
fun TextView.setFakeBoldText(bold: Boolean) {
    paint.isFakeBoldText = bold
    invalidate()
}

@BindingAdapter("mediumBoldText")
fun TextView.setFakeBoldText2(medium: Boolean) {
    paint.style = if (medium) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
    paint.strokeWidth = if (medium) textSize * MEDIUM_STROKE_RATIO else 0f
    invalidate()
}

/**
 * Switches to the DIN digits font, or back to the default font. Without the font asset the text
 * keeps its current font.
 */
@BindingAdapter("dinTypeface")
fun TextView.setDinTextViewTypeface(enable: Boolean) {
    if (enable) {
        assetTypeface(context, DIN_FONT)?.let { typeface = it }
    } else {
        typeface = Typeface.DEFAULT
    }
}

@JvmName("setDinTextViewTypefaceOn")
fun setDinTextViewTypeface(view: TextView, enable: Boolean) = view.setDinTextViewTypeface(enable)

@BindingAdapter("lineType")
fun TextView.setLineType(type: Int) {
    paintFlags = if (type == LINE_TYPE_STRIKE) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(html: String?) {
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@JvmName("setHtmlTextOn")
fun setHtmlText(view: TextView, html: String?) = view.setHtmlText(html)

/** An id of 0 clears the image. */
@BindingAdapter("imageRes")
fun ImageView.loadImageRes(@DrawableRes resId: Int) {
    if (resId != 0) {
        setImageResource(resId)
    } else {
        setImageDrawable(null)
    }
}

/** A placeholder of 0 means none; it also shows when the load fails. */
@BindingAdapter("imageUrl", "placeholder")
fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int) {
    val request = glide()?.load(url) ?: return
    if (placeholder != 0) {
        request.placeholder(placeholder).error(placeholder).into(this)
    } else {
        request.into(this)
    }
}

/** As [loadImageWithPlaceholder], cut to a circle. */
@BindingAdapter("circleImageUrl", "placeholder")
fun ImageView.loadCircleImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int) {
    val request = glide()?.load(url)?.circleCrop() ?: return
    if (placeholder != 0) {
        request.placeholder(placeholder).error(placeholder).into(this)
    } else {
        request.into(this)
    }
}

/** radius is in dp; one at least half the view's size gives a circle. */
@BindingAdapter("roundImageUrl", "radius")
fun ImageView.loadRoundGlideImage(url: String?, radius: Int) {
    val request = glide()?.load(url) ?: return
    val radiusPx = radius.idp
    if (radiusPx > 0) {
        request.transform(CenterCrop(), RoundedCorners(radiusPx)).into(this)
    } else {
        request.centerCrop().into(this)
    }
}
