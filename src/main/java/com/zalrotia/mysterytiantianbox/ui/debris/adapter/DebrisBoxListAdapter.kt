/*
 * Binds each fragment-shop blind box record to one list row: preview images, an optional
 * countdown, HTML titles with label images, coupon and price fields, and a click that reports an
 * event and routes to the box link. The host calls convert for every bound row, and convert hands
 * the countdown views to startCountdown. Each row's countdown Job is kept in the countdown
 * container's tag, so rebinding a recycled row cancels the timer left by its previous item. The
 * coroutine scope passed in runs these timers.
 */
package com.zalrotia.mysterytiantianbox.ui.debris.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.databinding.ListItemBlindboxSingleBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import com.xy.common.config.GlobalConfig
import app.api.AppConfig
import app.api.RouterManager
import app.analytics.AppLogger
import app.analytics.EventReporter
import app.analytics.TimeUtils
import app.ui.image.loadRoundImageWithOptions
import app.ui.image.loadWebpDelayed
import app.ui.image.setDinTextViewTypeface
import app.utils.HtmlImageGetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * The scope passed to the constructor is handed to every countdown started by startCountdown.
 */
class DebrisBoxListAdapter(val lifecycleScope: CoroutineScope) :
    BaseAdapter<BlindBoxListItemBean.Record, ListItemBlindboxSingleBinding>(R.layout.list_item_blindbox_single) {

    /**
     * Shows and starts a timer only when showCountTimer is true; otherwise it cancels any timer on
     * this container and hides it.
     */
    fun startCountdown(
        it: BlindBoxListItemBean.Record,
        binding: ConstraintLayout,
        tvDay: TextView,
        tvHour: TextView,
        tvMin: TextView,
        tvSec: TextView
    ) {
        AppLogger.logger.debug("bindViewTimer id=" + it.blindBoxBasic?.id)
        AppLogger.logger.debug("bindViewTimer showCountTimer=" + it.activityPropertyVO?.showCountTimer)
        if (it.activityPropertyVO?.showCountTimer == true) {
            binding.setVisibility(View.VISIBLE)
            (binding.tag as? Job)?.cancel()
            // The remaining time is the end time minus the current time, in milliseconds, divided
            // by 1000; an end time 90,000 ms ahead gives 90. The tick callback multiplies its
            // value by 1000 again before formatting.
            val job = TimeUtils.countDown((it.activityPropertyVO?.activityEndTime!! - System.currentTimeMillis()) / 1000, {
                val formatted = TimeUtils.formatCountDown(it * 1000)
                // The fields are cut from the end of the formatted string. Seconds are the last
                // two characters, minutes are len-7 to len-5, and hours are len-12 to len-10. The
                // characters between them are skipped.
                val len = formatted.length
                tvSec.text = formatted.substring(len - 2, len)
                tvMin.text = formatted.substring(len - 7, len - 5)
                tvHour.text = formatted.substring(len - 12, len - 10)
                // A length of exactly 12 means nothing comes before the hours, so the day view is
                // hidden. A longer string shows everything before index len-13 as the day count.
                if (len == 12) {
                    tvDay.setVisibility(View.GONE)
                } else {
                    tvDay.setVisibility(View.VISIBLE)
                    tvDay.text = formatted.substring(0, len - 13)
                }
            }, {
                // When the countdown finishes, the whole timer container is hidden.
                binding.setVisibility(View.GONE)
            }, lifecycleScope)
            // Stores the new Job on the view so the next bind or the hide branch can cancel it.
            binding.tag = job
        } else {
            (binding.tag as? Job)?.cancel()
            binding.setVisibility(View.GONE)
        }
    }
    override fun convert(
        holder: BaseDataBindingHolder<ListItemBlindboxSingleBinding>,
        item: BlindBoxListItemBean.Record
    ) {
        val binding = holder.dataBinding ?: return
        // Resets both layouts on every bind, because recycled rows may carry another item's state.
        binding.layoutContent.visibility = View.VISIBLE
        binding.layoutSecondary.visibility = View.GONE
        val ivPreviews = mutableListOf(binding.img1, binding.img2, binding.img3, binding.img4, binding.img5)
        // Fills up to five preview slots by position. getOrNull passes null for a slot beyond the
        // image list, so a short list never throws.
        ivPreviews.forEachIndexed { index, view ->
            view.loadRoundImageWithOptions(item.blindBoxData?.imageList?.getOrNull(index), ResourceUtils.dp2px(8.0f))
        }

        this.startCountdown(item, binding.tvTimeLimit, binding.tvDay, binding.tvHour, binding.tvMin, binding.tvSec)

        item.activityPropertyVO?.lableImageUrl?.let {
            binding.imgRightIcon.loadWebpDelayed(it)
        }
        binding.imgIcon.loadRoundImageWithOptions(item.blindBoxBasic?.mainImage, ResourceUtils.dp2px(8.0f))

        binding.tvSales.setText(item.blindBoxData?.totalSalesVolumeStr)

        val sb = StringBuilder()
        // Builds one img tag per label that has a URL, each followed by two spaces. The same
        // builder is reused for the main title below.
        item.blindBoxData?.labelList?.forEach {
            val url = it.labelImageUrl
            if (url != null) {
                sb.append("<img src=\"${url}\"/>")
                if (sb.isNotEmpty()) {
                    sb.append("  ")
                }
            }
        }
        // The line break is added only when at least one label image was written, so the title
        // starts on the next line.
        if (sb.isNotEmpty()) {
            sb.append("<br/>")
        }
        val titleLabel = binding.root.findViewById<HtmlTextView>(R.id.tv_title_label)
        titleLabel?.let {
            it.setHtml(sb.toString(), HtmlImageGetter(it))
        }
        if (AppConfig.isVipMode() || GlobalConfig.isDev) {
            // A null label list counts as not empty here, so the label view stays visible in that
            // case. Outside VIP or dev mode its visibility is not changed at all.
            val isEmptyLabel = item.blindBoxData?.labelList?.isEmpty() ?: false
            if (isEmptyLabel) {
                titleLabel?.visibility = View.GONE
            } else {
                titleLabel?.visibility = View.VISIBLE
            }
        }


        // 拼接标题和描述
        val sbTitle = StringBuilder().apply {
            // This secondary title starts with a separator, then the name and, when present, the
            // trimmed description.
            append(" | ")
            append(item.blindBoxBasic?.name)
            if (!item.blindBoxBasic?.description.isNullOrBlank()) {
                append(" | ")
                append(item.blindBoxBasic?.description?.trim() ?: " ")
            }
        }
        binding.root.findViewById<HtmlTextView>(R.id.tv_title1)?.let {
            it.setHtml(sbTitle.toString(), HtmlImageGetter(it))
            // Forwards taps on the HTML view to the row, so the row click handler below runs.
            it.setOnClickListener {
                holder.itemView.performClick()
            }
        }


        // Allows one extra line when labels exist, because the label images take the first line of
        // tvTitle.
        if (item.blindBoxData?.labelList.isNullOrEmpty()) {
            binding.tvTitle.maxLines = 2
        } else {
            binding.tvTitle.maxLines = 3
        }
        // Continues the label HTML builder, so tvTitle shows the label images, then the trimmed
        // name and the optional description.
        sb.append(item.blindBoxBasic?.name?.trim())
        if (!item.blindBoxBasic?.description.isNullOrBlank()) {
            sb.append(" | ")
            sb.append(item.blindBoxBasic?.description?.trim() ?: " ")
        }
        sb.toString()
        binding.tvTitle.setHtml(sb.toString(), HtmlImageGetter(binding.tvTitle))
        binding.tvTitle.setSingleClick {
            holder.itemView.performClick()
        }
        val blindBoxPrice = item.blindBoxPrice
        if (blindBoxPrice != null) {
            val couponTags = blindBoxPrice.couponTags
            // Only the first coupon tag is shown, and only when its label text is non-empty.
            if (!couponTags.isNullOrEmpty() && !couponTags[0].tagLabel.isNullOrEmpty()) {
                binding.layoutCouponTag.visibility = View.VISIBLE
                binding.tvCouponTag.text = couponTags[0].tagLabel
            } else {
                binding.layoutCouponTag.visibility = View.GONE
            }
        }
        try {
            val type = item.blindBoxPrice?.type ?: 0
            // A price type above zero shows the alternate price in tvSymbol. It uses linyPrice for
            // currency 1 and linyPriceShow for currency 2, and only when the value parses to a
            // number above zero. For example, currency 1 with "12.5" shows 12.5, while "0" or
            // "abc" leaves the view empty.
            if (type > 0) {
                binding.tvStrikePrice.visibility = View.GONE
                binding.tvSymbol.visibility = View.VISIBLE
                binding.tvStrikePrice.text = item.blindBoxData?.deductionAmount
                if (item.blindBoxData?.currencyType == 1 && item.blindBoxData?.linyPrice?.toDoubleOrNull() ?: 0.0 > 0) {
                    binding.tvSymbol.text = item.blindBoxData?.linyPrice
                } else if (item.blindBoxData?.currencyType == 2 && item.blindBoxData?.linyPriceShow?.toDoubleOrNull() ?: 0.0 > 0) {
                    binding.tvSymbol.text = item.blindBoxData?.linyPriceShow
                } else {
                    binding.tvSymbol.text = ""
                }
            } else {
                binding.tvStrikePrice.visibility = View.GONE
                binding.tvSymbol.text = ""
                binding.tvSymbol.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception while filling the price views falls back to hiding both views and
            // clearing the text.
            binding.tvStrikePrice.visibility = View.GONE
            binding.tvSymbol.text = ""
            binding.tvSymbol.visibility = View.GONE
        }

        if (item.blindBoxData?.rate.isNullOrBlank()) {
            binding.tvRate.visibility = View.GONE
        } else {
            binding.tvRate.visibility = View.VISIBLE
            binding.tvRate.text = item.blindBoxData?.rate.toString()
        }


        // Shows the price range as minimum, a full-width tilde, maximum and the yuan sign, for
        // example "5～20元".
        binding.tvBoxPriceSymbol.text = "${item.blindBoxData?.minPrice}～${item.blindBoxData?.maxPrice}元"

        // Currency type 1 shows the sale price beside tvFly. Every other type shows the energy
        // amount beside the price symbol.
        if (item.blindBoxData?.currencyType == 1) {
            binding.tvPriceSymbol.visibility = View.GONE
            binding.tvFly.visibility = View.VISIBLE
            binding.tvPrice.text = item.blindBoxData?.salePrice
        } else {
            binding.tvFly.visibility = View.GONE
            binding.tvPriceSymbol.visibility = View.VISIBLE
            binding.tvPrice.text = item.blindBoxData?.energyAmountShow
        }
        binding.tvPrice.setDinTextViewTypeface(true)

        holder.itemView.setSingleClick {
            // itemId is set before the report so the event always carries "4".
            item.itemId = "4"
            EventReporter.reportBoxDetail(
                    "碎片商城",
                    "DebrisBoxListDialog",
                    holder.adapterPosition.toString(),
                    item.blindBoxBasic?.id.toString(),
                    item.blindBoxData?.salePrice ?: "0",
                    item.activityPropertyVO?.boxType.toString(),
                    item.categoryId ?: "",
                    item.itemId,
                    item.blindBoxData?.currencyType.toString(),
                    "1",
                    item.labelType
            )
            // Appends menuId and labelType to the box link, so link "x?id=1", category "7" and
            // label type "2" give "x?id=1&menuId=7&labelType=2".
            RouterManager.route(
                StringBuilder().apply {
                    append(item.blindBoxBasic?.linkUrl)
                    append("&menuId=")
                    append(item.categoryId)
                    append("&labelType=")
                    append(item.labelType
                    )
                }.toString()
            )
        }
        // Applies pending data-binding changes now, so the row is measured with this item's values
        // rather than on the next frame.
        binding.executePendingBindings()
    }
}
