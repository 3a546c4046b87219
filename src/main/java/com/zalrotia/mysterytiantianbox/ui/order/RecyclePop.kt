/*
 * Shows a bottom-anchored dialog for recovering a list of orders. The list arrives through
 * arguments and becomes a recovery request, which the view model prices; the priced result fills
 * the totals and, on large layouts, a goods list. Selected recovery cards are assigned one per
 * order in selection order, and every selection change rebuilds and reprices the request.
 * Confirming sends the request only when the agreement view's tag is true, sometimes after a tip
 * dialog; success reports analytics from the last priced details, refreshes the account and closes
 * the dialog. putArguments must run before showing, because initView reads the list back from
 * arguments.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DynamicDialogHelper
import app.analytics.EventReporter
import app.analytics.StatisticsTracker
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.ui.image.fitTextToWidth
import com.alibaba.fastjson.JSON
import com.zalrotia.mysterytiantianbox.bean.AMSecondLevel
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetail
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.bean.RecoverRequestBeen
import com.zalrotia.mysterytiantianbox.databinding.PopRecycleBinding
import com.zalrotia.mysterytiantianbox.dialog.BaseTipsDialog
import com.zalrotia.mysterytiantianbox.dialog.SelectRecycleCardDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.recycle.RecycleActivity
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.base.XDialogFragment
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil
import java.io.Serializable

/**
 *     function  : 回收弹窗
 */
class RecyclePop : XDialogFragment<PopRecycleBinding>() {

    /**
     * Set by putArguments and again from arguments in initView, so the list is restored after
     * recreation; it stays null until one of these runs.
     */
    private var orders: MutableList<OrderBean.Order>? = null
    /** 回收完成后的回调 */
    var successCallback: (() -> Unit)? = null
    /**
     * Scoped to this dialog; its available cards, selected cards, price result and recovery
     * outcome drive the observers below.
     */
    val viewModel: OrderViewModel by viewModels()
    /**
     * Last priced details from calculateResult, kept only for the success report; if no price
     * result arrived, the report is skipped.
     */
    private var orderDetails: List<OrderDetail>? = null

    /**
     * One instance reused across rebuilds; buildRecoverRequest clears and refills it, and this
     * same object is what recover sends.
     */
    private val recoverRequest = RecoverRequestBeen()
    /**
     * Cleared and refilled on each buildUsedPropNums call; the report receives this same list.
     */
    private val usedPropNums = mutableListOf<ProNum>()
    /**
     * Comma-joined order numbers appended by buildRecoverRequest, e.g. orders A1 and B2 give
     * "A1,B2"; observeViewModel passes it to loadAvailableCards.
     */
    var orderNoText = ""

    /**
     * Created on first access, which happens in initRecyclerView on large layouts or when a price
     * result arrives there.
     */
    val goodsAdapter : RecycleGoodsAdapter by lazy {
        RecycleGoodsAdapter()
    }

