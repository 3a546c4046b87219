/*
 * Hosts two pages in a ViewPager2, drops first and exchanges second. Each page is a fragment that
 * loads its records through DebrisRecordViewModel. The tab labels switch pages on click, and the
 * page-change callback recolors them, so swipes and clicks keep the tabs in step. Each fragment
 * loads page 1 on start, replaces its list on page 1 and appends on later pages. It closes both
 * the refresh and the load-more spinners after every page it receives.
 */
package com.zalrotia.mysterytiantianbox.ui.debris

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.ui.image.loadImageUrl
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.DebrisExchangeRecordBean
import com.zalrotia.mysterytiantianbox.bean.DropRecordBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityDebrisRecordBinding
import com.zalrotia.mysterytiantianbox.databinding.FragmentDebrisDropRecordBinding
import com.zalrotia.mysterytiantianbox.databinding.FragmentDebrisExchangeRecordBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemDebrisDropRecordBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemDebrisExchangeRecordBinding
import com.zalrotia.mysterytiantianbox.ui.base.CommonFragmentStateAdapter
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment

/**
 * The user's debris records, opened from the debris shop: a drop tab and an exchange tab.
 */
@Route(path = "/app/DebrisRecordListActivity")
class DebrisRecordListActivity : MBBaseActivity<ActivityDebrisRecordBinding, DebrisRecordViewModel>() {

    override fun getLayoutId() = R.layout.activity_debris_record

    override fun getPageName(): String = "碎片记录"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("碎片记录")
        // The list order fixes the indexes: 0 is drops and 1 is exchanges, which the clicks and
        // colors below rely on.
        binding.viewPager.adapter = CommonFragmentStateAdapter(this, mutableListOf<Fragment>(DebrisDropRecordFragment(), DebrisExchangeRecordFragment()))
        binding.tvDrop.setSingleClick { binding.viewPager.currentItem = 0 }
        binding.tvExchange.setSingleClick { binding.viewPager.currentItem = 1 }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The selected tab is red and the other dark grey. Position 1 makes tvExchange red
                // and tvDrop grey.
                binding.tvDrop.setTextColor(if (position == 0) Color.parseColor("#FF5A5A") else Color.parseColor("#333333"))
                binding.tvExchange.setTextColor(if (position == 1) Color.parseColor("#FF5A5A") else Color.parseColor("#333333"))
            }
        })
    }
}

/**
 * Drop records with pull-to-refresh and load-more. viewModel.page decides whether a received page
 * replaces the list or extends it.
 */
class DebrisDropRecordFragment : MBBaseFragment<FragmentDebrisDropRecordBinding, DebrisRecordViewModel>() {
    /**
     * Binds a drop row: the debris picture and name, the box it came from, the count and the time.
     */
    private val adapter = object : BaseQuickAdapter<DropRecordBean.DropRecordListBean, BaseDataBindingHolder<ItemDebrisDropRecordBinding>>(R.layout.item_debris_drop_record) {
        override fun convert(holder: BaseDataBindingHolder<ItemDebrisDropRecordBinding>, item: DropRecordBean.DropRecordListBean) {
            holder.dataBinding?.apply {
                ivImage.loadImageUrl(item.fragmentImage)
                tvName.text = item.fragmentName
                tvBoxName.text = item.blindBoxName
                // A null count shows x0.
                tvCount.text = "x${item.fragmentCount ?: 0}"
                tvTime.text = item.createdAt
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_debris_drop_record

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.loadDrops(1) }
        // Asks for the page after the last one received. page moves only on success, so a failed
        // load-more asks for the same number again.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadDrops(viewModel.page + 1) }
        viewModel.loadDrops(1)
    }

    override fun initViewObservable() {
        // Page 1 replaces the list, even with a null list; later pages append, and a null list
        // adds no rows. Pages 1 and 2 of 10 rows each leave 20 rows.
        viewModel.drops.observe(viewLifecycleOwner) { bean ->
            if (viewModel.page == 1) adapter.setList(bean.list) else adapter.addData(bean.list.orEmpty())
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Load-more stays on only while hasNextPage is true; null or false turns it off.
            binding.refreshLayout.setEnableLoadMore(bean.hasNextPage == true)
        }
    }
}

/**
 * Exchange records, loaded page by page in the same way as the drops.
 */
class DebrisExchangeRecordFragment : MBBaseFragment<FragmentDebrisExchangeRecordBinding, DebrisRecordViewModel>() {
    private val adapter = object : BaseQuickAdapter<DebrisExchangeRecordBean.Record, BaseDataBindingHolder<ItemDebrisExchangeRecordBinding>>(R.layout.item_debris_exchange_record) {
        override fun convert(holder: BaseDataBindingHolder<ItemDebrisExchangeRecordBinding>, item: DebrisExchangeRecordBean.Record) {
            holder.dataBinding?.apply {
                ivImage.loadImageUrl(item.goodsImage)
                tvName.text = item.goodsName
                // Shows the debris spent, or 0 when the count is null.
                tvCount.text = "消耗碎片 ${item.debrisCount ?: 0}"
                tvTime.text = item.createdAt
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_debris_exchange_record

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.loadExchanges(1) }
        // Load-more asks for page + 1, using the same counter that the observer reads.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadExchanges(viewModel.page + 1) }
        viewModel.loadExchanges(1)
    }

    override fun initViewObservable() {
        // Uses the same replace-or-append rule as the drops, keyed on viewModel.page.
        viewModel.exchanges.observe(viewLifecycleOwner) { bean ->
            if (viewModel.page == 1) adapter.setList(bean.list) else adapter.addData(bean.list.orEmpty())
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(bean.hasNextPage == true)
        }
    }
}
