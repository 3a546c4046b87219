/*
 * Shows the prophecy home screen: a ranked user list, a list of boxes and a danmu barrage view,
 * under a title bar that fades in as the page scrolls. The view model's loaders fill homeBean,
 * remainingUsers, boxDetails and danMuList. The observers in initViewObservable push each of these
 * into its adapter or view. initView wires the clicks and starts the first loads, onResume reloads
 * home, box and danmu data, and pull-to-refresh repeats all three loads. Whether the corner mark
 * was dismissed is kept in AppPrefs cacheStore under the home keyword, which is read when homeBean
 * arrives and written on tap.
 */
package com.zalrotia.mysterytiantianbox.ui.prophecyhome

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.util.ScreenUtils
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem
import com.zalrotia.mysterytiantianbox.databinding.ActivityProphecyHomeBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.mivifen.morebox.R
import com.orient.tea.barragephoto.ui.BarrageView
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.AppPrefs
import app.api.AccountManager
import app.api.RouterManager
import app.api.buildUrl
import app.ui.image.loadWebpResource
import app.danmu.ui.ProphecyDanMuAdapter
import app.analytics.EventReporter
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.min

@Route(path = "/app/ProphecyHomeActivity")
class ProphecyHomeActivity : MBBaseActivity<ActivityProphecyHomeBinding, ProphecyHomeViewModel>() {


    /**
     * Holds the full remainingUsers list. The user adapter shows either all of it or only its
     * first 7 entries, and the "more" toggle switches between the two.
     */
    var userItems :MutableList<ProphecyHomeUserItem>?= null

    private val userAdapter: ProphecyUserAdapter by lazy { ProphecyUserAdapter() }
    private val boxAdapter: ProphecyBoxItemAdapter by lazy {
        ProphecyBoxItemAdapter().apply {
            // A tap on an item with no linkUrl does nothing. With a linkUrl, the page routes there
            // and reports the click, sending moneyAmount when currencyType is 1 and energyAmount
            // otherwise.
            setOnItemClickListener { adapter, view, position ->
                data[position].let {
                    if (it.linkUrl != null) {
                        RouterManager.route(it.linkUrl!!)
                        EventReporter.reportBoxDetail(
                            getPageName(),
                            "ProphecyHomeActivity",
                            position.toString(),
                            it.id.toString(),
                            if (it.currencyType == 1) it.moneyAmount else it.energyAmount,
                            it.boxType.toString(),
                            it.categoryId?:"",
                            "204",
                            it.currencyType.toString(),
                            it.showType.toString()
                        )
                    }
                }
            }
        }
    }
    /**
     * The first access attaches the adapter to barrageView. That access is the first danMuList
     * emission, which comes after setBarrageOptions has already set the view's options in
     * initView.
     */
    private val barrageAdapter: ProphecyDanMuAdapter by lazy {
        ProphecyDanMuAdapter(this).apply {
            binding.barrageView.setAdapter(this)
        }
    }
    private val ruleDialog: ProphecyRuleDialog by lazy { ProphecyRuleDialog() }

    override fun showTitleBar(): Boolean =false
    override fun fitsSystemWindows(): Boolean=false
    override fun getLayoutId(): Int = R.layout.activity_prophecy_home

    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvMine.setSingleClick { handleCornerClick() }
        binding.tvCornerMark.setSingleClick { handleCornerClick() }
        binding.tvRule.setSingleClick{ruleDialog.showInActivity(this)}
        binding.btnToBox.setSingleClick{
            // The target is 370dp plus the current heights of rvUser and the box header plus 24dp,
            // minus the status bar height and 44dp. The heights are read at tap time, so an
            // expanded user list moves the target further down.
            val y =AutoSizeUtils.dp2px(this,370f) + binding.rvUser.height + binding. layoutBoxHeader.height + AutoSizeUtils.dp2px(this,24f)- ScreenUtils.getStatusBarHeight(this)- AutoSizeUtils.dp2px(this,44f)
            binding.nsvParent.smoothScrollTo(0,y)
        }
        binding.rvUser.layoutManager = LinearLayoutManager(this)
        binding.rvUser.adapter = userAdapter
        binding.rvBox.layoutManager = LinearLayoutManager(this)
        binding.rvBox.adapter = boxAdapter
        binding.rvBox.bindAnalysisScroll()
        setBarrageOptions()

        //沉浸式状态栏 高度适配
        var lp =   binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        // The window does not fit system windows, so the title bar is made taller by the status
        // bar height to keep its content clear of the status bar.
        lp.apply {
            height += ScreenUtils.getStatusBarHeight(this@ProphecyHomeActivity)
        }
        binding.titleBar.layoutParams =  lp

