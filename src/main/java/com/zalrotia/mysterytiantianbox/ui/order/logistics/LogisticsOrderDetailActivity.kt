/*
 * Shows one logistics order: ARouter supplies the order id and the first selected pack index,
 * initView wires two adapters and requests the order detail, and the observers in
 * initViewObservable pass results to bindOrderDetail and bindExpressInfo. One order-detail list
 * feeds both the goods list and the horizontal pack strip. bindOrderDetail picks the selected pack
 * and asks the view model for that pack's tracking, and each pack tap repeats that request for the
 * tapped pack. The click handlers later read selectPosition, orderNos, expressDesc and expressInfo
 * to build dialogs, support messages and clipboard copies.
 */
package com.zalrotia.mysterytiantianbox.ui.order.logistics

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrotia.mysterytiantianbox.bean.ExpressData
import com.zalrotia.mysterytiantianbox.bean.ExpressInfoBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetailItemBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityLogisticsOrderDetailBinding
import com.zalrotia.mysterytiantianbox.dialog.BaseTipsDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.order.orderdetail.OrderDetailAdapter
import com.zalrotia.mysterytiantianbox.ui.order.orderdetail.OrderHintDialog
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.analytics.ClipboardUtils
import app.analytics.EventReporter
import app.analytics.LinkExtractor
import app.analytics.TimeUtils
import app.api.AppConfig
import app.api.RouterManager
import app.util.PriceFormatter
import app.support.CustomerServiceHelper

