/*
 * Shows the user's own prophecy records in a paged, refreshable list above a second list of
 * prophecy boxes, and routes taps on either list to box pages or record pages while reporting
 * analytics. The view model publishes unlock state, records, boxes and loading state through
 * LiveData, which the observers turn into view changes. Paging state lives in viewModel.page:
 * refresh and onResume reset it to 1 and reload, load-more increments it first, and
 * onRecordsLoaded reads it to choose between replacing and appending rows.
 */
package com.zalrotia.mysterytiantianbox.ui.minefable

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import app.analytics.EventReporter
import app.api.RouterManager
import app.api.buildUrl
import com.zalrotia.mysterytiantianbox.bean.MyProphetBean
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail
import com.zalrotia.mysterytiantianbox.bean.ProphetCountBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinefableListBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.prophecyhome.ProphecyBoxItemAdapter
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

@Route(path = "/app/MineFableListActivity")
class MineFableListActivity :
    MBBaseActivity<ActivityMinefableListBinding, MineFableListViewModel>() {

    private val mineAdapter: MineFableListAdapter by lazy {
        MineFableListAdapter()
    }
    /**
     * Box taps do nothing unless the box has a linkUrl; the reported price is moneyAmount when
     * currencyType is 1 and energyAmount for any other value.
     */
    private val  boxAdapter by lazy {
        ProphecyBoxItemAdapter().apply {
            setOnItemClickListener { _, view, position ->
                val item: ProphecyHomeBoxDetail = this.data[position]
                item.linkUrl?.let {
                    RouterManager.route(it)
                    var boxPice = if(item.currencyType == 1){
                        item.moneyAmount
                    }else{
                        item.energyAmount
                    }
                    EventReporter.reportBoxDetail(
                        getPageName(),
                        "MineFableListActivity",
                        "$position",
                        "${item.id}",
                        boxPice,
                        "${item.boxType}",
                        item.categoryId ?: "",
                        "207",
                        "${item.currencyType}",
                        "${item.showType}",
                    )
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("我的预言")

        binding.mineFableListRecycleView.layoutManager = LinearLayoutManager(this)
        binding.mineFableListRecycleView.adapter = mineAdapter
        binding.mineFableListRecycleView.bindAnalysisScroll()
        binding.rvBox.layoutManager = LinearLayoutManager(this)
        binding.rvBox.adapter = boxAdapter
        binding.rvBox.bindAnalysisScroll()
        // The loading bar doubles as a retry control: tapping it hides it and requests the records
        // again.
        binding.loadingBar.setSingleClick {
            binding.loadingBar.visibility = View.GONE
            viewModel.loadRecords()
        }

        // With no item animator, rebinding or appending rows is drawn directly without the default
        // change animation.
        binding.mineFableListRecycleView.itemAnimator = null
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        // ll_action and item_root lead to the box itself, while iv_right and tv_record lead to the
        // box's draw record list; onRecordChildClick splits them by view id.
        mineAdapter.addChildClickViewIds(
            R.id.ll_action,
            R.id.item_root,
            R.id.iv_right,  // 点击查看抽盒记录
            R.id.tv_record  // 点击查看抽盒记录
        )
        mineAdapter.setOnItemChildClickListener { adapter, view, position ->
            onRecordChildClick(adapter, view, position)
        }
        // onResume also resets the page and loads records and boxes, so data is requested both
        // here and on every return to the screen.
        viewModel.loadInitialData()

        // Sends the user to the main screen's box home tab and closes this screen, so back does
        // not return here.
        binding.bottomText.setSingleClick {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("tabName", "boxHome") // 指定跳转到什么主页面
            startActivity(intent)
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.unlockStateLiveData.observe(this) { stateBean ->
            updateUnlockState(stateBean)
        }

        viewModel.recordsLiveData.observe(this) { bean ->
            onRecordsLoaded(bean)
        }

        viewModel.loadingLiveData.observe(this) { isLoading ->
            showLoading(isLoading)
        }
        viewModel.boxesLiveData.observe(this){
            onBoxesLoaded(it)
        }
    }

    override fun onResume() {
        super.onResume()
        //重新加载盒子记录
        viewModel.page = 1
        viewModel.loadRecords()
        viewModel.loadBoxes()
    }

    private fun updateUnlockState(bean: ProphetCountBean) {
        // An unlockProphetFlag of 1 hides the unlock prompt; any other value shows it with the
        // server-supplied texts.
        if (bean.unlockProphetFlag == 1) {
            binding.unlockLayout.visibility = View.GONE
        } else {
            binding.unlockLayout.visibility = View.VISIBLE
            binding.descriptionText.text = bean.description
            binding.bottomText.text = bean.bottomDescription
        }
    }
    private fun onBoxesLoaded(boxes: MutableList<ProphecyHomeBoxDetail>?){
        boxAdapter.setNewInstance(boxes)

    }
    private fun onRecordsLoaded(bean: MyProphetBean) {
        // The elvis applies to total before the comparison, so a null total counts as 0 and
        // disables load-more; e.g. page 2 with pageSize 10 and total 25 gives 20 < 25, so more
        // pages are allowed.
        binding.refreshLayout.setEnableLoadMore(viewModel.page * viewModel.pageSize < bean.total ?: 0)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        val recordsList = bean.records
        // Both null and empty records show the empty view and also disable pull-to-refresh.
        if (recordsList.isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.mineFableListRecycleView.visibility = View.GONE
            binding.refreshLayout.setEnableRefresh(false)
        } else {
            binding.emptyView.visibility = View.GONE
            binding.mineFableListRecycleView.visibility = View.VISIBLE
            binding.refreshLayout.setEnableRefresh(true)
            // Page 1 replaces the adapter's data and later pages append to it, which relies on
            // onLoadMore having already incremented page.
            if (viewModel.page == 1) {
                mineAdapter.setNewInstance(bean.records)
            } else {
                mineAdapter.addData(recordsList)
            }
        }
        // Once page × pageSize reaches total (e.g. page 3, size 10, total 25 gives 30 ≥ 25), the
        // end-of-list footer is attached.
        if (viewModel.page * viewModel.pageSize >= bean.total ?: 0) {
            mineAdapter.setFooterView(
                layoutInflater.inflate(
                    R.layout.view_mine_fable_foot, null, false
                )
            )
        }
    }

    private fun showLoading(isLoading: Boolean?) {
        binding.loadingBar.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }



    private fun onRefresh() {
        viewModel.page = 1
        viewModel.loadBoxes()
        viewModel.loadRecords()
    }

    private fun onLoadMore() {
        // The page is incremented before loading, so the response is treated as the next page to
        // append.
        viewModel.page++
        viewModel.loadRecords()
    }

    private fun onRecordChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rows come from mineAdapter's data, so position must index into the records list
        // currently shown.
        val bean = mineAdapter.data[position] as MyProphetBean.Record
        when (view.id) {
            R.id.ll_action,
            R.id.item_root -> {
                //挑战
                bean.boxUrl?.let { RouterManager.route(it) }
                //数据埋点
                EventReporter.reportBoxDetail(
                    getPageName(),
                    "MineFableListActivity",
                    "$position",
                    "${bean.blindBoxId}",
                    bean.moneyAmount,
                    "${bean.boxType}",
                    bean.categoryId ?: "",
                    if (bean.isHold == 1) "206" else "205",
                    "${bean.currencyType}",
                    "${bean.showType}",
                )
            }

            R.id.iv_right,
            R.id.tv_record -> {
                //查看抽盒记录
                val params = mutableMapOf<String, String>()
                // The record list page receives the box id and name as URL parameters, with a
                // missing name sent as an empty string.
                params["id"] = "${bean.blindBoxId}"
                params["name"] = bean.name ?: ""
                val routeUrl = "/app/FableRecordListActivity".buildUrl(params)
                RouterManager.route(routeUrl)
            }
        }
    }

    override fun getPageName(): String = "我的预言页面"
    override fun getLayoutId(): Int = R.layout.activity_minefable_list

}
