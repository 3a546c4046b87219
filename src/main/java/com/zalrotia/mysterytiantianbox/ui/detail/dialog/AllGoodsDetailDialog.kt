/*
 * Shows a bottom-sheet dialog listing all goods of a box, with a row of type tabs above a grid of
 * goods, and keeps the two in sync. initView reads the "typeList" and "goodsList" parcelable
 * arguments, builds both adapters and writes a count line. It also attaches a scroll listener that
 * selects the tab matching the groupType of the goods at the edge being scrolled toward.
 * initListener uses the lateinit adapters created in initView, so it must run after it. Tab clicks
 * scroll the grid to the first goods of that group, and goods clicks route to the item's link.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean
import com.zalrotia.mysterytiantianbox.bean.GoodsBean
import com.zalrotia.mysterytiantianbox.databinding.DialogAllGoodsDetailBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemAllGoodsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.GoodsTypeAdapter
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import com.xy.xframetiantianwork.utils.ScreenUtil
import app.analytics.AppLogger
import app.analytics.ClickThrottle
import app.analytics.TextHelper
import app.api.AppConfig
import app.api.RouterManager
import app.api.SwitchConfig

class AllGoodsDetailDialog : MBBaseDialogFragment<DialogAllGoodsDetailBinding>() {

    override fun getLayoutId() = R.layout.dialog_all_goods_detail

    /**
     * The height is a fixed 588dp converted to pixels, whatever the screen size.
     */
    override fun getHeight(): Int = ScreenUtil.dip2px(requireContext(), 588f)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun cancelable(): Boolean = true

    override fun initView() {
        //设置顶部描述
        val lessorList =
            arguments?.getParcelableArrayList<BlindBoxTypeBean>("typeList")
        // Either list is null when its argument is missing. typeList drives the tabs and the count
        // line, and goodsList fills the grid.
        val goodsList = arguments?.getParcelableArrayList<GoodsBean>("goodsList")
        binding.hintText.text =
            TextHelper.buildLinkText(requireContext(), AppConfig.config.box_detail_top_text)

        //类型列表
        typeAdapter = GoodsTypeAdapter(lessorList)
        binding.rvType.adapter = typeAdapter

        // A switch value of 1 selects the single-column item layout and spanCount 1. Any other
        // value uses the two-column layout.
        val flowSwitch =
            SwitchConfig.Instance.getSwitchValue("goodsListSingle01") == 1

        //商品列表
        goodsAdapter =
            MSimpleMvvmAdapter(
                11,
                if (flowSwitch) R.layout.item_all_goods_single else R.layout.item_all_goods,
            )
        // 根据开关设置 spanCount
        (binding.rvGoods.layoutManager as GridLayoutManager).spanCount = if (flowSwitch) 1 else 2
        binding.rvGoods.adapter = goodsAdapter
        // size becomes the goods count of the first type group and is shown as the total.
        // removeNum is filled only from a type 1 group and stays 0 without one.
        var size = 0
        //商品描述
        var goodsRealType = ""
        var removeNum = 0
        // Without a type list, the goods grid is never filled, even if goodsList is present, and
        // size stays 0. Otherwise the tab grid gets one span per type, so all tabs share one row.
        if (!lessorList.isNullOrEmpty()) {
            binding.rvType.layoutManager = GridLayoutManager(context, lessorList.size)
            size = lessorList[0].goodsList.size
            goodsAdapter.setList(goodsList)
        }

        val des = StringBuilder()
        var lineIndex = 0
        lessorList?.forEach { lessor ->
            when (lessor.type) {
                1 -> {
                    // Worked example: a first group of 20 and a type 1 group of 5 give removeNum
                    // 15. If several type 1 groups exist, the last one wins.
                    removeNum = size - lessor.goodsList.size
                    des.append("【" + ResourceUtils.getStringResource(R.string.goods_level1) + "】概率" + lessor.rate + "%;")
                }

                2 -> {
                    if (goodsRealType.isNotEmpty()) {
                        goodsRealType += "/"
                    }
                    // Type 2 and type 3 names are joined with "/", in the order the groups appear.
                    goodsRealType += ResourceUtils.getStringResource(R.string.goods_level2)
                    des.append("【" + ResourceUtils.getStringResource(R.string.goods_level2) + "】概率" + lessor.rate + "%;")
                }

                3 -> {
                    if (goodsRealType.isNotEmpty()) {
                        goodsRealType += "/"
                    }
                    goodsRealType += ResourceUtils.getStringResource(R.string.goods_level3)
                    des.append("【" + ResourceUtils.getStringResource(R.string.goods_level3) + "】概率" + lessor.rate + "%;")
                }

                4 -> {
                    // Type 4 replaces any names collected so far, rather than appending to them.
                    goodsRealType = ResourceUtils.getStringResource(R.string.goods_level4)
                    des.append("【" + ResourceUtils.getStringResource(R.string.goods_level4) + "】概率" + lessor.rate + "%;")
                }
            }
            if (lessor.type == 1 || lessor.type == 2 || lessor.type == 3 || lessor.type == 4) {
                if (lineIndex % 2 == 1) {
                    des.append("\n")
                } else {
                    des.append(" ")
                }
                lineIndex++
            }
        }
        // With size 20, removeNum 15 and groups of types 2 and 3, this reads "共20款(15个", then the
        // level2 and level3 names joined by "/", then ")".
        binding.tvDes.text = "共" + size + "款(" + removeNum +
                "个" + goodsRealType + ")"

        binding.rvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Remembers the edge position already handled, so repeated callbacks on the same item
            // do nothing. Both scroll directions share this value.
            private var lastPosition = -1

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                val layoutManager = view.layoutManager ?: return
                // GridLayoutManager extends LinearLayoutManager, so the goods grid passes this
                // check.
                if (layoutManager !is LinearLayoutManager) return
                if (dy == 0) return // 没有滚动时不处理

                var focusedPosition = -1
                when (layoutManager) {
                    is LinearLayoutManager -> {
                        // 向下滚动时取最后可见项，向上滚动时取第一项
                        if (dy > 0) {
                            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                            if (lastPosition == lastVisibleItemPosition) return
                            lastPosition = lastVisibleItemPosition
                            focusedPosition = lastVisibleItemPosition
                            val goods = goodsAdapter.data[focusedPosition]
                            var typeIndex = -1
                            for ((index, item) in typeAdapter.data.withIndex()) {
                                if (item.type == goods.groupType) {
                                    typeIndex = index
                                    break
                                }
                            }
                            // If no tab has the goods' groupType, typeIndex stays -1 and is passed
                            // on unchanged.
                            typeAdapter.selectedPosition = typeIndex
                        } else {
                            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                            if (lastPosition == firstVisibleItemPosition) return
                            lastPosition = firstVisibleItemPosition
                            focusedPosition = firstVisibleItemPosition
                            // Reaching position 0 while scrolling up selects the first tab without
                            // looking at the goods' type.
                            if (focusedPosition != 0) {
                                val goods = goodsAdapter.data[focusedPosition]
                                var typeIndex = -1
                                for ((index, item) in typeAdapter.data.withIndex()) {
                                    if (item.type == goods.groupType) {
                                        typeIndex = index
                                        break
                                    }
                                }
                                typeAdapter.selectedPosition = typeIndex
                            } else {
                                typeAdapter.selectedPosition = 0
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initListener() {
        binding.btnClose.setSingleClick { dismissAllowingStateLoss() }

        // Clicks on tabs whose rate is the string "0" are ignored. Otherwise, the grid is matched
        // by the groupType of the tab's first goods, not by the tab's own type field.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            if (typeAdapter.getItem(position).rate == "0") return@setOnItemClickListener
            val item = typeAdapter.data[position]
            val goodsList = item.goodsList
            if (goodsList.isNullOrEmpty()) {
                logMessage("item.goodsList is null or empty")
                return@setOnItemClickListener
            }
            val groupType = item.goodsList.get(0).groupType
            val index = goodsAdapter.data.indexOfFirst { it.groupType == groupType }
            // indexOfFirst 未找到时返回 -1
            if (index < 0) {
                logMessage("全部中未找到此类型")
                return@setOnItemClickListener
            }
            val layoutManager = binding.rvGoods.layoutManager
            when (layoutManager) {
                is GridLayoutManager -> {
                    // An offset of 0 puts the found item at the top edge, whereas scrollToPosition
                    // would only bring it into view. With any other layout manager nothing
                    // scrolls, but the tab is still selected.
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }

            }
            typeAdapter.selectedPosition = position
        }

        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            if(ClickThrottle.isFastClick()) return@setOnItemClickListener
            // Rapid repeat taps are dropped by ClickThrottle, and goods without a linkUrl do
            // nothing.
            val goods = goodsAdapter.data[position]
            goods.linkUrl?.let { RouterManager.route(it) }
        }
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var goodsAdapter: MSimpleMvvmAdapter<GoodsBean, ItemAllGoodsBinding>

    lateinit var typeAdapter: GoodsTypeAdapter

    /**
     * Debug messages get an "@@" prefix.
     */
    fun logMessage(msg: String) {
        AppLogger.logger.debug("@@$msg")
    }
}
