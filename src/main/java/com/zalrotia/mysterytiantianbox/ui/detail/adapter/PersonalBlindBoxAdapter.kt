/*
 * Binds blind-box list records into two row layouts, type 1 and type 2, for a load-more list. It
 * fills the cover, thumbnails, HTML titles, prices and a countdown, and turns row taps into
 * analytics events followed by a route. convert first sets the recent-open badge, then dispatches
 * by item type to bindSingleItem or bindDoubleItem; both share bindCountdown and the same tap
 * logic. Title taps are replayed as row taps. Countdown jobs are kept in the countdown container's
 * tag so a rebound row cancels its old timer, and they run in scope, which must be assigned before
 * any row with a visible countdown is bound.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.databinding.ListItemBlindboxDoubleBinding
import com.zalrotia.mysterytiantianbox.databinding.ListItemBlindboxSingleBinding
import com.mivifen.morebox.R
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.utils.Utils
import com.xy.track.ui.IBasePoint
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils

import com.chad.library.adapter.base.module.LoadMoreModule
import app.api.AppConfig
import app.api.RouterManager
import app.analytics.AppLogger
import app.analytics.ClickTracker
import app.analytics.EventReporter
import app.analytics.TimeUtils
import app.ui.image.loadImageWithOptions
import app.ui.image.loadWebpDelayed
import app.utils.HtmlImageGetter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Rows are built from BlindBoxListItemBean.Record, and the layout for each row follows the
 * record's itemType among the types registered in init.
 */
