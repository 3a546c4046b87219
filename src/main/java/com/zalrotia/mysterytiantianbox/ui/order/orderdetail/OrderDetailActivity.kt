package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.view.View
import androidx.core.view.isVisible
import app.analytics.ClipboardUtils
import app.analytics.TimeUtils
import app.api.RouterManager
import app.api.buildUrl
import app.event.EventNames
import app.pay.PayManager
import app.support.CustomerServiceHelper
import app.util.PriceFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.bean.PayTypeBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityOrderDetailBinding
import com.zalrotia.mysterytiantianbox.dialog.SelectPayTypeDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.pay.adapter.PayTypeAdapter

/**
 * 订单详情 — a goods order before payment: the delivery of warehouse goods (fromWhere 待提货),
 * a direct purchase or exchange of goods, or an unpaid order opened from the list (id). It
 * shows the receiver, the packages, the freight and the order number; PayProcessModel pays it
 * with the pay type picked from the server's list (a bank card from the card picker). A paid
 * order (orderStatus 3 and on) shows its details without the pay types and the pay bar.
 */
@Route(path = "/app/OrderDetailActivity")
class OrderDetailActivity : MBBaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {

    val fromWhere: String? by lazy { intent?.getStringExtra("fromWhere") }
    val fromType: String? by lazy { intent?.getStringExtra("orderType") }
    /** 4 marks the payment of a replacement's price spread. */
    val orderKind: Int? by lazy { intent?.getStringExtra("orderKind")?.toIntOrNull() }
    val currencyType: String? by lazy { intent?.getStringExtra("currencyType") }
    val goodsId: String? by lazy { intent?.getStringExtra("goodsId") }
    val goodsNum: String? by lazy { intent?.getStringExtra("goodsNum") }
    private val routeOrderNos: String? by lazy { intent?.getStringExtra("orderNos") }
    /** 3 (待发货) and on mark an order already paid: its page shows the details only. */
    val isPaid: Boolean by lazy { (intent?.getStringExtra("orderStatus")?.toIntOrNull() ?: 1) > 1 }

    var orderId: String? = null
    var orderNos: String? = null
    /** "0" until the order has a receiver. */
    var addressId: String = "0"
    var orderDetail: OrderDetailBean? = null
    var expressCost: String? = null
    var totalPrice: String? = null
    var payableAmount: String? = null

    var payType: Int = 0
    var payAppId: String? = null
    var cardId: String? = null
    var cardPhone: String? = null
    var isSmsVerify: Boolean = false
    var isCardAutoSelected: Boolean = false
    var chosenPropId: Int = 0
    var isEnergyDeductSelected: Boolean = false
    var energyAmount: String? = null
    var energyAmountDeduct: String? = null

    /** The goods given up and the goods taken in a replacement whose spread is paid here. */
    val goodsIdAlt: String? by lazy { intent?.getStringExtra("goods_id") }
    val orderNosAlt: String? by lazy { intent?.getStringExtra("ownOrderNos") }
    val goodsTypeAlt: String? by lazy { intent?.getStringExtra("goods_type") }
    val subGoodsId: String? by lazy { intent?.getStringExtra("targetGoodsId") }
    val subAmount: String? by lazy { intent?.getStringExtra("priceSpread") }

    private val goodsAdapter = OrderDetailAdapter()
    private val payTypeAdapter = PayTypeAdapter(0)
    private val processModel = PayProcessModel()

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun showTitleBar(): Boolean = false

    override fun getPageName(): String = "订单详情页"

    override fun initView() {
        super.initView()
        orderId = intent?.getStringExtra("id")
        orderNos = routeOrderNos
        binding.recyclerView2.adapter = goodsAdapter
        binding.imageView3.setSingleClick { finish() }
        binding.constraintLayout13.setSingleClick { CustomerServiceHelper.open(orderNos?.let { "订单号：$it" } ?: "") }
        binding.constraintLayout2.setSingleClick { chooseAddress() }
        binding.textView20.setSingleClick { ClipboardUtils.copyToClipboard(binding.textView19.text.toString()) }
        binding.textView2.setSingleClick { orderId?.let { viewModel.cancelOrder(it) } }
        binding.recyclerView3.adapter = payTypeAdapter
        payTypeAdapter.setOnItemClickListener { _, _, position -> choosePayType(payTypeAdapter.getItem(position), position) }
        payTypeAdapter.addChildClickViewIds(R.id.view_exchange)
        payTypeAdapter.setOnItemChildClickListener { _, _, _ -> chooseCard() }
        if (isPaid) {
            binding.linearLayout2.isVisible = false
            binding.constraintLayout9.isVisible = false
        } else {
            viewModel.loadPayTypes()
            processModel.init(this, binding, viewModel)
        }
        goodsId?.toIntOrNull()?.let { viewModel.loadGoodsDetail(it) }
        LiveEventBus.get(EventNames.EVENT_MODIFY_ADDRESS_SUC, Int::class.java).observe(this) { load() }
        load()
    }

