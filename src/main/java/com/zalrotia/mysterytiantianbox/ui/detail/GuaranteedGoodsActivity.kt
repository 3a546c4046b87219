/*
 * Shows a screen of guaranteed goods, with a row of category tabs above a grid of goods. Both
 * lists arrive as parcelable lists inside one bundle built by start. Scrolling the goods grid
 * moves the tab selection to the category of the item at the leading edge. Tapping a tab scrolls
 * the grid to that category's first item. Tapping a goods item routes its link, and a remote
 * switch value picks the goods layout and column count.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean
import com.zalrotia.mysterytiantianbox.bean.GoodsBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityGuaranteedGoodsBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemAllGoodsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.GoodsTypeAdapter
import com.mivifen.morebox.R
import app.analytics.AppLogger
import app.analytics.ClickThrottle
import app.api.RouterManager
import app.api.SwitchConfig

//保底商品
class GuaranteedGoodsActivity : MBBaseActivity<ActivityGuaranteedGoodsBinding, MBBaseViewModel>() {

    companion object {
        /**
         * Both lists go into a single bundle under "guaranteedData". initView reads them back with
         * the same three keys, so the keys here and there must stay in step.
         */
        fun start(context: Context, list: ArrayList<BlindBoxTypeBean>, list2: ArrayList<GoodsBean>) {
            val intent = Intent(context, GuaranteedGoodsActivity::class.java)
            val bundle = Bundle().apply {
                putParcelableArrayList("typeList", list)
                putParcelableArrayList("goodsList", list2)
            }
            intent.putExtra("guaranteedData", bundle)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int{return R.layout.activity_guaranteed_goods}



    override fun showTitleBar(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "保底商品"
    }

    lateinit var typeAdapter: GoodsTypeAdapter
    lateinit var goodsAdapter: MSimpleMvvmAdapter<GoodsBean, ItemAllGoodsBinding>

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("保底商品")
        val typeList = intent.getBundleExtra("guaranteedData")?.getParcelableArrayList<BlindBoxTypeBean>("typeList")
        val goodsList = intent.getBundleExtra("guaranteedData")?.getParcelableArrayList<GoodsBean>("goodsList")
        typeAdapter = GoodsTypeAdapter(typeList)
        binding.c.adapter = typeAdapter
        // A switch value of exactly 1 selects item_all_goods_single with one column. Any other
        // value selects item_all_goods with two columns.
        val enableSinglePage = (SwitchConfig.getSwitch("goodsListSingle01") == 1)
        goodsAdapter = MSimpleMvvmAdapter(11, if (enableSinglePage) R.layout.item_all_goods_single else R.layout.item_all_goods)

        // Goods are loaded only when the type list is non-empty, so an empty or missing type list
        // leaves the goods grid empty too. The tab grid gets one column per type, so 3 types give
        // 3 equal columns in a single row.
        if (!typeList.isNullOrEmpty()) {
            binding.c.layoutManager = GridLayoutManager(this, typeList.size)
            goodsAdapter.setList(goodsList)
        }

        // 在初始化 binding.b 的布局管理器时设置列数
        val spanCount = if (enableSinglePage) { 1 } else { 2 }
        (binding.b.layoutManager as GridLayoutManager).spanCount = spanCount
        binding.b.adapter = goodsAdapter
        // 滑动时选中当前可见商品所属的分类
        binding.b.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the edge position handled last, shared by both scroll directions, so repeated
            // scroll events at the same item skip the lookup.
            var lastPosition = -1

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    if (dy == 0) return
                    if (dy > 0) {
                        // Scrolling down follows the last visible item, and scrolling up follows
                        // the first visible one. indexOfFirst gives -1 when no tab's type matches
                        // the item's groupType, and that -1 becomes the selected position.
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        if (lastPosition == lastVisibleItem) return
                        lastPosition = lastVisibleItem
                        val data = goodsAdapter.data[lastVisibleItem]
                        typeAdapter.selectedPosition = typeAdapter.data.indexOfFirst { it.type == data.groupType }
                    } else {
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        if (lastPosition == firstVisibleItem) return
                        lastPosition = firstVisibleItem
                        // At the very top, the first tab is selected without looking up a
                        // category.
                        if (firstVisibleItem == 0) {
                            typeAdapter.selectedPosition = 0
                            return
                        }
                        val data = goodsAdapter.data[firstVisibleItem]
                        typeAdapter.selectedPosition = typeAdapter.data.indexOfFirst { it.type == data.groupType }
                    }
                }
            }
        })
        typeAdapter.setOnItemClickListener { _, _, position ->
            if (typeAdapter.getItem(position).rate == "0") return@setOnItemClickListener
            val goodsList = (typeAdapter.data[position]).goodsList
            if (goodsList.isNullOrEmpty()) {
                logDebug("item.goodsList is null or empty")
                return@setOnItemClickListener
            }
            // The category comes from the groupType of the tab's first goods item. The grid then
            // jumps to the first matching item in the full goods list, putting it at the top with
            // offset 0.
            val groupType = goodsList.first().groupType
            val itemIndex = goodsAdapter.data.indexOfFirst { it.groupType == groupType }
            if (itemIndex < 0) {
                logDebug("全部中未找到此类型")
                return@setOnItemClickListener
            }
            (binding.b.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(itemIndex, 0)
            // The tab is selected only after a successful jump; the earlier returns leave the
            // selection unchanged.
            typeAdapter.selectedPosition = position
        }

        goodsAdapter.setOnItemClickListener { _, _, position ->
            if (ClickThrottle.isFastClick()) return@setOnItemClickListener
            goodsAdapter.data[position].linkUrl?.let { RouterManager.route(it) }
        }
    }


    fun logDebug(msg: String) {
        // Messages are prefixed with "@@" before going to the shared debug logger.
        AppLogger.logger.debug("@@$msg")
    }
}