        val  mNestedScrollView   =  findViewById<NestedScrollView>(R.id.nsv_parent)
        mNestedScrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Background alpha rises linearly over the first 200px of scroll. For example,
                // scrollY 100 gives 0.5 and keeps the white icons, 150 gives 0.75 and switches to
                // black, and anything past 200 stays at 1.
                val scale = min(1f, scrollY / 200f)
                binding.viewTitleBg.alpha=scale
                if (scale > 0.5){
                    binding.ivBack.setImageResource(R.drawable.ic_back_black)
                    binding.tvMine.setTextColor(Color.BLACK)
                }else{
                    binding.ivBack.setImageResource(R.drawable.ic_back_white)
                    binding.tvMine.setTextColor(Color.WHITE)
                }
            }
        })
        binding.setModel(viewModel)
        // These are the initial loads; onResume runs them again, together with loadProphecyHome.
        viewModel.loadBoxDetails()
        viewModel.loadDanMu()
        // The refresh indicator is finished only in the remainingUsers observer.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadBoxDetails()
            viewModel.loadDanMu()
            viewModel.loadProphecyHome()
        }
        binding.layoutMore.setOnClickListener {
            userItems?.let { items->
                if (userAdapter.itemCount<=7){
                    binding.tvMore.text="点击收起榜单"
                    userAdapter.setNewInstance(items.toMutableList())
                    binding.ivArrow.setImageResource(R.drawable.go_up)
                }else{
                    binding.tvMore.text="点击查看更多"
                    userAdapter.setNewInstance(items.subList(0,7).toMutableList())
                    binding.ivArrow.loadWebpResource(R.drawable.go_down, -1)
                    binding.nsvParent.smoothScrollTo(0,AutoSizeUtils.dp2px(this, 300f))
                }
            }
        }
    }

    /**
     * 配置弹幕参数
     */
    private fun setBarrageOptions() {
        val options = BarrageView.Options()
            .setGravity(2)
            .setInterval(200)
            .setSpeed(250, 29)
            .setModel(1)
            .setRepeat(1)
            .setMaxLine(5)
            .setClick(false)
        binding.barrageView.setOptions(options)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The mark is hidden first and is shown only when homeBean carries both kkCornerResourceVo
        // and keyword. With permanent "1" it always shows. With "0" it shows until the value
        // cached under keyword equals its id. Any other value hides it.
        viewModel. homeBean.observe(this){o->
            binding.tvCornerMark.visibility = View.GONE
            o?.let{
                it.kkCornerResourceVo?.let {kkCornerResourceVo ->
                    it.keyword?.let { keyword ->
                        val cut = AppPrefs.instance.cacheStore.readString(keyword)
                        binding.tvCornerMark.text= kkCornerResourceVo.mark
                        binding.tvCornerMark.setPadding(3.idp, 0.5f.idp, 3.idp, 0.5f.idp)
                        if (kkCornerResourceVo.permanent == "0" && cut != kkCornerResourceVo.id) {
                            binding.tvCornerMark.visibility = View.VISIBLE
                        } else if (kkCornerResourceVo.permanent == "1") {
                            binding.tvCornerMark.visibility = View.VISIBLE
                        } else {
                            binding.tvCornerMark.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // A null or empty list hides the toggle and shows the empty rank view. A list of up to 7
        // is shown in full with all corners rounded. A longer list shows only 7, with the toggle
        // and a top-only rounded background.
        viewModel.remainingUsers.observe(this){o->
            userItems=o
            if (o.isNullOrEmpty()){
                binding.layoutMore.visibility = View.GONE
                binding.rvUser.setBackgroundResource(R.drawable.ic_bg_white_corner_16)
                userAdapter.setEmptyView(R.layout.view_empty_rank)
                userAdapter.setNewInstance(o)
            }else if (o.size <=7){
                userAdapter.setNewInstance(o)
                binding.layoutMore.visibility = View.GONE
                binding.rvUser.setBackgroundResource(R.drawable.ic_bg_white_corner_16)
            }else{
                //设置前7个
                userAdapter.setNewInstance(userItems!!.subList(0,7).toMutableList())
                binding.layoutMore.visibility = View.VISIBLE
                binding.ivArrow.loadWebpResource(R.drawable.go_down, -1)
                binding.rvUser.setBackgroundResource(R.drawable.ic_bg_white_corner_top_16)
            }
            binding.refreshLayout.finishRefresh()
        }
        viewModel.boxDetails.observe(this) { boxAdapter.setNewInstance(it) }
        viewModel.danMuList.observe(this) { barrageAdapter.addList(it) }
    }

    /**
     * 处理角标点击逻辑
     */
    private fun handleCornerClick() {
        // For a permanent "0" mark that is not yet dismissed, this stores its id under the
        // keyword, so later homeBean emissions keep it hidden, and hides it now. The route to
        // MineFableListActivity below depends only on login, not on the mark.
        viewModel.homeBean.value?.kkCornerResourceVo?.let {
            viewModel.homeBean.value?.keyword?.let { id ->
                val cut = AppPrefs.instance.cacheStore.readString(id)

                if (it.permanent == "0" && cut != it.id) {
                    if (it.id != null) {
                        AppPrefs.instance.cacheStore.write(id, it.id!!)
                    }
                    binding.tvCornerMark.visibility = View.GONE
                }
            }
        }
        if (AccountManager.checkLoggedIn()) {
            RouterManager.route("/app/MineFableListActivity".buildUrl())
        }
    }

    //关闭页面，清除弹幕
    override fun onDestroy() {
        super.onDestroy()
        // The barrage view is destroyed after super.onDestroy, when the page closes.
        binding.barrageView.destroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the page, including the first start right after initView's
        // loads.
        viewModel.loadProphecyHome()
        viewModel.loadBoxDetails()
        viewModel.loadDanMu()
    }


    override fun getPageName(): String ="预言活动主页"
}
