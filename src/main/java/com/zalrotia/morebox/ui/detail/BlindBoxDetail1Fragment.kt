/*
 * Shows two grids built from fragment arguments: a four-column grid of type entries in b and a
 * two-column grid of goods in a. Both lists are filled only when the type list is present and
 * non-empty, so goods passed without types stay hidden. Tapping a goods cell, once past the click
 * throttle, routes to that item's link.
 */
package com.zalrotia.morebox.ui.detail

import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.ClickThrottle
import app.api.RouterManager
import com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean
import com.zalrotia.mysterytiantianbox.bean.GoodsBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentBlindBoxDetailBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemAllGoodsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter
import com.mivifen.morebox.R

class BlindBoxDetail1Fragment : MBBaseFragment<FragmentBlindBoxDetailBinding, MBBaseViewModel>() {
    lateinit var probabilityAdapter: MSimpleMvvmAdapter<BlindBoxTypeBean, ItemAllGoodsBinding>
    lateinit var goodsAdapter: MSimpleMvvmAdapter<GoodsBean, ItemAllGoodsBinding>
    override fun getLayoutId() = R.layout.fragment_blind_box_detail

    override fun getPageName() = "保底商品详情"

    override fun initView() {
        // Each value is null when the arguments are missing or lack the key.
        val list = arguments?.getParcelableArrayList<BlindBoxTypeBean>("typeList")
        val gList = arguments?.getParcelableArrayList<GoodsBean>("goodsList")
        binding.b.layoutManager = GridLayoutManager(context, 4)
        probabilityAdapter = MSimpleMvvmAdapter(6, R.layout.item_goods_probability)
        binding.b.adapter = probabilityAdapter
        binding.a.layoutManager = GridLayoutManager(context, 2)
        goodsAdapter = MSimpleMvvmAdapter(11, R.layout.item_detail_all_goods)
        binding.a.adapter = goodsAdapter
        if (list != null && list.isNotEmpty()) {
            goodsAdapter.setList(gList)
            probabilityAdapter.setList(list)
        }
        goodsAdapter.setOnItemClickListener { _, _, position ->
            // Ignore repeated taps in quick succession
            if (ClickThrottle.isFastClick()) return@setOnItemClickListener
            // The position indexes the adapter's current data, which is the goods list set above.
            val item = goodsAdapter.data[position]
            // Items without a linkUrl ignore the tap.
            item.linkUrl?.let { link ->
                RouterManager.route(link)
            }
        }
    }
}
