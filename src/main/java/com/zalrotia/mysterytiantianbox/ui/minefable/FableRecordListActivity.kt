/*
 * Shows one box's prophecy unlock text and the user's records of it, page by page, through
 * FableRecordListViewModel. initView sets up the list and both swipe gestures, then starts the
 * unlock-state request and the first-page request. initViewObservable turns the view model's posts
 * into list updates and ends the spinners. The box id comes in as a string extra and is parsed to
 * an int for every request.
 */
package com.zalrotia.mysterytiantianbox.ui.minefable

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.BR
import com.zalrotia.mysterytiantianbox.bean.MyGoodsProphetBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinefableRecordListBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemFableRecordBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * The user's prophecy records of one box (id, name), opened from my prophecies, by page.
 */
@Route(path = "/app/FableRecordListActivity")
class FableRecordListActivity : MBBaseActivity<ActivityMinefableRecordListBinding, FableRecordListViewModel>() {
    /**
     * Parsed with toIntOrNull at each request, so an empty or non-numeric id asks for box 0.
     */
    @Autowired
    @JvmField
    var id: String = ""

    @Autowired
    @JvmField
    var name: String = ""

    private val adapter = object : BaseQuickAdapter<MyGoodsProphetBean.Record, BaseDataBindingHolder<ItemFableRecordBinding>>(R.layout.item_fable_record) {
        override fun convert(holder: BaseDataBindingHolder<ItemFableRecordBinding>, item: MyGoodsProphetBean.Record) {
            holder.dataBinding?.setVariable(BR.record, item)
            holder.dataBinding?.executePendingBindings()
        }
    }

    override fun getLayoutId() = R.layout.activity_minefable_record_list

    override fun getPageName(): String = "预言记录"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle(name.ifEmpty { "预言记录" })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.load(id.toIntOrNull() ?: 0, 1) }
        // Load more asks for the page after viewModel.page, which only moves when a page arrives,
        // so a failed load-more asks for the same page again on the next pull.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.load(id.toIntOrNull() ?: 0, viewModel.page + 1) }
        viewModel.loadCount(id.toIntOrNull() ?: 0)
        viewModel.load(id.toIntOrNull() ?: 0, 1)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.countLiveData.observe(this) { bean ->
            // Flag 1 hides the unlock text, as on my prophecies.
            binding.tvDescription.visibility = if (bean.unlockProphetFlag == 1) View.GONE else View.VISIBLE
            binding.tvDescription.text = bean.description
        }
        viewModel.recordsLiveData.observe(this) { records ->
            if (viewModel.page == 1) adapter.setList(records) else adapter.addData(records)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Load more stays on only when the page came back full: with pageSize 10, a page of 10
            // rows allows another pull and a page of 7 ends paging.
            binding.refreshLayout.setEnableLoadMore(records.size >= viewModel.pageSize)
        }
        viewModel.loadFailed.observe(this) {
            // Passing false ends both spinners as failed; page is untouched, so the next pull
            // repeats the same request.
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        }
    }
}
