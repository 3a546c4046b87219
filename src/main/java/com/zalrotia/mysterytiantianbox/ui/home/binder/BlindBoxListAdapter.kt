/*
 * Binds each box record to a row: goodsType picks a static or animated picture, five preview slots
 * take the first images, labels and name merge into one HTML title, and the price block depends on
 * currencyType and showOriginalPrice. A limited-time countdown runs as a coroutine Job kept in the
 * row's tag, and a tap reports the box with its position and opens its linkUrl.
 */
package com.zalrotia.mysterytiantianbox.ui.home.binder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.ClickTracker
import app.analytics.EventReporter
import app.analytics.TimeUtils
import app.api.RouterManager
import app.ui.image.loadImageWithOptions
import app.ui.image.loadWebpDelayed
import app.utils.HtmlImageGetter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.common.lifecycle.ActivityManager
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.databinding.ListItemBlindboxSingleBinding
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import kotlinx.coroutines.Job

/**
 * The box list of the home tabs, the warehouse and the order pages: one row per box with its
 * cover, previews, title, price and countdown. A tap reports the box and opens its link with the
 * list's menuId and labelType.
 */
class BlindBoxListAdapter :
    BaseAdapter<BlindBoxListItemBean.Record, ListItemBlindboxSingleBinding>(R.layout.list_item_blindbox_single),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ListItemBlindboxSingleBinding>,
        item: BlindBoxListItemBean.Record
    ) {
        val binding = holder.dataBinding ?: return
        val basic = item.blindBoxBasic
        val data = item.blindBoxData

        // Only goodsType 1 boxes opened recently show the recent badge.
        binding.blindBoxRecentOpen.visibility =
            if (basic?.goodsType == 1 && ClickTracker.isRecentOpen(basic.id?.toString())) View.VISIBLE else View.GONE
        // goodsType 2 swaps the static picture for the animated operation image.
        binding.imgShowImage.visibility = if (basic?.goodsType == 2) View.GONE else View.VISIBLE
        binding.blindBoxOperation.visibility = if (basic?.goodsType == 2) View.VISIBLE else View.GONE
        if (basic?.goodsType == 2) {
            binding.blindBoxOperation.loadWebpDelayed(basic.mainImage, placeholder = -1)
        }

        val previews = listOf(binding.img1, binding.img2, binding.img3, binding.img4, binding.img5)
        // Slots beyond the image list get a null URL, e.g. three images leave img4 and img5
        // without one.
        previews.forEachIndexed { index, view ->
            view.loadImageWithOptions(data?.imageList?.getOrNull(index), cornerRadius = ResourceUtils.dp2px(8f))
        }
        binding.imgIcon.loadImageWithOptions(basic?.mainImage, cornerRadius = ResourceUtils.dp2px(8f))

        // Reset first, since a recycled row may still show the previous item's label.
        binding.imgRightIcon.visibility = View.GONE
        item.activityPropertyVO?.lableImageUrl?.let {
            binding.imgRightIcon.visibility = View.VISIBLE
            binding.imgRightIcon.loadWebpDelayed(it, placeholder = -1)
        }

        bindCountdown(item, binding)

        binding.tvSales.text = data?.totalSalesVolumeStr

        // Example: two labels, name A and description B give two img tags, a line break, then A |
        // B.
        val title = StringBuilder()
        data?.labelList?.forEach { label ->
            label.labelImageUrl?.let { title.append("<img src=\"$it\"/>  ") }
        }
        if (title.isNotEmpty()) {
            title.append("<br/>")
        }
        // The label line takes a row of its own, so the title may use three lines instead of two.
        binding.tvTitle.maxLines = if (data?.labelList.isNullOrEmpty()) 2 else 3
        title.append(basic?.name?.trim())
        if (!basic?.description.isNullOrBlank()) {
            title.append(" | ").append(basic?.description?.trim())
        }
        binding.tvTitle.setHtml(title.toString(), HtmlImageGetter(binding.tvTitle))
        // Passes title taps on to the row, so they run its click handler too.
        binding.tvTitle.setOnClickListener { holder.itemView.performClick() }

        if (item.activityPropertyVO?.showOriginalPrice == 1) {
            binding.tvStrikePrice.visibility = View.VISIBLE
            binding.tvSymbol.visibility = View.VISIBLE
            binding.tvStrikePrice.text = data?.deductionAmount
            // The original price is chosen by currency and shown only above 0, so 0 or text that
            // is not a number leaves tvSymbol empty.
            val original = if (data?.currencyType == 1) data.linyPrice else data?.linyPriceShow
            binding.tvSymbol.text = if ((original?.toDoubleOrNull() ?: 0.0) > 0.0) original else ""
        } else {
            binding.tvStrikePrice.visibility = View.GONE
            binding.tvSymbol.text = ""
            binding.tvSymbol.visibility = View.GONE
        }

        if (data?.rate.isNullOrBlank()) {
            binding.tvRate.visibility = View.GONE
        } else {
            binding.tvRate.visibility = View.VISIBLE
            binding.tvRate.text = data?.rate
        }

        binding.tvBoxPriceSymbol.text = "${data?.minPrice}～${data?.maxPrice}元"
        // currencyType 1 shows salePrice beside tvFly; any other value shows energyAmountShow with
        // the price symbol.
        if (data?.currencyType == 1) {
            binding.tvPriceSymbol.visibility = View.GONE
            binding.tvFly.visibility = View.VISIBLE
            binding.tvPrice.text = data.salePrice
        } else {
            binding.tvFly.visibility = View.GONE
            binding.tvPriceSymbol.visibility = View.VISIBLE
            binding.tvPrice.text = data?.energyAmountShow
        }

        holder.itemView.setSingleClick {
            val activity = ActivityManager.currentActivity
            // A null current activity counts as the home page too, and the report then uses the
            // page name 盲盒首页.
            val pageCode = if (activity == null || activity is MainActivity) "HomeFragment" else activity.javaClass.simpleName
            EventReporter.reportBoxDetail(
                if (pageCode == "HomeFragment") "盲盒首页" else pageCode,
                pageCode,
                holder.adapterPosition.toString(),
                basic?.id.toString(),
                data?.salePrice ?: "0",
                item.activityPropertyVO?.boxType.toString(),
                item.categoryId ?: "",
                item.itemId,
                data?.currencyType.toString(),
                item.showType?.toString() ?: "1",
                item.labelType
            )
            // menuId and labelType are joined with &, so linkUrl is expected to carry its own
            // query string.
            RouterManager.route("${basic?.linkUrl}&menuId=${item.categoryId}&labelType=${item.labelType}")
        }
        binding.executePendingBindings()
    }

    /**
     * The row keeps its countdown Job in the container's tag, so a recycled row stops the previous
     * item's countdown first. The countdown runs in the scope of the list's screen.
     */
    private fun bindCountdown(item: BlindBoxListItemBean.Record, binding: ListItemBlindboxSingleBinding) {
        // The old Job is cancelled before any early return, so a row that gets no countdown also
        // stops the previous one.
        val container = binding.tvTimeLimit
        (container.tag as? Job)?.cancel()
        val endTime = item.activityPropertyVO?.activityEndTime
        // Without a lifecycle owner as context no countdown starts and the timer stays hidden.
        val scope = (context as? LifecycleOwner)?.lifecycleScope
        if (item.activityPropertyVO?.showCountTimer != true || endTime == null || scope == null) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        // The countdown takes whole seconds left, e.g. 90500 ms left gives 90, and each tick
        // multiplies back to ms for formatting. The text is cut from its end in five-character
        // steps, two shown and three skipped: seconds are the last two, minutes and hours sit five
        // and ten places earlier. A 12-character text has no day part; a longer one, say 15
        // characters, shows its first two as days.
        container.tag = TimeUtils.countDown((endTime - System.currentTimeMillis()) / 1000, onTick = {
            val t = TimeUtils.formatCountDown(it * 1000)
            val len = t.length
            binding.tvSec.text = t.substring(len - 2, len)
            binding.tvMin.text = t.substring(len - 7, len - 5)
            binding.tvHour.text = t.substring(len - 12, len - 10)
            if (len == 12) {
                binding.tvDay.visibility = View.GONE
            } else {
                binding.tvDay.visibility = View.VISIBLE
                binding.tvDay.text = t.substring(0, len - 13)
            }
        }, onFinish = {
            container.visibility = View.GONE
        }, scope = scope)
    }
}
