package app.analytics

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.api.RouterManager
import app.api.buildUrl
import com.alibaba.fastjson.JSON
import com.zalrotia.mysterytiantianbox.bean.LinkInfo

/**
 * Builds the config texts that carry links. Such a text is a JSON array of LinkInfo segments:
 * content is the text shown, link (optional) the route or web address a tap opens. Text that is
 * not such an array is shown as it is. The TextView needs LinkMovementMethod for the taps.
 */
object TextHelper {
    private const val TAG_DETAIL_CENTER = "detailCenterText"

    /**
     * A segment tagged "detailCenterText" shows detailCenterText instead of its own content when
     * one is given.
     */
    fun buildLinkText(
        context: Context,
        json: String?,
        detailCenterText: String? = null
    ): CharSequence {
        val segments = parse(json) ?: return json ?: ""
        val builder = SpannableStringBuilder()
        segments.forEach { segment ->
            val text = if (segment.tag == TAG_DETAIL_CENTER && !detailCenterText.isNullOrEmpty()) {
                detailCenterText
            } else {
                segment.content ?: ""
            }
            val start = builder.length
            builder.append(text)
            val link = segment.link
            if (!link.isNullOrEmpty()) {
                builder.setSpan(LinkSpan(link), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    /**
     * As buildLinkText, with the linked segments in colorRes at textSizeSp. A tap on one opens
     * its link, if any, and then runs onClick.
     */
    fun createHighlightText(
        context: Context,
        json: String?,
        @ColorRes colorRes: Int,
        textSizeSp: Int,
        onClick: () -> Unit
    ): CharSequence {
        val segments = parse(json) ?: return json ?: ""
        val color = ContextCompat.getColor(context, colorRes)
        val builder = SpannableStringBuilder()
        segments.forEach { segment ->
            val start = builder.length
            builder.append(segment.content ?: "")
            val end = builder.length
            val link = segment.link ?: return@forEach
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(textSizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : LinkSpan(link) {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    if (link.isNotEmpty()) super.onClick(widget)
                    onClick()
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private fun parse(json: String?): List<LinkInfo>? {
        if (json.isNullOrBlank() || !json.trimStart().startsWith("[")) return null
        return try {
            JSON.parseArray(json, LinkInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private open class LinkSpan(private val link: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (link.startsWith("http")) {
                RouterManager.route("/app/WebActivity".buildUrl(mapOf("url" to link)))
            } else {
                RouterManager.route(link)
            }
        }
    }
}