@Route(path = "/app/LogisticsOrderDetailActivity")
class LogisticsOrderDetailActivity:
    MBBaseActivity<ActivityLogisticsOrderDetailBinding, LogisticsOrderDetailViewModel>() {

    @JvmField
    @Autowired(name = "logisticsType")
    var logisticsType: String = "0"

    /**
     * Order id kept as a string; initView converts it with toIntOrNull, so a non-numeric value
     * reaches loadOrderDetail as null.
     */
    @JvmField
    @Autowired(name = "id")
    var orderId: String = "0"
    /**
     * Both adapters are created in setupAdapters during initView, and the companion handlers read
     * them, so none of those handlers may run before it.
     */
    lateinit var orderDetailAdapter: OrderDetailAdapter
    lateinit var logisticsPackAdapter : LogisticsPackAdapter

    /**
     * Index of the selected pack, kept as a string and parsed with toInt() wherever it is read;
     * bindOrderDetail resets it and onPackItemClick overwrites it on each tap.
     */
    @JvmField
    @Autowired(name = "selectPosition")
    var selectPosition: String = "0"
    /**
     * Order numbers from the last order detail, used as the support leave message and in the
     * contact-service event; it stays empty when the bean has none.
     */
    var orderNos : String? = ""
    /**
     * Shipping fee text from the order detail, shown by showShippingFeeDialog; it is null until
     * bindOrderDetail runs.
     */
    var expressDesc : String? = null
    /**
     * Tracking of the selected pack, set by bindExpressInfo and passed to LogisticsDialog; it is
     * null until the first tracking result arrives.
     */
    var expressInfo : ExpressInfoBean? = null

    override fun getPageName(): String = "物流订单详情页"
    override fun isImmersiveEnabled(): Boolean = AppConfig.Instance.isImmersiveStyle()
    override fun getLayoutId(): Int = R.layout.activity_logistics_order_detail

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * The adapters must exist before setupClickListeners attaches item listeners to them, and the
     * order detail request comes last.
     */
    override fun initView() {
        super.initView()
        setupAdapters()
        setupClickListeners()
        viewModel.loadOrderDetail(orderId.toIntOrNull())
    }

    private fun setupAdapters() {
        orderDetailAdapter = OrderDetailAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                onOrderErrorHintClick(this, this@LogisticsOrderDetailActivity, adapter, view, position)
            }
        }
        orderDetailAdapter.setType("0")
        binding.rvOrderDetail.adapter = orderDetailAdapter
        logisticsPackAdapter = LogisticsPackAdapter()
        // Packs scroll sideways, and bindOrderDetail scrolls this list to the selected pack.
        binding.rvPackList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPackList.adapter = logisticsPackAdapter
    }

    private fun setupClickListeners() {
        binding.ivBack.setSingleClick {
            onBackPressed()
        }
        binding.tvCustomerService.setSingleClick {
            // Example: orderNos "123" gives "订单号：123", and a null or blank value gives an empty
            // message.
            val leaveMessage = if(orderNos.isNullOrBlank()){
                ""
            }else{
                "订单号：${orderNos}"
            }
            CustomerServiceHelper.open(leaveMessage)
            EventReporter.reportContactServiceOrder(pageName, this@LogisticsOrderDetailActivity.javaClass.simpleName, orderNo = orderNos)
        }
        binding.ivShippingFeeHint.setSingleClick {
            showShippingFeeHint(this)
        }
        binding.tvCopy.setSingleClick {
            // Copies the shown order number, which bindOrderDetail sets from bean.orderNos.
            ClipboardUtils.copyToClipboard(binding.tvOrderNo.text.toString())
        }
        logisticsPackAdapter.setOnItemClickListener { adapter, view, position ->
            onPackItemClick(this, adapter, view, position)
        }
        orderDetailAdapter.setOnItemClickListener { adapter, view, position ->
            onOrderItemClick(this, adapter, view, position)
        }
        // Opens the tracking dialog with the current expressInfo and the name and image of the
        // pack at selectPosition; the arrow below does the same.
        binding.tvLookDelivery.setSingleClick {
            LogisticsDialog().apply {
                arguments = Bundle().apply{
                    putParcelable("expressInfoBean",expressInfo)
                    putString("expressName",logisticsPackAdapter.getItem(selectPosition.toInt()).expressPackageName)
                    putString("expressImg",logisticsPackAdapter.getItem(selectPosition.toInt()).mainImage)
                }
                showInActivity(this@LogisticsOrderDetailActivity)
            }
        }
        binding.ivLookDeliveryArrow.setSingleClick {
            LogisticsDialog().apply {
                arguments = Bundle().apply{
                    putParcelable("expressInfoBean",expressInfo)
                    putString("expressName",logisticsPackAdapter.getItem(selectPosition.toInt()).expressPackageName)
                    putString("expressImg",logisticsPackAdapter.getItem(selectPosition.toInt()).mainImage)
                }
                showInActivity(this@LogisticsOrderDetailActivity)
            }
        }
    }

    /**
     * Each emission rebinds the screen, and the order-detail result sets off the tracking request
     * whose result lands in bindExpressInfo.
     */
    override fun initViewObservable() {
        viewModel.getOrderDetailData().observe(this) { orderDetailBean ->
            bindOrderDetail(this, orderDetailBean)
        }
        viewModel.getExpressInfoData().observe(this) { expressInfoBean ->
            bindExpressInfo(this, expressInfoBean)
        }
    }

    private fun getThemeColorRes(): Int = R.color.color_order_package_theme

    /**
     * These handlers take the activity as a parameter and read or write its fields, adapters and
     * view model directly.
     */
    companion object {
        fun onOrderErrorHintClick(
            detailAdapter: OrderDetailAdapter,
            activity: LogisticsOrderDetailActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Child clicks from other views in the row are ignored, and the dialog opens only when
            // the row carries an abnormal-order message.
            if (view.id != R.id.tv_order_error_hint) return
            val item = detailAdapter.data[position] as OrderDetailItemBean
            item.orderAbnormalDialogMessage?.let { dialogMessage ->
                OrderHintDialog.Companion.newInstance(dialogMessage).showInActivity(activity)
            }
        }

        /**
         * Gives LinkClickSpan access to the private theme colour resource.
         */
        fun getThemeColor(activity: LogisticsOrderDetailActivity) = activity.getThemeColorRes()

        fun showShippingFeeHint(activity: LogisticsOrderDetailActivity) {
            activity.showShippingFeeDialog()
        }

        /**
         * Result callback of the shipping fee dialog: a false result opens customer service with a
         * preset question, and a true result does nothing.
         */
        object ShippingRuleCallback : (Boolean) -> Unit {
            override fun invoke(p1: Boolean) {
                if (!p1) CustomerServiceHelper.open("您好，我对运费规则有些疑问")
            }
        }

        /**
         * Span over one URL in the tracking text, drawn in the theme colour; a tap copies the URL
         * instead of opening it.
         */
        class LinkClickSpan(private val s: String,private val activity: LogisticsOrderDetailActivity) : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(activity,getThemeColor(activity))
                // 取消下划线
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                ClipboardUtils.copyToClipboard(s)
            }
        }
        fun onPackItemClick(
            activity: LogisticsOrderDetailActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The highlight, the stored index and the tracking request all move to the tapped
            // pack, and a pack without orderNo is requested as "0"; the result returns through the
            // observer into bindExpressInfo.
            activity.logisticsPackAdapter.setSelectedPosition(position)
            activity.selectPosition = position.toString()
            activity.viewModel.loadExpressInfo(activity.logisticsPackAdapter.getItem(position).orderNo ?: "0")
        }

        fun onOrderItemClick(
            activity:  LogisticsOrderDetailActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Routes to the item's linkUrl, passing an empty string when it is null.
            val item = activity.orderDetailAdapter.getItem(position)
            RouterManager.route(item.linkUrl ?: "")
        }

        /**
         * Both adapters get the same bean.list, so each product row is also a pack in the strip.
         */
        fun bindOrderDetail(activity: LogisticsOrderDetailActivity, bean: OrderDetailBean) {
            activity.expressDesc = bean.expressDesc
            activity.orderDetailAdapter.setList(bean.list)
            activity.logisticsPackAdapter.setList(bean.list)
            // selectPosition must parse as an integer; an index beyond bean.list falls back to the
            // first pack, and an empty list selects nothing.
            val packCount = activity.logisticsPackAdapter.data.size
            // For example, selectPosition "3" with 2 packs becomes "0", so pack 0 is highlighted,
            // its tracking is requested and the strip scrolls to it.
            if (activity.selectPosition.toInt() >= packCount) activity.selectPosition = "0"
            if (packCount > 0) {
                activity.logisticsPackAdapter.setSelectedPosition(activity.selectPosition.toInt())
                activity.viewModel.loadExpressInfo(activity.logisticsPackAdapter.getItem(activity.selectPosition.toInt()).orderNo ?: "0")
                activity.binding.rvPackList.scrollToPosition(activity.selectPosition.toInt())
            }
            // The pack strip shows only with two or more entries; a single entry or a null list
            // hides it.
            activity.binding.clPackList.visibility = if ((bean.list?.size ?: 0) > 1) View.VISIBLE else View.GONE
            activity.binding.tvDetailTitle.text = bean.detailTitle
            activity.binding.tvGoodsListTitle.text = "商品列表(共${bean.list?.size ?: 0}件产品)"
            // A null expressCost shows as "¥0"; otherwise PriceFormatter formats the amount after
            // the ¥ sign.
            activity.binding.tvExpressCost.text =
                "¥" + (bean.expressCost?.let { PriceFormatter.format(it) } ?: "0")
            // The copy button becomes visible only when order numbers are present; without them
            // the earlier text and visibility remain.
            bean.orderNos?.let {
                activity.orderNos = it
                activity.binding.tvOrderNo.text = it
                activity.binding.tvCopy.visibility = View.VISIBLE
            }
            // Any exception from the conversion or formatting is printed, and tvOrderTime then
            // keeps its previous text.
            bean.timestamp?.let {
                try {
                    activity.binding.tvOrderTime.text = TimeUtils.DateFormatter.formatDateTime(it.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * The receiver fields are set on every call, but the tracking header uses only the first
         * entry of bean.data.
         */
        fun bindExpressInfo(activity: LogisticsOrderDetailActivity, bean: ExpressInfoBean) {
            activity.expressInfo = bean
            activity.binding.tvAddress.text = bean.receiverAddress
            activity.binding.tvName.text = bean.receiverName
            activity.binding.tvPhone.text = bean.receiverPhone
            bean.data?.firstOrNull()?.let { first ->
                activity.binding.tvLogisticsTime.text = first.time
                // isShowCode must be exactly true for the status icon and text to show; null or
                // false hides both.
                activity.binding.ivStatus.visibility = if (first.isShowCode == true) View.VISIBLE else View.GONE
                activity.binding.tvStatus.visibility = if (first.isShowCode == true) View.VISIBLE else View.GONE
                activity.binding.tvStatus.text = first.status
                activity.bindExpressContext(first)
                // Each status code maps to an icon, "4" and "14" share one, and any other code or
                // null falls to the last icon.
                activity.binding.ivStatus.setImageResource(
                    when (first.fStatusCode) {
                        "1" -> R.drawable.ic_expressinfo_lj_y
                        "2" -> R.drawable.ic_expressinfo_yn_y
                        "3" -> R.drawable.ic_expressinfo_qs
                        "4", "14" -> R.drawable.ic_expressinfo_jq_y
                        "5" -> R.drawable.ic_expressinfo_pf_y
                        "6" -> R.drawable.ic_expressinfo_th_y
                        "7" -> R.drawable.ic_expressinfo_zt_y
                        "8" -> R.drawable.ic_expressinfo_qg_y
                        "10001" -> R.drawable.ic_expressinfo_yxd_y
                        "10002" -> R.drawable.ic_expressinfo_yfh_y
                        "10003" -> R.drawable.ic_expressinfo_yjd_y
                        else -> R.drawable.ic_expressinfo_ysz_y
                    }
                )
            }
            // 控制区域可见性
            val logisticsData = !bean.data.isNullOrEmpty()
            // With null or empty tracking data, both the tracking area and the look-delivery entry
            // are hidden, and header fields from an earlier pack stay set but out of view.
            activity.binding.clLogistics.visibility = if (logisticsData) View.VISIBLE else View.GONE
            activity.binding.flLookDelivery.visibility = if (logisticsData) View.VISIBLE else View.GONE
        }
    }
    /**
     * Puts a LinkClickSpan over the URLs that LinkExtractor finds in the tracking text, and text
     * without URLs is set as plain text.
     */
    fun bindExpressContext(item: ExpressData) {
        item.context?.let { context ->
            val urls = LinkExtractor.extract(context)
            val spannableString = SpannableStringBuilder()
            if (!urls.isNullOrEmpty()) {
                spannableString.append(context)
                urls.forEach { url ->
                    val index = context.indexOf(url)
                    if (index == -1) {
                        return
                    }
                    val clickableSpan = LinkClickSpan(url,this)
                    spannableString.setSpan(clickableSpan, index, index + url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.tvLogisticsContent.apply {
                    // LinkMovementMethod delivers taps to the ClickableSpans, and the transparent
                    // highlight colour stops the tapped range from being shaded.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = spannableString
                    highlightColor = Color.TRANSPARENT
                }
            } else {
                binding.tvLogisticsContent.text = item.context
            }
        }
    }
    /**
     * The message is expressDesc from the last order detail, and the dialog's result goes to
     * ShippingRuleCallback.
     */
    fun showShippingFeeDialog() {
        BaseTipsDialog.Companion
            .show("运费说明", expressDesc, "有疑问找客服", "我知道了")
            .setResultCallback(ShippingRuleCallback)
            .showInActivity(this)
    }
}