class PersonalBlindBoxAdapter() :
    BaseMultiItemQuickAdapter<BlindBoxListItemBean.Record, BaseViewHolder>(), LoadMoreModule {
    /**
     * Maps type 1 to the single layout and type 2 to the double layout; convert binds content only
     * for these same two values.
     */
    init {
        addItemType(1, R.layout.list_item_blindbox_single)
        addItemType(2, R.layout.list_item_blindbox_double)
    }

    /**
     * Scope that countdown jobs run in; as a lateinit property it must be set before bindCountdown
     * reaches a record whose countdown is on, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    /**
     * Fills a type-1 row. Most record-dependent views are set in both branches of each check,
     * because the holder's views may still carry another record's state.
     */
    fun bindSingleItem(holder: BaseViewHolder, item: BlindBoxListItemBean.Record) {
        // DataBindingUtil.bind returns null when the view is not a data-binding layout; in that
        // case nothing in the row is updated.
        DataBindingUtil.bind<ListItemBlindboxSingleBinding>(holder.itemView)?.let { binding ->
            if (item.blindBoxBasic?.goodsType == 2) {
                // goodsType 2 hides the static image and shows an animated WebP of the main image;
                // every other type, including null, shows the static image and hides the WebP
                // view.
                binding.imgShowImage.visibility = View.GONE
                binding.blindBoxOperation.visibility = View.VISIBLE
                binding.blindBoxOperation.loadWebpDelayed(
                    item.blindBoxBasic?.mainImage, placeholder = -1
                )
            } else {
                binding.imgShowImage.visibility = View.VISIBLE
                binding.blindBoxOperation.visibility = View.GONE
            }
            // Five thumbnail slots: URLs at index five or above are skipped, and when the list is
            // shorter the remaining slots keep whatever they last showed.
            val listImage = listOf(
                binding.img1,
                binding.img2,
                binding.img3,
                binding.img4,
                binding.img5
            )

            item.blindBoxData?.let {
                it.imageList?.let { list ->
                    list.forEachIndexed { index, imageUrl ->
                        if (index >= 0 && index < listImage.size) {
                            // Thumbnails and cover use an 8dp corner radius converted to pixels.
                            listImage[index].loadImageWithOptions(
                                imageUrl,
                                cornerRadius = ResourceUtils.dp2px(8f)
                            )
                        }
                    }
                }
            }
            //倒计时
            bindCountdown(
                item,
                binding.tvTimeLimit,
                binding.tvDay,
                binding.tvHour,
                binding.tvMin,
                binding.tvSec
            )

            val imgRightIcon = binding.imgRightIcon
            // Hidden first so a rebound row does not keep a previous record's corner label; shown
            // again only when the record has a label image URL.
            imgRightIcon.visibility = View.GONE
            item.activityPropertyVO?.lableImageUrl?.let {
                imgRightIcon.visibility = View.VISIBLE
                imgRightIcon.loadWebpDelayed(it, placeholder = -1)
            }

            // 加载封面图片
            binding.imgIcon.loadImageWithOptions(
                item.blindBoxBasic?.mainImage,
                cornerRadius = ResourceUtils.dp2px(8f)
            )

            // 设置销量
            binding.tvSales.text = item.blindBoxData?.totalSalesVolumeStr

            // Collects one img tag per label that has an image URL, each followed by two spaces.
            // The same builder is reused below, so the main title starts with these label images.
            val strTitleLabel = StringBuilder()

            item.blindBoxData?.labelList?.forEach { label ->
                label.labelImageUrl?.apply {
                    strTitleLabel.append("<img src=\"${this}\"/>")
                    if (strTitleLabel.isNotEmpty()) {
                        strTitleLabel.append("  ")
                    }
                }
            }
            // The line break puts the label images on their own line above the name in tvTitle,
            // which receives this builder after the name is appended.
            if (strTitleLabel.isNotEmpty()) {
                strTitleLabel.append("<br/>")
            }
            // 设置标题
            binding.root.findViewById<HtmlTextView>(R.id.tv_title_label)?.apply {
                setHtml(strTitleLabel.toString(), HtmlImageGetter(this))
            }
            // Visibility is changed only when the config flag is on: a null label list shows the
            // view, an empty list hides it, and any labels show it. With the flag off, the view
            // keeps its layout or previous state.
            if (AppConfig.isLabelVisible()) {
                val visible = item.blindBoxData?.labelList?.let {
                    if (it.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } ?: run {
                    View.VISIBLE
                }
                binding.root.findViewById<HtmlTextView>(R.id.tv_title_label)?.visibility = visible
            }

            val singleLine: Int

            // Two lines for the name alone, three when labels exist, leaving room for the label
            // row that sits before the break.
            if (item.blindBoxData?.labelList.isNullOrEmpty()) {
                singleLine = 2
            } else {
                singleLine = 3
            }

            // 设置最大行数
            binding.tvTitle.maxLines = singleLine

            // tvTitle ends up as label images, a break, the trimmed name and, for a non-blank
            // description, a separator plus the trimmed description. For example, name "Box" and
            // description " Cats " give "Box | Cats" after the labels.
            strTitleLabel.append(item.blindBoxBasic?.name?.trim())
            item.blindBoxBasic?.description?.let {
                if (!it.isBlank()) {
                    strTitleLabel.append(" | ")
                    strTitleLabel.append(item.blindBoxBasic?.description?.trim() ?: " ")
                }
            }
            binding.tvTitle.setHtml(strTitleLabel.toString(), HtmlImageGetter(binding.tvTitle))
            // Title taps are forwarded to the row so they report and route the same way as a tap
            // elsewhere on the row.
            binding.tvTitle.setOnClickListener { v -> this.clickSingleTop(holder, v) }

            // 加载标题二内容
            val title1 = StringBuilder()
            // The second title starts with the separator before the untrimmed name, so it reads "
            // | Box | Cats" for the example above.
            title1.append(" | ")
            title1.append(item.blindBoxBasic?.name)
            item.blindBoxBasic?.description?.let {
                if (!it.isBlank()) {
                    title1.append(" | ")
                    title1.append(item.blindBoxBasic?.description?.trim() ?: " ")
                }
            }

            binding.root.findViewById<HtmlTextView>(R.id.tv_title1)?.apply {
                setHtml(title1.toString(), HtmlImageGetter(this))
            }
            binding.root.findViewById<HtmlTextView>(R.id.tv_title1)?.setOnClickListener { v ->
                this.clickSingleTitle(holder, v)
            }

            // run provides the label for return@run, which ends the whole strike-price block early
            // once a type-1 price has been shown.
            run {
                // Any exception while filling these views falls back to hiding both strike-price
                // views and clearing the symbol text.
                try {
                    //划线盒子价格
                    if (item.activityPropertyVO?.showOriginalPrice == 1) {
                        // 显示开关
                        binding.tvStrikePrice.visibility = View.VISIBLE
                        binding.tvSymbol.visibility = View.VISIBLE
                        // 实际划线价格
                        binding.tvStrikePrice.text = item.blindBoxData?.deductionAmount
                        // 原价
                        if (item.blindBoxData?.currencyType == 1) {
                            // Currency type 1 shows linyPrice only when it parses to a number
                            // above zero. "0", null or unparsable text counts as 0.0 and falls
                            // through; because the type is not 2, the symbol text is then cleared.
                            val value = item.blindBoxData?.linyPrice
                            if ((value?.toDoubleOrNull() ?: 0.0) > 0.0) {
                                binding.tvSymbol.text = item.blindBoxData?.linyPrice
                                return@run
                            }
                        }

                        //能量的划线
                        if (item.blindBoxData?.currencyType == 2) {
                            // Currency type 2 applies the same positive-number test to
                            // linyPriceShow. For example, "3.50" is shown and "0.00" clears the
                            // text; any other currency type clears it.
                            val value = item.blindBoxData?.linyPriceShow
                            if ((value?.toDoubleOrNull() ?: 0.0) > 0.0) {
                                binding.tvSymbol.text = item.blindBoxData?.linyPriceShow

                            } else {
                                binding.tvSymbol.text = ""
                            }
                        } else {
                            binding.tvSymbol.text = ""
                        }

                    } else {
                        // 不显示
                        binding.tvStrikePrice.visibility = View.GONE
                        // The text is cleared as well as hidden, so the view holds no stale price
                        // if a later bind makes it visible again.
                        binding.tvSymbol.text = ""
                        binding.tvSymbol.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    binding.tvStrikePrice.visibility = View.GONE
                    binding.tvSymbol.text = ""
                    binding.tvSymbol.visibility = View.GONE
                }
            }

            // 设置价格范围
            binding.tvBoxPriceSymbol.text =
                "${item.blindBoxData?.minPrice}～${item.blindBoxData?.maxPrice}元"

            // 设置价格（根据货币类型）
            binding.tvPrice.text = if (item.blindBoxData?.currencyType == 1) {
                // Currency type 1 shows salePrice with tvFly; every other type, including null,
                // shows energyAmountShow with tvPriceSymbol. The visibility changes run inside the
                // branch before its last expression becomes the text.
                binding.tvPriceSymbol.visibility = View.GONE
                binding.tvFly.visibility = View.VISIBLE
                item.blindBoxData?.salePrice
            } else {
                binding.tvFly.visibility = View.GONE
                binding.tvPriceSymbol.visibility = View.VISIBLE
                item.blindBoxData?.energyAmountShow
            }

            // 设置点击事件
            holder.itemView.setSingleClick {
                // Page and widget names for analytics start from the home defaults and are refined
                // from whichever activity is current at tap time.
                var pageName = "盲盒首页"
                var widgName = "HomeFragment"
                with(ActivityManager.currentActivity) {
                    if (this is FragmentActivity) {
                        widgName = Utils.getSimpleName(this) ?: ""
                        // Inside MainActivity the widget name comes from MyApplication.oaid.
                        // "HomeFragment" keeps the home name, and "BoxOrderRealDetailFragment"
                        // maps to "BoxOrderDetailFragment" with the other page name. Any other
                        // value leaves widgName as "MainActivity".
                        if (widgName == "MainActivity") {
                            if (MyApplication.oaid == "HomeFragment") {
                                widgName = "HomeFragment"
                            }
                            if (MyApplication.oaid == "BoxOrderRealDetailFragment") {
                                widgName = "BoxOrderDetailFragment"
                                pageName = "仓库"
                            }
                        } else if (this is IBasePoint) {
                            // Only a FragmentActivity other than MainActivity that implements
                            // IBasePoint supplies its own page name. A current activity that is
                            // not a FragmentActivity leaves both defaults.
                            pageName = this.getPageName()
                        }
                    }
                }

                // goodsType 2 reports a list event. It also reports a box event when the link
                // contains the detail-activity path and carries an id query parameter; for
                // example, a link ending in /app/BlindBoxDetailActivity?id=42 reports id 42.
                if (item.blindBoxBasic?.goodsType == 2) {
                    EventReporter.reportBoxList(
                        pageName,
                        widgName,
                        holder.adapterPosition.toString(),
                        item.blindBoxBasic?.id.toString(),
                        item.blindBoxBasic?.name,
                        item.blindBoxBasic?.linkUrl
                    )
                    item.blindBoxBasic?.linkUrl?.let {
                        if (it.contains("/app/BlindBoxDetailActivity")) {
                            Uri.parse(it).getQueryParameter("id")?.let { id ->
                                EventReporter.reportBox(
                                    pageName,
                                    widgName,
                                    id,
                                    item.itemId
                                )
                            }
                        }
                    }

                } else {
                    // Other goods types report a detail event. The literal "1" marks this single
                    // layout, where the double layout passes "2". Position is the adapter position
                    // read when the tap happens.
                    EventReporter.reportBoxDetail(
                        pageName,
                        widgName,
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
                }
                // The route is the link URL with menuId and labelType appended using "&", so the
                // link is expected to already carry a query. For example, "x?id=5" with category 7
                // and label type "a" becomes "x?id=5&menuId=7&labelType=a".
                RouterManager.route("${item.blindBoxBasic?.linkUrl}&menuId=${item.categoryId}&labelType=${item.labelType}")
            }

            // 立即执行绑定
            binding.executePendingBindings()
        }
    }


    /**
     * Fills a type-2 row with the same steps as bindSingleItem, except for these differences: no
     * thumbnail strip, no break after the label images, no maxLines change, an untrimmed name, the
     * price range written to tv_tip_r, "2" in the detail event and no executePendingBindings call.
     */
    fun bindDoubleItem(holder: BaseViewHolder, item: BlindBoxListItemBean.Record) {
        DataBindingUtil.bind<ListItemBlindboxDoubleBinding>(holder.itemView)?.let { binding ->
            // 设置图标类型
            if (item.blindBoxBasic?.goodsType == 2) {
                binding.imgShowImageDouble.visibility = View.GONE
                binding.blindBoxOperation.visibility = View.VISIBLE
                binding.blindBoxOperation.loadWebpDelayed(
                    item.blindBoxBasic?.mainImage, placeholder = -1
                )
            } else {
                binding.imgShowImageDouble.visibility = View.VISIBLE
                binding.blindBoxOperation.visibility = View.GONE
            }

            //倒计时
            bindCountdown(
                item,
                binding.tvTimeLimit,
                binding.tvDay,
                binding.tvHour,
                binding.tvMin,
                binding.tvSec
            )

            val imgRightIcon = binding.imgRightIcon
            // Reset before the optional corner label image, as in the single row.
            imgRightIcon.visibility = View.GONE
            item.activityPropertyVO?.lableImageUrl?.let {
                imgRightIcon.visibility = View.VISIBLE
                imgRightIcon.loadWebpDelayed(it, -1)
            }

            // 加载封面图片
            binding.imgIcon.loadImageWithOptions(
                item.blindBoxBasic?.mainImage,
                cornerRadius = ResourceUtils.dp2px(8f)
            )

            // 设置销量
            binding.tvSalesDouble.text = item.blindBoxData?.totalSalesVolumeStr

            val strTitleLabel = StringBuilder()

            // Same label img tags as the single row, each followed by two spaces.
            item.blindBoxData?.labelList?.forEach { label ->
                label.labelImageUrl?.apply {
                    strTitleLabel.append("<img src=\"${this}\"/>")
                    if (strTitleLabel.isNotEmpty()) {
                        strTitleLabel.append("  ")
                    }
                }
            }

            // 设置标题
            binding.root.findViewById<HtmlTextView>(R.id.tv_title_label)?.apply {
                setHtml(strTitleLabel.toString(), HtmlImageGetter(this))
            }

            // Same config-gated rule: a null list shows the label view, an empty list hides it.
            if (AppConfig.isLabelVisible()) {
                val visible = item.blindBoxData?.labelList?.let {
                    if (it.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } ?: run {
                    View.VISIBLE
                }
                binding.root.findViewById<HtmlTextView>(R.id.tv_title_label)?.visibility = visible
            }

            // No break is added here, so in tvTitleDouble the name follows the label images
            // directly.
            strTitleLabel.append(item.blindBoxBasic?.name)
            item.blindBoxBasic?.description?.let {
                if (!it.isBlank()) {
                    strTitleLabel.append(" | ")
                    strTitleLabel.append(item.blindBoxBasic?.description?.trim() ?: " ")
                }
            }

            binding.tvTitleDouble.setHtml(strTitleLabel.toString(), HtmlImageGetter(binding.tvTitleDouble))
            binding.tvTitleDouble.setOnClickListener { v -> this.clickDoubleTop(holder, v) }


            // 加载标题二内容
            val title1 = StringBuilder()
            title1.append(" | ")
            title1.append(item.blindBoxBasic?.name)
            item.blindBoxBasic?.description?.let {
                if (!it.isBlank()) {
                    title1.append(" | ")
                    title1.append(item.blindBoxBasic?.description?.trim() ?: " ")
                }
            }

            binding.root.findViewById<HtmlTextView>(R.id.tv_title1)?.apply {
                setHtml(title1.toString(), HtmlImageGetter(this))
            }
            binding.root.findViewById<HtmlTextView>(R.id.tv_title1)?.setOnClickListener { v ->
                this.clickDoubleTitle(holder, v)
            }

            // 设置价格范围
            binding.root.findViewById<TextView>(R.id.tv_tip_r)?.text =
                "${item.blindBoxData?.minPrice}～${item.blindBoxData?.maxPrice}元"

            // Same strike-price rules and early exit as the single row, applied to the
            // double-layout views.
            run {
                try {
                    //划线盒子价格
                    if (item.activityPropertyVO?.showOriginalPrice == 1) {
                        // 显示开关
                        binding.tvStrikePriceDouble.visibility = View.VISIBLE
                        binding.tvSymbolDouble.visibility = View.VISIBLE
                        // 实际划线价格
                        binding.tvStrikePriceDouble.text = item.blindBoxData?.deductionAmount
                        // 原价
                        if (item.blindBoxData?.currencyType == 1) {
                            val value = item.blindBoxData?.linyPrice
                            if ((value?.toDoubleOrNull() ?: 0.0) > 0.0) {
                                binding.tvSymbolDouble.text = item.blindBoxData?.linyPrice
                                return@run
                            }
                        }

                        //能量的划线
                        if (item.blindBoxData?.currencyType == 2) {
                            val value = item.blindBoxData?.linyPriceShow
                            if ((value?.toDoubleOrNull() ?: 0.0) > 0.0) {
                                binding.tvSymbolDouble.text = item.blindBoxData?.linyPriceShow
                            } else {
                                binding.tvSymbolDouble.text = ""
                            }
                        } else {
                            binding.tvSymbolDouble.text = ""
                        }

                    } else {
                        // 不显示
                        binding.tvStrikePriceDouble.visibility = View.GONE
                        binding.tvSymbolDouble.text = ""
                        binding.tvSymbolDouble.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    binding.tvStrikePriceDouble.visibility = View.GONE
                    binding.tvSymbolDouble.text = ""
                    binding.tvSymbolDouble.visibility = View.GONE
                }
            }

            // 设置价格（根据货币类型）
            binding.tvPriceDouble.text = if (item.blindBoxData?.currencyType == 1) {
                binding.tvPriceSymbolDouble.visibility = View.GONE
                binding.tvFlyDouble.visibility = View.VISIBLE
                item.blindBoxData?.salePrice
            } else {
                binding.tvFlyDouble.visibility = View.GONE
                binding.tvPriceSymbolDouble.visibility = View.VISIBLE
                item.blindBoxData?.energyAmountShow
            }

            // 设置点击事件
            holder.itemView.setSingleClick {
                var pageName = "盲盒首页"
                var widgName = "HomeFragment"
                with(ActivityManager.currentActivity) {
                    if (this is FragmentActivity) {
                        widgName = Utils.getSimpleName(this) ?: ""
                        if (widgName == "MainActivity") {
                            if (MyApplication.oaid == "HomeFragment") {
                                widgName = "HomeFragment"
                            }
                            if (MyApplication.oaid == "BoxOrderRealDetailFragment") {
                                widgName = "BoxOrderDetailFragment"
                                pageName = "仓库"
                            }
                        } else if (this is IBasePoint) {
                            pageName = this.getPageName()
                        }
                    }
                }

                if (item.blindBoxBasic?.goodsType == 2) {
                    EventReporter.reportBoxList(
                        pageName,
                        widgName,
                        holder.adapterPosition.toString(),
                        item.blindBoxBasic?.id.toString(),
                        item.blindBoxBasic?.name,
                        item.blindBoxBasic?.linkUrl
                    )
                    item.blindBoxBasic?.linkUrl?.let {
                        if (it.contains("/app/BlindBoxDetailActivity")) {
                            Uri.parse(it).getQueryParameter("id")?.let { id ->
                                EventReporter.reportBox(
                                    pageName,
                                    widgName,
                                    id,
                                    item.itemId
                                )
                            }
                        }
                    }

                } else {
                    // "2" here tells the detail event that the tap came from the double layout.
                    EventReporter.reportBoxDetail(
                        pageName,
                        widgName,
                        holder.adapterPosition.toString(),
                        item.blindBoxBasic?.id.toString(),
                        item.blindBoxData?.salePrice ?: "0",
                        item.activityPropertyVO?.boxType.toString(),
                        item.categoryId ?: "",
                        item.itemId,
                        item.blindBoxData?.currencyType.toString(),
                        "2",
                        item.labelType
                    )
                }
                // Same route construction as the single row: link URL plus menuId and labelType.
                RouterManager.route("${item.blindBoxBasic?.linkUrl}&menuId=${item.categoryId}&labelType=${item.labelType}")
            }
        }
    }

    /**
     * The four click helpers ignore the tapped view and replay a click on the row, so the row's
     * handler does the reporting and routing.
     */
    private fun clickSingleTop(holder: BaseViewHolder, v: View) {
        holder.itemView.performClick()
    }

    private fun clickSingleTitle(holder: BaseViewHolder, v: View) {
        holder.itemView.performClick()
    }

    private fun clickDoubleTop(holder: BaseViewHolder, v: View) {
        holder.itemView.performClick()
    }

    private fun clickDoubleTitle(holder: BaseViewHolder, v: View) {
        holder.itemView.performClick()
    }

    /**
     * Shows and starts the countdown in the given container, or hides it. The running Job is kept
     * in the container's tag. Any previous job is cancelled before a new one is stored, and again
     * when the countdown is switched off, so a rebound row does not keep a timer writing to its
     * text views.
     */
    fun bindCountdown(
        item: BlindBoxListItemBean.Record,
        binding: ConstraintLayout,
        tvDay: TextView,
        tvHour: TextView,
        tvMin: TextView,
        tvSec: TextView
    ) {
        AppLogger.logger.debug("bindViewTimer id=${item.blindBoxBasic?.id}")
        AppLogger.logger.debug("bindViewTimer showCountTimer=${item.activityPropertyVO?.showCountTimer}")
        // A null activityPropertyVO or showCountTimer counts as off.
        if (item.activityPropertyVO?.showCountTimer ?: false) {
            binding.visibility = View.VISIBLE
            val ctim = binding.tag as? Job
            ctim?.cancel()
            // The start value is whole seconds until activityEndTime, taken as epoch milliseconds;
            // for example, an end 90,500 ms away gives 90. onTick converts each value back to
            // milliseconds for formatting, and onFinish hides the container.
            binding.tag = TimeUtils.countDown(
                (item.activityPropertyVO?.activityEndTime!! - System.currentTimeMillis()) / 1000,
                onTick = {
                    val t = TimeUtils.formatCountDown(it * 1000)
                    val len = t.length
                    tvSec.text = t.substring(len - 2, len)
                    tvMin.text = t.substring(len - 7, len - 5)
                    tvHour.text = t.substring(len - 12, len - 10)
                    if (len == 12) {
                        //没有天 只显示时分秒
                        tvDay.visibility = View.GONE
                    } else {
                        // The formatted text is cut from its end: seconds are the last two
                        // characters, minutes end five from the end, and hours end ten from the
                        // end. A 12-character result has no day part. A 15-character one gives day
                        // text from characters 0 to 1, skips character 2, and takes hours from
                        // characters 3 to 4.
                        tvDay.visibility = View.VISIBLE
                        tvDay.text = t.substring(0, len - 13)
                    }
                },
                onFinish = {
                    binding.visibility = View.GONE
                }, scope
            )
        } else {
            (binding.tag as? Job)?.cancel()
            // Hidden after cancelling any job left from an earlier binding of this view.
            binding.visibility = View.GONE
        }
    }

    /**
     * Runs for each bound row: it sets the recent-open badge, then dispatches by itemType. Types
     * other than 1 and 2 get only the badge update.
     */
    override fun convert(holder: BaseViewHolder, item: BlindBoxListItemBean.Record) {
        // getViewOrNull skips layouts without the badge view. The badge shows for goodsType 1 when
        // ClickTracker reports the box id string as recently opened, and is hidden for every other
        // type so rebound rows clear it.
        if (item.blindBoxBasic?.goodsType == 1) {
            holder.getViewOrNull<View>(R.id.blindBoxRecentOpen)?.visibility =
                if (ClickTracker.isRecentOpen(item.blindBoxBasic?.id?.toString())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            holder.getViewOrNull<View>(R.id.blindBoxRecentOpen)?.visibility = View.GONE
        }
        when (item.itemType) {
            1 -> bindSingleItem(holder, item)
            2 -> bindDoubleItem(holder, item)
        }
    }
}