    /**
     * The list is cast to Serializable, so its runtime class must be serializable (an ArrayList
     * works); pageCode defaults to empty and may be null.
     */
    fun putArguments(list: MutableList<OrderBean.Order>,pageCode:String?="") {
        orders = list
        val args = Bundle().apply {
            putSerializable("list",
                    list as Serializable
            )
            putString("pageCode",pageCode)
        }
        arguments = args
    }
    override fun getLayoutId(): Int = R.layout.pop_recycle

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun cancelable() = true
    /**
     * Large layouts get a fixed 532dp height converted to pixels; other layouts wrap their
     * content.
     */
    override fun getHeight(): Int {
        return if (AppConfig.Instance.isLargeLayout()) {
            ScreenUtil.dip2px(requireContext(), 532F)
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun getGravity() = Gravity.BOTTOM
    override fun initView() {
        // Reads back the list stored by putArguments.
        orders = arguments?.getSerializable("list") as MutableList<OrderBean.Order>
        // A missing page code becomes an empty string.
        recoverRequest.pageCode = arguments?.getString("pageCode")?:""
        // The block runs only when a list was supplied; the switch, agreement and link setup after
        // it run regardless.
        orders?.let { list ->
            binding.u.text = list.size.toString()

            // 构建初始 RecoverRequestBeen
            buildRecoverRequest(list)

            // Only a tag equal to true passes; null or false shows the agreement toast instead.
            binding.c.setSingleClick {
                if (binding.h.tag == true) {

                    // 检查是否需要提醒用户使用回收卡
                    if (SwitchConfig.Instance.getSwitch("recoveryGoods11") == 1 &&
                            (viewModel.availableCards.value?.size ?: 0) > 0 &&
                            (viewModel.selectedCards.value?.size ?: 0) < 1 &&
                            isCardEnabled()) {


                        // Shown only when switch "recoveryGoods11" is 1, at least one card is
                        // available, none is selected and isCardEnabled holds; the confirm choice
                        // sends the request without cards, while cancel only closes the tip.
                        BaseTipsDialog.show(
                                title = "温馨提示",
                                content = "使用回收卡后，可以提高回收价格\n确定不使用吗？",
                                cancelText = "重新选择",
                                confirmText = "放弃使用"
                        ).setResultCallback { confirmed ->
                            if (confirmed) {
                                // 用户选择继续回收
                                viewModel.recover(recoverRequest)
                            }
                        }.showIn(this)
                    } else {
                        // 直接进行回收
                        viewModel.recover(recoverRequest)
                    }
                } else {
                    ToastUtils.f("请阅读并同意《用户协议》")
                }
            }

            // The user info refresh and dismiss run for both outcomes; the report and
            // successCallback run only on success.
            viewModel.recycleSuccess.observe(this) { success ->
                if (success) orderDetails?.let {
                    // Works on copies from prepareDetails, so the stored details are not altered
                    // by the report.
                    val details = prepareDetails(it)

                    //上报
                    val orderNos = mutableListOf<String>()
                    val boxTypes = mutableListOf<String>()
                    val goodsIdList= mutableListOf<String>()
                    val listPrice  = mutableListOf<String>()
                    val realPrice  = mutableListOf<String>()
                    val goodsTypeList = mutableListOf<String>()
                    // Each detail adds one entry to every list, so positions line up across them,
                    // e.g. the second goods id belongs to the second order number.
                    details.forEach {
                        goodsIdList.add(it.goodsId.toString())
                        listPrice.add(it.recoverPriceShow.toString())
                        realPrice.add(it.energyPriceShow.toString())
                        orderNos.add(it.orderNo.toString())
                        boxTypes.add(it.blindBoxGroupType.toString())
                        goodsTypeList.add(it.goodsType.toString())
                    }


                    // Each list is stored in its toString form, e.g. "[A1, B2]".
                    val model = AMSecondLevel()
                    //订单号
                    model.order_no = orderNos.toString()
                    //盲盒类型
                    model.box_type = boxTypes.toString()
                    // 商品ID
                    model.goods_id = goodsIdList.toString()
                    //回收价格
                    model.box_price_recovery = listPrice.toString()
                    //实际价格 能量
                    model.box_price_real = realPrice.toString()

                    // Lists the cards selected at report time, each as name plus rate.
                    model.used_prop_num = buildUsedPropNums()
                    model.menu_id = StatisticsTracker.instance.getString("menuId")
                    model.box_label = StatisticsTracker.instance.getString("labelType")

                    model.item_id = "71"
                    model.goods_type = goodsTypeList.toString()
                    model.box_recovery_type = AppConfig.recoveryType().toString()

                    EventReporter.reportRecoverPaySuccess(model)
                }
                // 刷新用户信息
                AccountManager.refreshUserInfo()
                if (success)
                    successCallback?.invoke()
                // The state-loss variant lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }

            // Casts the host activity to MBBaseActivity, so showing this dialog from any other
            // activity throws ClassCastException when the list arrives.
            viewModel.dynamicList.observe(this) { dynamicList ->
                with(DynamicDialogHelper) { (activity as MBBaseActivity<*, *>).showDynamics("", dynamicList) }
            }


            binding.a.setSingleClick {
                dismissAllowingStateLoss()

            }

            observeViewModel()
        }


        // Switch value 0 hides view d while keeping its space and fixes the label at zero cards;
        // any other value shows it.
        if (SwitchConfig.Instance.getSwitch("recoveryGoods11") == 0) {
            binding.d.visibility = View.INVISIBLE
            binding.s.text = "可用0张"

        }else {
            binding.d.visibility = View.VISIBLE
        }


        // Sets the initial tag of view h: config 1 and unknown values follow the saved preference,
        // 2 always starts false, and 3 always starts true.
        val protocolConfig = AppConfig.config.recovery_user_protocol_config
        if (protocolConfig == 1) {
            if (AppPrefs.instance.recoveryDialogAgreement){

                binding.h.tag = true
                binding.h.setImageResource(R.drawable.box_select_b)
            }else{
                binding.h.tag = false
                binding.h.setImageResource(R.drawable.box_normal_b)
            }
        } else if (protocolConfig == 2) {
            binding.h.tag = false
            binding.h.setImageResource(R.drawable.box_normal_b)
        } else if (protocolConfig == 3) {
            // 校验逻辑基于 tag，这里将其设为选中状态
            binding.h.tag = true
            binding.h.setImageResource(R.drawable.box_select_b)
        } else {
            if (AppPrefs.instance.recoveryDialogAgreement){

                binding.h.tag = true
                binding.h.setImageResource(R.drawable.box_select_b)
            }else{
                binding.h.tag = false
                binding.h.setImageResource(R.drawable.box_normal_b)
            }
        }
        // A null tag counts as true, so the first tap sets false. Each tap saves the new state to
        // recoveryDialogAgreement, which config 1 and the default case restore next time.
        binding.h.setSingleClick {
            if (it !is ImageView)
                return@setSingleClick
            val tag = it.tag ?: true
            if (tag == false) {
                it.tag = true
                it.setImageResource(R.drawable.box_select_b)
                AppPrefs.instance.recoveryDialogAgreement = true
            } else {
                it.tag = false
                it.setImageResource(R.drawable.box_normal_b)
                AppPrefs.instance.recoveryDialogAgreement = false
            }
        }
        // Opens the configured user_agreement address, or an empty URL when none is configured.
        binding.v.setSingleClick {
            RouterManager.route(
                    buildUrl("/app/WebActivity", mapOf(
                            "url" to (AppConfig.getConfig("user_agreement") ?: ""),
                            "title" to "用户协议"
                    ))
            )
        }
        
        // 如果是大布局，初始化RecyclerView
        if (AppConfig.Instance.isLargeLayout()) {
            initRecyclerView()
        }
    }

    override fun initListener() {
    }
    
    /**
     * 准备订单详情数据
     */
    fun prepareDetails(it: List<OrderDetail>?): ArrayList<OrderDetail> {
        // Round-trips through JSON to get separate copies, so the texts set below never touch the
        // caller's objects; null or empty input gives an empty list.
        val details = ArrayList<OrderDetail>()
        val dataList: List<OrderDetail>? = JSON.parseArray(JSON.toJSONString(it), OrderDetail::class.java)
        if (dataList?.isNotEmpty() == true) {
            details.addAll(dataList)
        }
        
        for (detail in details) {
            // 处理回收卡提示文本
            if ((detail.recoveryPropId ?: 0) > 0) {
                detail.useRecycleCardTips = "使用回收卡: " + detail.recoveryRate + "%"
            }
            
            // 处理价格显示
            if ((detail.rmbPrice?.toDoubleOrNull() ?: 0.0) > 0.0 &&
                (detail.energyPriceShow?.toDoubleOrNull() ?: 0.0) > 0.0) {
                detail.rmbPriceShow = detail.rmbPrice + "+"
            } else if ((detail.rmbPrice?.toDoubleOrNull() ?: 0.0) > 0.0) {
                detail.rmbPriceShow = detail.rmbPrice.toString()
            }
        }
        
        return details
    }

    fun initRecyclerView() {
        // Taps on binding.i dismiss the dialog; binding.m lists the priced goods vertically.
        binding.i.setOnClickListener { dismissAllowingStateLoss() }
        binding.m.layoutManager = LinearLayoutManager(context)
        binding.m.adapter = goodsAdapter

    }


    /**
     * True unless the label shows the message observeViewModel sets when the orders' prices
     * differ.
     */
    fun isCardEnabled() = binding.s.text != "选择花费相同商品后可用"

    /**
     * Each selected card becomes ProNum("name: rate%", "0", "1"); the result is empty when nothing
     * is selected.
     */
    fun buildUsedPropNums() : MutableList<ProNum>{
        usedPropNums.clear()
        val selectedCards = viewModel.selectedCards.value?.toMutableList() ?: mutableListOf()

        selectedCards.forEach { card ->
            usedPropNums.add(ProNum(card.name + ": " + card.recoveryRate+"%", "0", "1"))
        }
        return usedPropNums
    }
    /**
     * 构建回收请求 RecoverRequestBeen
     */
    fun buildRecoverRequest(orderList: List<OrderBean.Order>) {
        // 从 ViewModel 获取选中的卡片
        val selectedCards = viewModel.selectedCards.value?.toMutableList() ?: mutableListOf()

        // 清空之前的请求数据
        recoverRequest.clear()

        // 使用用户选择的卡片（如果有的话）
        var cardsToUse = selectedCards

        // With no cards, each order contributes only its number.
        if (cardsToUse.isEmpty()) {
            // 用户没有选择卡片，只填充订单号
            for (i in orderList.indices) {
                val order = orderList[i]
                orderNoText += order.orderNo
                recoverRequest.addItem(order.orderNo)

                // 如果不是最后一个订单，添加逗号分隔
                if (i < orderList.size - 1) {
                    orderNoText += ","
                }
            }

        } else {
            // 每个订单依次分配一张选中的卡片
            for (i in orderList.indices) {
                val order = orderList[i]

                // 从卡片数组中取一张用于当前订单
                if (cardsToUse.isNotEmpty()) {
                    // toMutableList copied the view model's list, so removing here leaves it
                    // intact. Cards are used in order: orders A1, B2, C3 with cards X, Y give
                    // A1+X, B2+Y and C3 alone.
                    val selectedCard = cardsToUse.removeAt(0)
                    recoverRequest.addItem(order.orderNo, selectedCard.id.toString())
                } else {
                    // 卡片用完了
                    recoverRequest.addItem(order.orderNo)
                }

                // 更新订单号字符串
                orderNoText += order.orderNo

                // 如果不是最后一个订单，添加逗号分隔
                if (i < orderList.size - 1) {
                    orderNoText += ","
                }
            }

        }
        // Prices the rebuilt request; the observer below handles the result.
        viewModel.calculateRecover(recoverRequest)
        
        // 订阅计算结果并更新RecyclerView
        viewModel.calculateResult.observe(this) { result ->
            // 只在大布局情况下更新RecyclerView
            if (AppConfig.Instance.isLargeLayout()) {
                val details = prepareDetails(result.orderDetailList)
                goodsAdapter.setList(details)
            }
            // Rebound on each result, so the button always opens RecycleActivity with fresh copies
            // of the latest details.
            binding.b.setOnClickListener {
                val details = prepareDetails(result.orderDetailList)
                RecycleActivity.open(requireActivity(), details)
            }
            // 保存订单详情，用于上报
            orderDetails = result.orderDetailList

            // 更新UI
            val consumeAmount = result.consumeAmount ?: "0"
            // Missing totals count as "0", so the checks below treat them as absent.
            val consumeEnergy = result.consumeEnergy ?: "0"
            val recoverPrice = result.recoverPrice ?: "0"
            
            // Positive cash shows with "+" when energy is also positive, e.g. cash 10 and energy 5
            // give "¥10+" followed by 5; zero cash hides it.
            if (consumeAmount.toDouble() > 0) {
                binding.r.visibility = View.VISIBLE
                
                if (consumeEnergy.toDouble() > 0) {
                    binding.r.text = "¥$consumeAmount+"
                    binding.j.visibility = View.VISIBLE
                } else {
                    binding.r.text = "¥$consumeAmount"
                    binding.j.visibility = View.GONE
                }
            } else {
                binding.r.visibility = View.GONE
            }
            
            // Energy visibility is set here as well, so it also applies when cash is zero.
            if (consumeEnergy.toDouble() > 0) {
                binding.j.visibility = View.VISIBLE

                binding.q.visibility = View.VISIBLE
                binding.q.text = consumeEnergy
            } else {

                binding.j.visibility = View.GONE
                binding.q.visibility = View.GONE
            }
            
            // Fits the recovery price text to the width of binding.t.
            binding.t.fitTextToWidth(recoverPrice)
        }
    }

    fun observeViewModel() {
        orders?.let { orders ->
            if (orders.isEmpty()) {
                // An empty order list disables card selection and shows zero cards.
                binding.d.isClickable = false
                binding.s.text = "可用0张"
                binding.g.visibility = View.VISIBLE
            } else {
                // Records whether every order shares the first order's prices; the availableCards
                // observer reads it later.
                val flag = booleanArrayOf(true)
                //比较所有订单的 rmbPrice 和 energyPrice 是否一致
                // 只有 rmbPrice 和 energyPrice 相同的订单才能使用回收卡
                
                // 获取第一个订单作为基准
                val baseEnergyPrice = orders[0].energyPrice?.toDoubleOrNull()
                val baseRmbPrice = orders[0].rmbPrice
                
                // 检查所有订单是否与基准订单的 energyPrice 和 rmbPrice 一致
                for (order in orders) {
                    // Energy is compared as parsed numbers, so "1" and "1.0" match, while rmbPrice
                    // is compared as raw strings, so "1" and "1.0" differ.
                    if (order.energyPrice?.toDoubleOrNull() != baseEnergyPrice) {
                        flag[0] = false
                    }
                    if (order.rmbPrice != baseRmbPrice) {
                        flag[0] = false
                    }
                }
                
                // 按订单号请求计算
                viewModel.loadAvailableCards(orderNoText)
                
                // 观察可用回收卡的数量
                viewModel.availableCards.observe(this) { cards ->
                    if (cards.isEmpty()) {
                        binding.s.text = "可用0张"
                    } else if (flag[0]) {
                        binding.d.isClickable = true
                        binding.s.text = "可用" + cards.size + "张"
                        
                        // 设置选择回收卡按钮的点击事件
                        val maxSelectable = orders.size.coerceAtMost(cards.size)
                        binding.d.setSingleClick {
                            val dialog = SelectRecycleCardDialog()
                            dialog.arguments = Bundle().apply {
                                putInt("limitSize", maxSelectable)
                                putBoolean("clearDim", true)
                                putSerializable(
                                    "cards", ArrayList(cards)
                                )
                            }
                            // Setting selectedCards fires the observer below, which rebuilds and
                            // reprices the request.
                            dialog.selectCallback = { selectedCardsResult ->
                                // 更新选中的回收卡列表，触发 observer 的执行
                                viewModel.selectedCards.value = selectedCardsResult
                            }
                            dialog.showInFragment(this)
                        }
                    } else {

                        // 当订单商品不同时，设置回收卡按钮为禁用状态
                        binding.d.isClickable = false
                        binding.s.text ="选择花费相同商品后可用"
                        binding.g.visibility = View.GONE
                    }
                }
                
                // 观察选中的卡片变化，更新选中数量
                viewModel.selectedCards.observe(this) { selectedCards ->
                    // 构建或更新回收请求对象
                    buildRecoverRequest(this.orders ?: mutableListOf())

                    // With nothing selected, the label falls back to the available count, or zero
                    // if cards have not loaded.
                    if (selectedCards.isEmpty()) {
                        // 当没有选中卡片时，显示可用卡片数量
                        val availableCount = viewModel.availableCards.value?.size ?: 0
                        binding.s.text = "可用" + availableCount + "张"
                    } else {
                        // 当有选中卡片时，显示已选数量
                        binding.s.text = "已选择" + selectedCards.size + "张"
                    }
                }
            }
        }

    }


}
