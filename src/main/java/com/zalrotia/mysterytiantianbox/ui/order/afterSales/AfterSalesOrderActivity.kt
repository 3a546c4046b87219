/*
 * Shows one after-sales order from AfterSalesOrderViewModel.detail. The detail is reloaded on
 * every onResume, so bindDetail runs many times and rewrites every view each time. The routed
 * afterSaleOrderNo is used for the detail request, the customer-service message and the express
 * update. orderId only goes to the address page. The bottom button opens
 * UpdateExpressDeliveryDialog; the number it returns goes to updateExpressSn, which reloads the
 * detail on success.
 */
package com.zalrotia.mysterytiantianbox.ui.order.afterSales

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ClipboardUtils
import app.api.RouterManager
import app.api.buildUrl
import app.support.CustomerServiceHelper
import app.ui.image.setHtmlText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.AfterSalesOrderDetailBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityAfterSalesOrderBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * 售后详情: the after-sales order's status, address, goods, numbers and progress. While it waits
 * for the goods to come back (status "20") the bottom button takes the return express number.
 */
@Route(path = "/app/AfterSalesOrderActivity")
class AfterSalesOrderActivity : MBBaseActivity<ActivityAfterSalesOrderBinding, AfterSalesOrderViewModel>() {

    @Autowired(name = "orderId")
    @JvmField
    var orderId: String = ""

    @Autowired(name = "afterSaleOrderNo")
    @JvmField
    var afterSaleOrderNo: String = ""

    /**
     * Holds one row, because bindDetail hands the whole detail bean over as the only item.
     */
    private val goodsAdapter = AfterSalesGoodsAdapter()

    override fun getLayoutId(): Int = R.layout.activity_after_sales_order
    override fun showTitleBar(): Boolean = false
    override fun getPageName(): String = "售后详情"

    override fun initView() {
        super.initView()
        binding.rvSalesGoods.layoutManager = LinearLayoutManager(this)
        binding.rvSalesGoods.adapter = goodsAdapter
        binding.ivBack.setSingleClick { finish() }
        binding.tvKf.setSingleClick { CustomerServiceHelper.open("售后单号：$afterSaleOrderNo") }
        binding.tvModifyAddress.setSingleClick {
            // The address id is read from the last loaded detail at tap time, so before any detail
            // arrives it is sent empty.
            RouterManager.route(buildUrl("/app/AddressModifyActivity", mapOf(
                "id" to orderId,
                "typeFrom" to "AFTER_SALES",
                "addressId" to viewModel.detail.value?.addressId.orEmpty()
            )))
        }
        // Copies whatever the view currently shows, which bindDetail sets to the order number.
        binding.tvSalesOrderCopy.setSingleClick { ClipboardUtils.copyToClipboard(binding.tvSalesDes.text.toString()) }
        binding.tvSalesAfterCopy.setSingleClick { ClipboardUtils.copyToClipboard(binding.tvSalesAfterDes.text.toString()) }
        binding.clBottomBtn.setSingleClick {
            UpdateExpressDeliveryDialog().setOnConfirm { viewModel.updateExpressSn(afterSaleOrderNo, it) }.showIn(this)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.detail.observe(this) { bindDetail(it) }
    }

    private fun bindDetail(detail: AfterSalesOrderDetailBean) {
        binding.tvOrderStatus.text = detail.statusTitle
        binding.tvStatusTitle.setHtmlText(detail.statusDescription)
        // Name and phone are joined with a space, skipping whichever is null, and the address goes
        // on a second line; for example, a name with no phone gives just the name above the
        // address.
        binding.tvAddress.text = "${listOfNotNull(detail.receiverName, detail.receiverPhone).joinToString(" ")}\n${detail.receiverDetailAddress.orEmpty()}"
        binding.tvSalesDes.text = detail.orderNo
        binding.tvSalesAfterDes.text = detail.afterSaleOrderNo
        goodsAdapter.setList(listOf(detail))
        showStep(binding.llRequest, binding.tvRequestTime, "申请时间", detail.applyTime)
        showStep(binding.llConfirm, binding.tvOrderConfirmTime, "审核通过", detail.confirmTime)
        showStep(binding.llReject, binding.tvOrderReject, "驳回原因", detail.rejectReason)
        showStep(binding.llReturn, binding.tvOrderReturn, "退货单号", detail.backExpressSn)
        showStep(binding.llReturnTime, binding.tvOrderReturnTime, "寄回时间", detail.backTime)
        showStep(binding.llShip, binding.tvOrderShipTime, "发货时间", detail.shipTime)
        // Only status "20" shows the express button; any other status, including null, hides it
        // again when the detail reloads.
        binding.clBottomBtn.isVisible = detail.status == "20"
    }

    /** A progress row shows only once the order has reached it. */
    private fun showStep(row: View, text: TextView, label: String, value: String?) {
        // The label text is always set, but the row stays hidden while the value is null or empty,
        // including after a reload that clears it.
        row.isVisible = !value.isNullOrEmpty()
        text.text = "$label：${value.orEmpty()}"
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so an address changed on the modify page shows on return.
        viewModel.loadDetail(afterSaleOrderNo)
    }
}
