/*
 * Renders the shortcut entry grid at a fixed item size. Each item shows an image plus an optional
 * corner mark, drawn either as text or as an image. The seen state of temporary marks lives in
 * AppPrefs cacheStore, keyed by the item's keyword and storing the mark id. convert reads that
 * entry, and a click writes it and calls notifyItemChanged so the rebind hides the mark.
 * applyCornerMarkLayout moves the mark depending on whether the list has more than three items. A
 * click also reports analytics, then either shows a tip or routes to the link.
 */
package com.zalrotia.mysterytiantianbox.ui.home.binder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter
import app.api.AppPrefs
import app.api.RouterManager
import app.ui.image.loadWebpDelayedDefault
import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ModuleBean
import com.zalrotia.mysterytiantianbox.databinding.ItemKingKongBinding
import com.zalrotia.mysterytiantianbox.ui.home.KingKongAreaDialog
import com.mivifen.morebox.R
import com.xy.track.ui.IPoint
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.dp
import com.xy.xframetiantianwork.extensions.idp
import kotlin.jvm.internal.Ref

/**
 * 金刚位适配器
 */
class KingKongAdapter(
    val width: Int,
    private val height: Int,
    data: MutableList<ModuleBean>?,
    private val lifecycleOwner: LifecycleOwner
) : BaseAdapter<ModuleBean, ItemKingKongBinding>(R.layout.item_king_kong, data) {

    /**
     * The page name and class name follow the same IPoint override as the banner adapter and are
     * passed to the click report.
     */
    var pageName = "盲盒首页"
        private set
    var pageClassName = "HomeFragment"
        private set

    init {
        if (lifecycleOwner is IPoint) {
            this.pageName = lifecycleOwner.getPageName()
            this.pageClassName = lifecycleOwner::class.java.simpleName
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemKingKongBinding>, item: ModuleBean) {
        // This flag records whether the cached id matches the current mark id. The click listener
        // created in this bind reads it. It stays false when there is no corner resource or the
        // cache read throws.
        val isCachedCornerMarkId = Ref.BooleanRef()

        // 设置宽度
        holder.itemView.layoutParams.width = width
        holder.itemView.layoutParams.height = height

        // 是否是多个
        val isMoreThreeDatas = data.size > 3

        // If the binding is null, the method returns before the click listener is set, so that
        // item gets no click handler.
        val binding = holder.dataBinding ?: return
        binding.apply {
            image.loadWebpDelayedDefault(item.imageUrl, -1)

            // Both mark views are reset on every bind because holders are recycled. Without the
            // reset, a previous item's mark would stay visible.
            tvMark.text = ""
            tvMark.visibility = View.INVISIBLE

            ivMark.visibility = View.INVISIBLE

            val it = item.kkCornerResourceVo
            if (it != null) {
                applyCornerMarkLayout(this, isMoreThreeDatas)

                // 处理角标消失问题
                try {
                    val keyword = item.keyword
                    val cachedId = keyword?.let { key ->
                        AppPrefs.instanceLazy.cacheStore
                            .readString(key)
                    } ?: ""
                    isCachedCornerMarkId.element = cachedId == it.id
                } catch (e: Exception) {
                }

                // permanent "0" means a temporary mark, and one that has already been seen stays
                // hidden. Types "2" and "3" render mark as text. Every other type loads mark as an
                // image, sized as a 6dp dot for type "1" and wrap_content otherwise.
                if (it.permanent == "0" && isCachedCornerMarkId.element) {
                    // 临时角标且之前已经点击过了,则不再显示
                } else if (it.type == "2" || it.type == "3") {
                    tvMark.visibility = View.VISIBLE
                    tvMark.text = it.mark
                    tvMark.setPadding(idp(3), idp(0.5f), idp(3), idp(0.5f))
                } else {
                    ivMark.visibility = View.VISIBLE
                    // 加载角标
                    ivMark.load(it.mark)
                    if (it.type == "1") {
                        ivMark.layoutParams.height = dp(6).toInt()
                        ivMark.layoutParams.width = dp(6).toInt()
                    } else {
                        ivMark.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        ivMark.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }

        holder.itemView.setOnClickListener {
            // Only a temporary mark that has not been seen writes its id. The rebind then reads
            // the match and hides the mark.
            if (item.kkCornerResourceVo?.permanent == "0" && !isCachedCornerMarkId.element) {
                // 记录该临时角标已经点击过了
                item.kkCornerResourceVo?.id?.let { id ->
                    item.keyword?.let { keyword ->
                        AppPrefs.instanceLazy.cacheStore.write(
                            keyword,
                            id
                        )
                    }
                }

                // 刷新角标显示
                notifyItemChanged(holder.adapterPosition)
            }

            // The report also carries the total item count.
            EventReporter.reportBoxKingKong(pageName, pageClassName, item, data.size)

            // A locked item with a tip is handled here: functionId "86" routes directly, and any
            // other id opens the dialog. Either way the generic route below is skipped, so "86"
            // routes only once. Unlocked items and locked items without a tip fall through to the
            // route.
            var showTooltip = false
            // 未授权、且有 tip 提示，进行tip提示
            if (item.unlocked != 1) {
                val helpPopupTip = item.helpPopupTip
                if (helpPopupTip != null) {
                    if (item.functionId == "86") {
                        RouterManager.route(item.linkUrl.orEmpty())
                    } else {
                        KingKongAreaDialog.newInstance(
                            helpPopupTip,
                            item.functionId
                        ).showWithOwner(null)
                    }

                    showTooltip = true
                }
            }

            if (!showTooltip) {
                RouterManager.route(item.linkUrl.orEmpty())
            }

        }
    }

    /**
     * 设置角标布局
     */
    fun applyCornerMarkLayout(
        binding: ItemKingKongBinding,
        isMoreThreeDatas: Boolean
    ) {
        // The container's current constraints are cloned, edited and applied back. With more than
        // three items, the END anchors are cleared and the text mark is pinned 4dp from the top,
        // with its start at width/2 plus 3dp. For example, a width of 200px at density 3 gives 100
        // + 9 = 109px. Otherwise the image mark's START is cleared and the text mark is pinned to
        // the top-end corner. The sizes set after applyTo are 12dp with 7sp text, or 15dp with 9sp
        // text.
        ConstraintSet().apply {
            clone(binding.container)
            if (isMoreThreeDatas) {
                clear(binding.ivMark.id, ConstraintSet.END)
                clear(binding.tvMark.id, ConstraintSet.END)
                connect(
                    binding.tvMark.id, ConstraintSet.TOP, binding.container.id, ConstraintSet.TOP, idp(4)
                )
                connect(
                    binding.tvMark.id,
                    ConstraintSet.START,
                    binding.container.id,
                    ConstraintSet.START,
                    width / 2 + idp(3)
                )
                applyTo(binding.container)
                binding.tvMark.minWidth = idp(12)
                binding.tvMark.layoutParams.height = idp(12)
                binding.tvMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f)
            } else {
                clear(binding.ivMark.id, ConstraintSet.START)
                connect(
                    binding.tvMark.id, ConstraintSet.TOP, binding.container.id, ConstraintSet.TOP
                )
                connect(
                    binding.tvMark.id, ConstraintSet.END, binding.container.id, ConstraintSet.END
                )
                applyTo(binding.container)
                binding.tvMark.layoutParams.height = idp(15)
                binding.tvMark.minWidth = idp(15)
                binding.tvMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            }
        }
    }


}
