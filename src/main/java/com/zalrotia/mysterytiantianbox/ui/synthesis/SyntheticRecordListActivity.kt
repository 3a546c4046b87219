/*
 * Shows the user's synthesis records as a paged list with pull-to-refresh and load-more. On start
 * the page asks SyntheticRecordListViewModel for page 1. Each records emission fills the outer
 * adapter, which binds every made goods with a nested horizontal list of its materials. The
 * refresh gestures pass page numbers back to the view model, and each emission ends both gestures
 * and decides whether another page may load.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.image.loadImageUrl
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.MyComposeListBean
import com.zalrotia.mysterytiantianbox.databinding.ActivitySyntheticRecordListBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemSyntheticRecordBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemSyntheticRecordSecondBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * The user's synthesis records, opened from the synthesis page: each made goods, when, and the
 * materials it used, by page.
 */
@Route(path = "/app/SyntheticRecordListActivity")
class SyntheticRecordListActivity : MBBaseActivity<ActivitySyntheticRecordListBinding, SyntheticRecordListViewModel>() {

    /**
     * Every bind builds a new horizontal MaterialAdapter and layout manager for that record's
     * materials.
     */
    private val adapter = object : BaseQuickAdapter<MyComposeListBean.Record, BaseDataBindingHolder<ItemSyntheticRecordBinding>>(R.layout.item_synthetic_record) {
        override fun convert(holder: BaseDataBindingHolder<ItemSyntheticRecordBinding>, item: MyComposeListBean.Record) {
            holder.dataBinding?.apply {
                ivGoods.loadImageUrl(item.goodsImage)
                tvName.text = item.goodsName
                tvTime.text = item.createdAt
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = MaterialAdapter().apply { setList(item.materials) }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_synthetic_record_list

    override fun getPageName(): String = "合成记录"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("合成记录")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Pull to refresh asks for page 1, and load more asks for the page after viewModel.page.
        binding.refreshLayout.setOnRefreshListener { viewModel.load(1) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.load(viewModel.page + 1) }
        viewModel.load(1)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.records.observe(this) { records ->
            if (viewModel.page == 1) adapter.setList(records) else adapter.addData(records)
            // Both finish calls run whichever gesture started the load.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A full page (records.size at least pageSize) keeps load-more on, and a shorter page
            // turns it off.
            binding.refreshLayout.setEnableLoadMore(records.size >= viewModel.pageSize)
        }
    }

    private class MaterialAdapter : BaseQuickAdapter<MyComposeListBean.Material, BaseDataBindingHolder<ItemSyntheticRecordSecondBinding>>(R.layout.item_synthetic_record_second) {
        override fun convert(holder: BaseDataBindingHolder<ItemSyntheticRecordSecondBinding>, item: MyComposeListBean.Material) {
            holder.dataBinding?.ivGoods?.loadImageUrl(item.goodsImage)
            holder.dataBinding?.tvName?.text = item.goodsName
        }
    }
}
