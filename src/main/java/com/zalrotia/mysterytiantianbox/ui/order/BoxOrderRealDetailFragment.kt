/*
 * Shows the order list for one warehouse status, given as the "status" argument. It also runs the
 * bulk actions on the checked rows: recycle, exchange, replace and view detail. onResume and
 * refreshData request page 1 through the view model, and the load-more listener requests the next
 * page. The orderListEvent observer either replaces the list or appends to it, depending on the
 * shared refresh flag. Recycle and exchange may first go through a view-model calculation, whose
 * observer opens an optional tip dialog and then the confirm dialog. Banner, bubble and
 * recommendation data arrive through separate observers that toggle their views.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.event.EventNames
import app.media.callback.WebpDrawableCallback
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.analytics.EventReporter
import app.analytics.StatisticsTracker
import app.ui.image.loadWebpDelayed
import app.ui.image.setVisibleOrInvisible
import app.home.binder.BannerBinder
import app.ui.storage.OrderListContract
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.AMSecondLevel
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.bean.BubbleBean
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.RecoverRequestBeen
import com.zalrotia.mysterytiantianbox.databinding.FragmentBoxorderRealdetailBinding
import com.zalrotia.mysterytiantianbox.dialog.ExchangeDialog
import com.zalrotia.mysterytiantianbox.listener.AnimationCallback
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.exchange.ExchangeSpecialGoodsTipsDialog
import com.zalrotia.mysterytiantianbox.ui.exchange.ExchangeSureDialog
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.order.orderAdapter.WareHouseAdapter
import com.zalrotia.mysterytiantianbox.view.EmptyView
import com.mivifen.morebox.R
import com.xy.common.ext.networkAvailable
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick

class BoxOrderRealDetailFragment : MBBaseFragment<FragmentBoxorderRealdetailBinding, OrderViewModel>(),
    OrderListContract {
    /**
     * Read from the arguments in initView and stays null without them. When it is null,
     * requestPage sends nothing. The value 1 turns on the bottom action buttons, 4 expands adapter
     * rows, and 4 or 10 choose pageName.
     */
    var status: Int? = null
    private var blindBoxAdapter: BlindBoxListAdapter? = null
    /**
     * Selects how the next orderListEvent is applied. When false, the list is replaced and pageNo
     * resets to 1; when true, the data is appended and pageNo grows. Load-more sets it to true;
     * refreshData, onResume and a successful recycle set it back to false.
     */
    private var refresh = false
    /**
     * True when the last first-page result was null or empty; it is not touched by appended pages.
     */
    var emptyFlag = false

    private var recyclePop: RecyclePop? = null

    /**
     * Comma-joined goodsIds saved by replaceGoods. The displaceTipsEvent observer later passes it
     * as the goodsId route parameter, because the event itself carries only the order numbers.
     */
    private var replaceGoodsIds: String? = null

    /**
     * Page name sent to loadBanner, chosen from status in initView.
     */
    private var pageName: String = "warehousePage"

    /**
     * One dialog instance is reused for every exchangeBeanEvent, which is why the observer checks
     * isAdded before showing it again.
     */
    private val exchangeDialog: ExchangeDialog by lazy {
        ExchangeDialog()
    }

    /**
     * Reports whether the bottom button bar is showing.
     */
    override fun isSpaceVisible(): Boolean = binding.clBottomBtn.visibility == View.VISIBLE

    override fun initView() {
        setPageTag("wareHousePage")
        // orderAdapter is created only inside this block, so the fragment must be built with
        // arguments, as newInstance does. Otherwise the later uses of the lateinit adapter fail.
        arguments?.let {
            status = it.getInt("status")

            orderAdapter = WareHouseAdapter(childFragmentManager)
            orderAdapter.expandFlag = status == 4
            // Only the pending-pickup status, 1, wires the bottom buttons and the adapter's check
            // listeners. Other statuses show a list without bulk actions.
            if(status == 1){
                orderAdapter.selectAllFlag = true
                binding.btnDetail.setSingleClick { openOrderDetail() } //点击订单详情

                binding.btnCloseKoiTip.setOnClickListener {
                    binding.viewGroupTip.visibility = View.GONE
                    // Once the user closes the tip, the orderListEvent observer stops showing
                    // viewGroupTip for the life of this fragment.
                    isShowDialog = true
                }
                binding.btnRecycle.setSingleClick { //回收事件
                    // The adapter listeners below set isSelected to say whether the checked rows
                    // allow this action. An unselected button only shows a toast.
                    if(it.isSelected) {
                        recoverGoods()
                    }else{
                        ToastUtils.show("当前商品不支持回收")
                    }
                }
                binding.btnExchange.setSingleClick { //兑换事件
                    if(it.isSelected) {
                        requestExchange()
                    }else{
                        ToastUtils.show("当前商品不支持兑换")
                    }
                }
                binding.btnReplace.setSingleClick { //置换事件
                    if(it.isSelected) {
                        replaceGoods()
                    }else{
                        ToastUtils.show("当前商品不支持置换")
                    }
                }

                binding.ivKoi.setSingleClick {
                    // For a bubble with showType 6, the bubble's dataUniqueId is stored under its
                    // keyword. The bubbleListEvent observer compares against this stored value, so
                    // the same tip stays hidden after the next loadBubbles.
                    bubble?.let {
                        if(it.showType == 6) {
                            val mmkvStr = AppPrefs.instanceLazy.cacheStore.readString(it.keyword ?: "")
                            if(mmkvStr != it.dataUniqueId){
                                AppPrefs.instanceLazy.cacheStore.write(it.keyword ?: "",it.dataUniqueId ?: "")
                            }
                        }
                    }
                    RouterManager.route(buildUrl("/app/KoiPoolActivity"))
                }

                binding.cbSelectAll.setOnClickListener {
                    orderAdapter.setAllChecked(binding.cbSelectAll.isChecked)
                }

                /**
                 * 设置非按钮的checkbox选中事件
                 */
                orderAdapter.setOnCbChangeListener(object : WareHouseAdapter.CheckChangeListener {
                    override fun onCheckChanged(checked: Boolean) {
                        binding.cbSelectAll.isChecked = checked
                    }
                })
                orderAdapter.setOnBtnStateChangeListener(object : WareHouseAdapter.StateChangeListener {
                    override fun onStateChanged(state: Boolean) {
                        binding.btnRecycle.isSelected = state
                    }
                })
                orderAdapter.setOnZhStateChangeListener(object : WareHouseAdapter.StateChangeListener {
                    override fun onStateChanged(state: Boolean) {
                        binding.btnReplace.isSelected = state
                    }
                })

                orderAdapter.setOnExchangeStateChangeListener {
                    binding.btnExchange.isSelected = it
                }
            }
        }
        bannerAdapter = BaseBinderAdapter().apply {
            addItemBinder(BannerItem::class.java, BannerBinder(this@BoxOrderRealDetailFragment),null)
        }
        // Nested scrolling is turned off on both lists, presumably so that the enclosing
        // NestedScrollView does all the scrolling.
        binding.rvOrder.isNestedScrollingEnabled = false
        binding.rvRecomment.isNestedScrollingEnabled = false

        bannerRecycler = binding.root.findViewById(R.id.rv_store_banner)
        imgCloseBanner = binding.root.findViewById(R.id.img_close_banner)
        bannerRecycler?.adapter = bannerAdapter

        // Closing stores a flag keyed by the status string, for example "1". The bannerData
        // observer and onResume both check that key, so the banner stays hidden for this status.
        imgCloseBanner?.setSingleClick{
            AppPrefs.instanceLazy.mResourceAdValue[status.toString()] = true
            bannerRecycler?.visibility = View.GONE
            imgCloseBanner?.visibility = View.GONE
        }

        pageName = when(status){
            4->"warehouseRecoverPage"
            10->"warehouseExchangePage"
            else->"warehousePage"
        }

        binding.tvBannerWord.text = AppConfig.config.warehouse_banner_word  //仓库页面公告文案
        val word = AppConfig.config.warehouse_banner_word
        // The notice row shows only when the configured text has visible characters; null, empty
        // or blank text hides it.
        if(word.isNullOrBlank()){
            binding.llNotice.visibility = View.GONE
        }else{
            binding.llNotice.visibility = View.VISIBLE
        }
        binding.rvOrder.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvOrder.adapter = orderAdapter
        val emptyView = EmptyView(requireActivity(),if(AppConfig.isStoreMode()) R.layout.item_empty_store_tiantian else R.layout.item_empty)
        // In normal mode the empty-view button is added only for status 1. In store mode it is
        // added for every status. In both cases it also needs shieldOpenBox to be 1.
        if(!AppConfig.isStoreMode()) { //普通模式
            when (status) {
                1 -> { //待提货
                    if (SwitchConfig.getSwitch("shieldOpenBox") == 1)
                        setEmptyAction(emptyView, "去开盲盒")
                }
            }
        }else{
            if (SwitchConfig.getSwitch("shieldOpenBox") == 1)
                setEmptyAction(emptyView, "去开盲盒")
        }
        orderAdapter.setEmptyView(emptyView)

        binding.layoutError.retryButton.setOnClickListener { refreshData() }

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh on status 1 asks for the warehouse init dialog again, just as
            // onResume does, before reloading page 1.
            if (status == 1) {
                viewModel.showDialog("wareHousePage", "init", DialogBusinessBean(), 95)
            }
            refreshData()
        }
        // pageNo itself is not changed here. The orderListEvent observer increments it when the
        // appended page arrives, so a failed request leaves it unchanged.
        binding.refreshLayout.setOnLoadMoreListener {
            refresh = true
            requestPage(pageNo + 1)
        }

        viewModel.exchangeBeanEvent.observe(this) {
            it?.let {
                // The observer bails out when the fragment is detached or the dialog is already
                // added, so repeated events cannot show it twice.
                context?:return@observe
                if(exchangeDialog.isAdded == true)return@observe
                exchangeDialog.arguments = Bundle().apply {
                    putParcelable("OrderExchangeBean",it)
                }
                // On confirm, the order numbers of all currently checked rows are submitted,
                // without filtering by canUseExchange.
                exchangeDialog.setCallback {
                    viewModel.submitOrderNos(orderAdapter.getCheckedItems().map {
                        it.orderNo
                    }.toMutableList())
                }
                exchangeDialog.show(childFragmentManager,"ExchangeDialog")
            }
        }
        viewModel.exchangeResultEvent.observe(this) {
            // A result of 1 means success: user info is refreshed, the dialog is closed, page 1 is
            // reloaded and the pay-success event is tracked. Any other value only shows a failure
            // toast.
            if(it == 1){
                AccountManager.refreshUserInfo()
                exchangeDialog.dismissAllowingStateLoss()
                refreshData()
                ToastUtils.show("兑换成功,请前往商城使用。")
                trackExchangeEvent("exchange_pay_sucess")
            } else {
                ToastUtils.show("兑换失败")
            }
        }

        viewModel.orderListEvent.observe(this) {
            // When refresh is false, the event is treated as page 1: it replaces the list, clears
            // select-all and redoes the tip and bottom-bar visibility. Otherwise it is appended as
            // the next page.
            if (!refresh) {
                pageNo = 1

                binding.refreshLayout.finishRefresh()
                orderAdapter.setList(it)
                emptyFlag = it.isNullOrEmpty()
                //显示红色结界线和幸运值提示语
                if(it.isNotEmpty() && !isShowDialog && status == 1){
                    binding.viewGroupTip.visibility = View.VISIBLE
                }else{
                    binding.viewGroupTip.visibility = View.GONE
                }
                binding.cbSelectAll.isChecked = false
                if(status == StorageCategory.WAIT_REQUEST.status) {
                    // The bottom bar hides on an empty list, and the grandparent BoxOrderFragment
                    // is told to update its floating views.
                    binding.clBottomBtn.visibility = if(it.isEmpty())View.GONE else View.VISIBLE
                    //当数据更新时，弹出对应浮窗
                    (parentFragment?.parentFragment as? BoxOrderFragment)?.onFloatViewsUpdated()

                    binding.vDeposit.visibility = if (SwitchConfig.getSwitchValue("depositAmount12") == 0) View.GONE else View.VISIBLE
                }
            } else {
                pageNo++
                binding.refreshLayout.finishLoadMore()
                orderAdapter.addData(it)
            }
            // Pages hold up to 20 rows, so load-more stays on only after a full page. For example,
            // 20 rows keep it on and hide the recommendations, while 7 rows turn it off and show
            // the recommendations.
            binding.refreshLayout.setEnableLoadMore(it.size >= 20)
            if(it.size != 20){
                // Recommendations are requested only while none are held. Once they are loaded,
                // later short pages just make the views visible again.
                if (blindBoxAdapter?.data.isNullOrEmpty()) {
                    viewModel.loadRecommend(BoxOrderRealDetailFragment::class.java.simpleName)
                }else{
                    binding.rvRecomment.visibility=View.VISIBLE
                    binding.clHead.visibility=View.VISIBLE
                }
            }else{
                binding.rvRecomment.visibility=View.GONE
                binding.clHead.visibility=View.GONE
            }
        }

        viewModel.recommendList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                // With no recommendations, the end-of-list footer goes under the order list
                // instead.
                orderAdapter.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false))
            } else {
                binding.rvRecomment.visibility=View.VISIBLE
                binding.clHead.visibility=View.VISIBLE
                binding.rvRecomment.layoutManager = StaggeredGridLayoutManager(viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL)
                // Each non-empty result builds a new adapter and layout manager, using the view
                // model's span count for the staggered grid.
                blindBoxAdapter  = BlindBoxListAdapter()
                binding.rvRecomment.adapter = blindBoxAdapter
                blindBoxAdapter?.setList(list)
                binding.rvRecomment.bindAnalysisScroll()
                blindBoxAdapter?.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false))
            }
        }

        /**
         * 悬浮框
         */
        viewModel.bubbleListEvent.observe(this){ bubbles ->
            binding.llKoiTip.visibility = View.GONE
            bubbles.forEach {
                if(it.positionKey == "warehousePageDepositFloat"){
                    bubble = it.bubbleData
                    val mmkvStr = AppPrefs.instanceLazy.cacheStore.readString( it.bubbleData?.keyword ?:"")
                    // The tip shows only when the stored value for the keyword differs from this
                    // bubble's dataUniqueId, that is, until the koi icon has been clicked for it.
                    if(mmkvStr != it.bubbleData?.dataUniqueId){
                        binding.llKoiTip.visibility = View.VISIBLE
                        binding.tvKoiTip.text = it.bubbleData?.content
                    }else{
                        binding.llKoiTip.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * 订单列表刷新
         */
        LiveEventBus.get<Any>(EventNames.orderRefresh).observe(this) {
            refreshData()
        }
        LiveEventBus.get<Any>(EventNames.refreshWarehouseKoiFish).observe(this) {
            // When the animated WebP ends its run, ivKoi falls back to the static launch drawable.
            val webpDrawableCallback  = object : WebpDrawableCallback {
                override fun onDrawableReady(drawable: WebpDrawable) {
                    drawable.registerAnimationCallback(AnimationCallback {
                        doOnEnd {
                            binding.ivKoi.setImageResource(R.drawable.ic_koi_launch)
                        }
                    })
                }
            }
            binding.ivKoi.loadWebpDelayed(AppConfig.config.warehouse_koi_send_money, callback = webpDrawableCallback)
        }

        viewModel.displaceTipsEvent.observe(this) {
            // Only permuteFlag 0 or 1 opens the replace shop, using the order numbers from the
            // event and the goods ids saved by replaceGoods. The toast shows for every flag.
            if(it.permuteFlag == 0 || it.permuteFlag == 1){
                RouterManager.route(
                    buildUrl(
                        "/app/ReplaceGoodsShopActivity",
                        buildMap {
                            put("orderNos", it.orderNos)
                            put("goodsId", replaceGoodsIds.toString())
                            put("goodsType", "1")
                        }
                    )
                )
            }
            ToastUtils.show(it.toast)
        }

        viewModel.calculateResult.observe(this){
            // When secondCheckSwitch is true, the recycle dialog opens only after the user
            // confirms the tip. It uses selectedRecoverOrders, because this result does not carry
            // the order list.
            if(it.secondCheckSwitch == true){
                RecycleSpecialGoodsTipsDialog.newInstance(it.secondCheckContent)
                    .setCallback { isConfirm ->
                        if (isConfirm) {
                            showRecycleDialog(selectedRecoverOrders)
                        }
                    }
                    .showInFragment(this)
            } else {
                showRecycleDialog(selectedRecoverOrders)
            }
        }

        viewModel.exchangeDataEvent.observe(this){ exchangeData->
            if(exchangeData.secondCheckSwitch==true) {
                ExchangeSpecialGoodsTipsDialog.newInstance(exchangeData.secondCheckContent)
                    .withCallback {
                        if (it) {
                            // exchangeOrderNos and exchangeGoodsIds were set by requestExchange
                            // before exchangeOrders was requested.
                            showExchangeSure(exchangeOrderNos,exchangeGoodsIds)
                        }
                    }
                    .showInFragment(this)
            }else{
                showExchangeSure(exchangeOrderNos,exchangeGoodsIds)
            }
        }

        // The touch is forwarded to every float view of the grandparent BoxOrderFragment.
        // Returning false lets the scroll view still handle it.
        binding.root.findViewById<NestedScrollView>(R.id.scrollView)?.setOnTouchListener { view, motionEvent ->
            // 将滑动事件分发给父页面的各个浮窗
            val parentFragment = parentFragment?.parentFragment
            if (parentFragment is BoxOrderFragment) {
                parentFragment.floatViews.forEach { viewBoxOrder ->
                    viewBoxOrder.onTouch(view, motionEvent)
                }
            }
            return@setOnTouchListener false
        }
    }

    override fun initViewObservable() {
        viewModel.bannerData.observe(this) {
            // The banner is hidden when the list is empty or the user closed it for this status.
            // The close icon shows only when warehouse_page_banner_switch is non-zero, and a null
            // value counts as 0.
            if(it.isNullOrEmpty()){
                bannerRecycler?.visibility = View.GONE
                imgCloseBanner?.visibility = View.GONE
            }else{
                bannerAdapter?.setList(it)
                if(AppPrefs.instanceLazy.mResourceAdValue[status.toString()] == true){
                    bannerRecycler?.visibility = View.GONE
                    imgCloseBanner?.visibility = View.GONE
                }else {
                    if ((AppConfig.config.warehouse_page_banner_switch ?: 0) == 0) {
                        imgCloseBanner?.visibility = View.GONE
                    } else {
                        imgCloseBanner?.visibility = View.VISIBLE
                    }
                    bannerRecycler?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the held list in place, so any later isNullOrEmpty check on bannerData counts it
        // as not loaded.
        viewModel.bannerData.value?.clear()
    }

    /**
     * Every resume reloads page 1 and the bubbles and resets refresh, so a pending load-more state
     * is dropped. The loading indicator is shown only on the first resume, through isFirstRequest.
     */
    override fun onResume() {
        super.onResume()
        if (status == 1) {
            viewModel.showDialog("wareHousePage", "init", DialogBusinessBean(), 95)
        }
        refresh = false
        // 根据开关刷新底部按钮
        updateButtons()

        requestPage(1,isFirstRequest)
        isFirstRequest = false

        viewModel.loadBubbles(PageCode.WAREHOUSE_PAGE.code)

        // The banner is requested only when none is held, so returning to the page reuses the
        // loaded list.
        if(viewModel.bannerData.value.isNullOrEmpty()){
            viewModel.loadBanner(pageName)
        }
        if(AppPrefs.instanceLazy.mResourceAdValue[status.toString()] == true){
            bannerRecycler?.visibility = View.GONE
            imgCloseBanner?.visibility = View.GONE
        }
    }
    //点击回收商品
    var selectedRecoverOrders: List<OrderBean.Order> = ArrayList() // 当前选中的订单
        private set

    private fun recoverGoods() {
        // Only checked rows with canUseRecover equal to 1 take part. Other checked rows are
        // dropped silently.
        val checkeds = orderAdapter.getCheckedItems().filter { it.canUseRecover == 1 }
        selectedRecoverOrders = checkeds // 保存当前选中的

        val result = checkeds
        if (checkeds.isEmpty()) {
            ToastUtils.show("请选择需要回收的商品")
            return
        }
        val boxIds = result.joinToString(",") { it.boxId.toString() }
        val boxPrices = result.joinToString(",") { it.boxPrice.toString() }
        val boxPricesReal = result.joinToString(",") { it.boxPriceReal.toString() }
        val totalPrice = result.joinToString(",") { it.totalPrice.toString() }
        val goodsIds = result.joinToString(",") { it.goodsId.toString() }
        val recycleGoodsPrices = result.joinToString(",") { it.recoverPriceShow.toString() }
        val orderNodes = result.joinToString(",") { it.orderNo.toString() }
        val goodsTypes = result.joinToString(",") { it.goodsType.toString() }
        EventReporter.reportStoreBoxRecover(
            "仓库",
            "BoxOrderRealDetailFragment",
            totalPrice,
            goodsIds,
            recycleGoodsPrices,
            orderNodes,
            goodsTypes
        )

        // The recoverRequest path runs when the recoveryGoodsSwitch is 1 and recovery is enabled.
        // The dialog then opens from the calculateResult observer instead of here. In every other
        // case the dialog opens directly.
        if (SwitchConfig.getSwitchValue("recoveryGoodsSwitch") == 1) {
            // The shared request bean is cleared before use, so order numbers from an earlier
            // recycle are not sent again.
            recoverRequest.clear()
            if (AppConfig.isRecoverEnabled()) {
                result.forEach {
                    recoverRequest.addItem(it.orderNo)
                }
                viewModel.calculateRecover(recoverRequest)
                return
            }
        }
        showRecycleDialog(result)
    }
    private  fun replaceGoods() {
        // Only rows with canUsePermute equal to 1 count. The replace shop opens later, from
        // displaceTipsEvent.
        val result = orderAdapter.getCheckedItems().filter { it.canUsePermute == 1 }
        if (result.isEmpty()) {
            ToastUtils.show("请选择需要置换的商品")
            return
        }
        val orderNodes = result.joinToString(",") { it.orderNo.toString() }
        val goodsIds = result.joinToString(",") { it.goodsId.toString() }
        replaceGoodsIds = goodsIds
        viewModel.loadDisplaceTips(orderNodes)
        EventReporter.reportGoodsSubstitute("1",goodsIds,orderNodes,"1", null, null)
    }

    private fun openOrderDetail() {
        var orderNo: String
        //列表中被选中的item
        val orders = orderAdapter.getCheckedItems()
        // An empty join, meaning no checked rows, gives an empty string and stops here with a
        // toast.
        orderNo = orders.joinToString(",") { it.orderNo.toString() }
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.show("请选择商品")
            return
        }
        val boxIds = orders.joinToString(",") { it.boxId.toString() }
        val goodsId = orders.joinToString(",") { it.goodsId.toString() }

        EventReporter.reportStoreBoxDeliver(
            "仓库",
            "BoxOrderDetailFragment",
            goodsId,
            orderNo,
            pageType.toString()
        )
        RouterManager.route(
            buildUrl(
                "/app/OrderDetailActivity",
                buildMap {
                    put("orderType","2")
                    put("goodsType","2")
                    put("fromWhere", "待提货")
                    put("orderNos", orderNo)
                }
            )
        )
    }

    private var bubble: BubbleBean? = null
    private var bannerAdapter: BaseBinderAdapter? = null
    private var bannerRecycler: RecyclerView? = null
    private var imgCloseBanner: ImageView? =null
    private var isShowDialog = false
    /**
     * The empty view's button opens MainActivity on the "boxHome" tab.
     */
    private fun setEmptyAction(emptyView : EmptyView, btnTitle:String){
        emptyView.setButton(btnTitle) {
            val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                putExtra("tabName", "boxHome")
            }
            startActivity(intent)
        }
    }


    private lateinit var orderAdapter: WareHouseAdapter


    companion object {
        fun newInstance(status: Int): BoxOrderRealDetailFragment =
            BoxOrderRealDetailFragment().apply { arguments = Bundle().apply { putInt("status", status) } }

    }

    private fun updateButtons() {
        // The recycle button follows its switch directly. When the exchange switch is off, the
        // exchange button is passed to setVisibleOrInvisible with whether recycle is gone.
        binding.btnRecycle.visibility = if (SwitchConfig.getSwitchValue("recoveryGoods10") == 1) View.VISIBLE else View.GONE
        if (SwitchConfig.getSwitchValue("exchangeIntegral02") == 1) {
            binding.btnExchange.visibility = View.VISIBLE
        }else{
            binding.btnExchange.setVisibleOrInvisible(binding.btnRecycle.visibility == View.GONE)
        }
        if (SwitchConfig.getSwitchValue("goodsSubstitution01") == 1) {
            binding.btnReplace.visibility = View.VISIBLE
        }else{
            // When replace is hidden, the space view shows if recycle is gone or exchange is not
            // visible.
            val showSpace = binding.btnRecycle.visibility == View.GONE || binding.btnExchange.visibility != View.VISIBLE
            binding.space.visibility = if (showSpace) View.VISIBLE else View.GONE
            binding.btnReplace.visibility = View.GONE
        }

        // The vertical padding is 11 when all three action switches are 1 and 9 otherwise. It is
        // not applied in compact layout.
        val bottom = idp( if(SwitchConfig.getSwitchValue("recoveryGoods10") == 1
            && SwitchConfig.getSwitchValue("exchangeIntegral02") == 1
            && SwitchConfig.getSwitchValue("goodsSubstitution01") == 1){
            11
        }else{
            9
        })
        if (!AppConfig.isCompactLayout()) binding.clBottomBtn.setPadding(idp( 13), bottom, idp( 13), bottom) //设置底部控件内边距
    }

    /**
     * One reused request bean; recoverGoods clears it before adding order numbers.
     */
    private val recoverRequest = RecoverRequestBeen()

    /**
     * 显示回收确认的dialog
     * @param result:确定的被选中的item
     */
    private fun showRecycleDialog(result: List<OrderBean.Order>) {
        // A new pop is made for each call. On success it resets refresh, reloads page 1 and
        // reloads the bubbles, so recycled rows and any changed bubble disappear.
        recyclePop = RecyclePop()
        recyclePop?.putArguments(result.toMutableList(),PageCode.WAREHOUSE_PAGE.code) //数据传递
        recyclePop?.successCallback = {
            ToastUtils.show("回收成功")
            refresh = false
            requestPage(1)
            viewModel.loadBubbles(PageCode.WAREHOUSE_PAGE.code)
        }
        recyclePop?.show(childFragmentManager,BoxOrderRealDetailFragment::class.java.simpleName)
    }

    private fun showExchangeSure(orderNos:String,goodsId:String) {
        val exchangeSureDialog: ExchangeSureDialog = ExchangeSureDialog(orderNos,goodsId)
        // The success report adds the dialog's callback value to the orderNos and goodsId passed
        // in.
        exchangeSureDialog.callback = {
            EventReporter.reportMagicExchangeSuccess("2", goodsId, orderNos, it)
        }
        exchangeSureDialog.showInFragment(this)
    }

    var pageType = 1
        private set
    /**
     * The last page number loaded. It is reset to 1 by a first-page result and incremented by each
     * appended page.
     */
    private var pageNo = 1
    private var isFirstRequest = true

    fun requestPage(pageNo: Int, isShowLoading: Boolean = false) {
        // The status is copied to a local val so the null check can smart-cast it. A null status
        // sends no request.
        val status = this.status
        if (status != null) {
            viewModel.loadPage(pageType, status, pageNo, isShowLoading)
        }
    }


    //点击兑换商品
    var exchangeOrderNos = ""
        private set
    var exchangeGoodsIds = ""
        private set
    private fun requestExchange() {
        val orders = orderAdapter.getCheckedItems().filter { it.canUseExchange == 1 }
        exchangeOrderNos = orders.joinToString(",") { (it.orderNo).toString() }
        exchangeGoodsIds = orders.joinToString(",") { (it.goodsId).toString() }
        // The click is reported before the empty check, so a tap with no exchangeable rows still
        // reports empty lists.
        EventReporter.reportMagicBeanExchange("2",exchangeOrderNos,exchangeGoodsIds,"")
        if (orders.isNullOrEmpty()) {
            ToastUtils.show("请选择需要兑换的商品")
            return
        }
        // The exchangeOrders path runs when the exchangeIntegralSwitch is 1 and exchange is
        // enabled. The confirm dialog then opens from exchangeDataEvent. Otherwise it opens at
        // once.
        if (SwitchConfig.getSwitchValue("exchangeIntegralSwitch") == 1) {
            if (AppConfig.isExchangeEnabled()) {
                viewModel.exchangeOrders(exchangeOrderNos, AppConfig.config.integral_calculation_type)
                return
            }
        }
        showExchangeSure(exchangeOrderNos,exchangeGoodsIds)
    }

    fun refreshData() {
        // Without a network the error layout is shown and no request is sent. The retry button
        // calls this method again.
        if (!requireContext().networkAvailable()) {
            binding.layoutError.container.visibility = View.VISIBLE
        } else {
            binding.layoutError.container.visibility = View.GONE
            refresh = false
            requestPage(1)
        }
    }

    private fun trackExchangeEvent(eventName: String) {
        // The lists are built from the rows checked when this is called, each joined with commas
        // in the same row order. The recover price is used for both exchange_price and
        // box_price_recovery.
        val checkedItems = orderAdapter.getCheckedItems()
        val boxIds = checkedItems.joinToString(",") { it.boxId.toString() }
        val boxPrices = checkedItems.joinToString(",") { it.boxPrice.toString() }
        val boxPricesReal = checkedItems.joinToString(",") { it.showEnergyPrice }
        val boxDrawTypes = checkedItems.joinToString(",") { it.boxDrawType.toString() }
        val goodsIds = checkedItems.joinToString(",") { it.goodsId.toString() }
        //回收获得魔力豆数
        val recoverBeans = checkedItems.joinToString(",") { it.recoverPriceShow.toString() }
        val orderNos = checkedItems.joinToString(",") { it.orderNo.toString() }
        val goodsIdTypes = checkedItems.joinToString(",") { it.goodsType.toString() }
        val boxPayTypes = checkedItems.joinToString(",") { it.currencyType.toString() }

        // Only the two names matched here report anything; any other name does nothing.
        if(eventName == "exchange_pay_sucess"){
            EventReporter.reportExchangePaySuccess(AMSecondLevel().apply {
                item_id = "251"
                exchange_price = recoverBeans
                box_id = boxIds
                box_price = boxPrices
                box_type = boxDrawTypes
                box_price_real = boxPricesReal
                menu_id = StatisticsTracker.instance.getString("menuId")
                box_label = StatisticsTracker.instance.getString("labelType")
                goods_id = goodsIds
                box_price_recovery = recoverBeans
                order_no = orderNos
                goods_type = goodsIdTypes
                box_recovery_type = AppConfig.recoveryType().toString()
                box_pay_type = boxPayTypes
            })
        } else if( eventName == "lucky_box_exchange"){
            EventReporter.reportLuckyBoxExchange(
                "251",
                recoverBeans,
                boxIds,
                boxPrices,
                boxDrawTypes,
                boxPricesReal,
                goodsIds,
                recoverBeans,
                orderNos,
                goodsIdTypes,
                boxPayTypes
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_boxorder_realdetail

}
