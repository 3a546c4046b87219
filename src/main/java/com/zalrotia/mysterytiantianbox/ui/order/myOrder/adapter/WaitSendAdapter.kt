/*
 * Shows each order awaiting shipment as a row with its goods in a nested list, and switches the
 * row between two states by showDeliveryFlag. When the flag is "1", the row offers a link to the
 * logistics detail; otherwise it shows the receiver and an address-edit link. Row taps and
 * goods-item taps follow the same flag: "1" opens the logistics detail and any other value opens
 * the order detail. Goods-item taps that go to the logistics detail also pass the clicked index.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderWaitSendBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.RouterManager
import app.api.buildUrl

class WaitSendAdapter() :
    BaseQuickAdapter<OrderBean.Order, BaseDataBindingHolder<ItemGoodsOrderWaitSendBinding>>(R.layout.item_goods_order_wait_send) {
    init {
        // Registering the id sends taps on that view to the adapter's child-click listener; this
        // class sets no handler for it.
        addChildClickViewIds(R.id.btn_notice_send)
    }

    lateinit var mWaitOrderCommonAdapter: WaitOrderCommonAdapter

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsOrderWaitSendBinding>,
        item: OrderBean.Order
    ) {
        holder.dataBinding?.let {
            it.setOrder(item)
            // Rebuilt on every bind so a recycled row never keeps the previous order's goods; the
            // field ends up holding the adapter of the last bound row.
            mWaitOrderCommonAdapter = WaitOrderCommonAdapter(item.addressAbnormalMessage)
            it.rvWaitSend.layoutManager = LinearLayoutManager(it.rvWaitSend.context)
            it.rvWaitSend.adapter = mWaitOrderCommonAdapter
            mWaitOrderCommonAdapter.setList(item.goodsList)
            mWaitOrderCommonAdapter.setOnItemClickListener { helper, view, position ->
                openDetailOnItemClick(item, helper, view, position)
            }
            it.rvWaitSend.isNestedScrollingEnabled = false
            //编辑地址
            it.tvExpressNo.setSingleClick {
                // orEmpty sends an empty orderNos value instead of null when the order has no
                // number.
                RouterManager.instance.route(buildUrl("/app/AddressModifyActivity", mapOf(
                    "id" to item.id,
                    "orderNos" to item.orderNo.orEmpty()
                )))
            }
            //查看物流单详情
            it.tvOrderNo.setSingleClick {
                RouterManager.instance.route(buildUrl("/app/LogisticsOrderDetailActivity", mapOf(
                    "id" to item.id,
                    "selectPosition" to "0"
                )))

            }
            // Both branches set all three views because rows are recycled: a row first bound with
            // flag "1" and later with "0" must show the receiver and express link again.
            if (item.showDeliveryFlag == "1") {
                it.tvOrderNo.visibility = View.VISIBLE
                it.tvReceiver.visibility = View.GONE
                it.tvExpressNo.visibility = View.GONE
            } else {
                it.tvOrderNo.visibility = View.GONE
                it.tvReceiver.visibility = View.VISIBLE
                it.tvExpressNo.visibility = View.VISIBLE
            }
        }
        holder.itemView.setOnClickListener {
            openDetail(item)

        }
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * Makes the same choice as the visibility switch: flag "1" opens the first package's logistics
     * detail, and any other value opens the order detail with fixed orderType and orderStatus.
     */
    fun openDetail(item: OrderBean.Order) {
        if (item.showDeliveryFlag == "1") {
            RouterManager.instance.route(buildUrl("/app/LogisticsOrderDetailActivity", mapOf(
                "id" to item.id,
                "selectPosition" to "0"
            )))
        } else {
            RouterManager.instance.route(buildUrl("/app/OrderDetailActivity", mapOf(
                "orderType" to "0",
                "id" to item.id,
                "orderNos" to item.orderNo.orEmpty(),
                "orderTime" to item.orderTime.orEmpty(),
                "goodsType" to item.orderType.orEmpty(),
                "orderStatus" to "3"
            )))
        }
    }

    companion object {
        /**
         * Uses no adapter state. Unlike openDetail, its logistics branch passes the tapped goods
         * index, so tapping the second entry gives selectPosition "1".
         */
        private fun openDetailOnItemClick(
            item: OrderBean.Order,
            helper: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (item.showDeliveryFlag == "1") {
                // Preselect the package that was clicked in the logistics detail
                RouterManager.instance.route(buildUrl("/app/LogisticsOrderDetailActivity", mapOf(
                    "id" to item.id,
                    "selectPosition" to position.toString()
                )))
            } else {
                RouterManager.instance.route(buildUrl("/app/OrderDetailActivity", mapOf(
                    "orderType" to "0",
                    "id" to item.id,
                    "orderNos" to item.orderNo.orEmpty(),
                    "orderTime" to item.orderTime.orEmpty(),
                    "goodsType" to item.orderType.orEmpty(),
                    "orderStatus" to "3"
                )))
            }
        }
    }
}