    private fun load() {
        viewModel.loadOrderDetail(orderId?.toIntOrNull(), orderNos, goodsId, goodsNum, addressId.toIntOrNull()?.takeIf { it > 0 }, currencyType)
    }

    /** An order that exists moves to another address; a new one has no id yet and keeps the address it loaded with. */
    private fun chooseAddress() {
        val id = orderId ?: return
        RouterManager.route(buildUrl("/app/AddressModifyActivity", mapOf("id" to id, "orderNos" to orderNos.orEmpty(), "addressId" to addressId)))
    }

    /** Card id and phone apply to the bank-card type only, from the card the list shows. */
    private fun choosePayType(type: PayTypeBean, position: Int) {
        payType = type.type ?: 0
        payAppId = type.appId
        cardId = if (payType == PayManager.PAY_BANK_CARD) payTypeAdapter.bankCard?.id else null
        cardPhone = if (payType == PayManager.PAY_BANK_CARD) payTypeAdapter.bankCard?.phone else null
        payTypeAdapter.setSelectedPosition(position)
    }

    /** The card picker lists the bound cards in bankCardList's order. */
    private fun chooseCard() {
        val cards = viewModel.bankCardList.value.orEmpty()
        SelectPayTypeDialog.newInstance(cards.map { PayTypeBean(0, "${it.name}(${it.cardNumber})", it.imgUrl, bankcardId = it.id, userPhone = it.phone) }).apply {
            setPayAmount(payableAmount)
            setSelectedIndex(cards.indexOf(payTypeAdapter.bankCard))
            setOnCardSelected { index ->
                payTypeAdapter.selectBankCard(cards[index])
                payType = PayManager.PAY_BANK_CARD
                payAppId = null
                cardId = cards[index].id
                cardPhone = cards[index].phone
            }
        }.showDialog(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.orderDetail.observe(this) { bindOrder(it) }
        viewModel.payTypeTip.observe(this) { tip ->
            val types = tip.list.orEmpty()
            binding.recyclerView3.isVisible = types.isNotEmpty()
            binding.linearLayout1.isVisible = types.isEmpty()
            payTypeAdapter.setList(types)
            types.firstOrNull()?.let { choosePayType(it, 0) }
            types.firstOrNull { it.type == PayManager.PAY_BANK_CARD }?.let {
                isSmsVerify = it.isSmsVerify == true
                viewModel.loadBankCards()
            }
        }
        // The default card (detailMark 1) is the one the bank-card type pays with until another is picked.
        viewModel.bankCardList.observe(this) { cards ->
            cards.lastOrNull { it.detailMark == 1 }?.let { card ->
                payTypeAdapter.bankCard = card
                payTypeAdapter.notifyDataSetChanged()
                if (payType == PayManager.PAY_BANK_CARD) { cardId = card.id; cardPhone = card.phone }
            }
        }
        viewModel.cancelResult.observe(this) {
            LiveEventBus.get(EventNames.EVENT_NOTICE_ORDER_CANCEL, Int::class.java).post(1)
            finish()
        }
        viewModel.paySuccessResult.observe(this) {
            RouterManager.route(buildUrl("/app/PaySuccessActivity", mapOf("id" to orderId.orEmpty())))
            finish()
        }
    }

    private fun bindOrder(bean: OrderDetailBean) {
        orderDetail = bean
        bean.id?.let { orderId = it.toString() }
        bean.orderNos?.let { orderNos = it }
        addressId = bean.addressId?.takeIf { it.isNotEmpty() } ?: "0"
        expressCost = bean.expressCost
        // A delivery of won goods pays the freight; a purchase pays the order's own total.
        totalPrice = if (fromWhere == "商品直购") bean.totalPrice else bean.expressCost
        payableAmount = totalPrice
        binding.textView32.text = bean.detailTitle ?: getString(R.string.orders_order_detail)
        val hasAddress = addressId != "0"
        binding.textView12.isVisible = !hasAddress
        binding.constraintLayout6.isVisible = hasAddress
        binding.boldTextView4.text = bean.receiverName
        binding.boldTextView6.text = bean.receiverPhone
        binding.textView10.text = bean.receiverDetailAddress
        binding.textView18.isVisible = hasAddress && orderId != null
        goodsAdapter.setList(bean.list)
        binding.boldTextView7.text = "商品列表(共${bean.list?.size ?: 0}件产品)"
        binding.boldTextView3.text = "¥" + PriceFormatter.format(bean.expressCost)
        binding.textView9.text = PriceFormatter.format(totalPrice)
        binding.textView19.text = bean.orderNos
        bean.timestamp?.toLongOrNull()?.let { binding.textView22.text = TimeUtils.DateFormatter.formatDateTime(it) }
        binding.constraintLayout8.visibility = if (bean.orderNos.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textView2.isVisible = orderId != null
    }
}
