/*
 * Shows each order awaiting receipt as a row whose goods appear in a nested list, built by a fresh
 * WaitOrderCommonAdapter on every bind. All three click paths open the logistics detail screen
 * with the order id: the whole row, the look-delivery button and a single goods item. Only the
 * goods-item path passes the clicked index as selectPosition; the others pass "0".
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderWaitReceiveBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.RouterManager
import app.api.buildUrl

class WaitReceiveAdapter() :
    BaseQuickAdapter<OrderBean.Order, BaseDataBindingHolder<ItemGoodsOrderWaitReceiveBinding>>(R.layout.item_goods_order_wait_receive) {
    /**
     * Reassigned on each convert call, so it refers only to the nested adapter of the row bound
     * most recently.
     */
    lateinit var mWaitOrderCommonAdapter: WaitOrderCommonAdapter

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsOrderWaitReceiveBinding>,
        item: OrderBean.Order
    ) {
        holder.dataBinding?.let {
            it.setOrder(item)
            // A new nested adapter per bind keeps a recycled row from showing the goods or address
            // message of the order it held before.
            mWaitOrderCommonAdapter = WaitOrderCommonAdapter(item.addressAbnormalMessage)
            it.rvWaitReceive.layoutManager = LinearLayoutManager(it.rvWaitReceive.context)
            it.rvWaitReceive.adapter = mWaitOrderCommonAdapter
            mWaitOrderCommonAdapter.setList(item.goodsList)
            mWaitOrderCommonAdapter.setOnItemClickListener { helper, view, position ->
                openLogisticsDetail(item, helper, view, position)
            }
            it.rvWaitReceive.isNestedScrollingEnabled = false
        }
        holder.itemView.setOnClickListener {
            openOrderDetail(item)
        }
        holder.dataBinding?.btnLookDelivery?.setSingleClick {
            RouterManager.instance.route(buildUrl("/app/LogisticsOrderDetailActivity", mapOf(
                "id" to item.id,
                "selectPosition" to "0"
            )))
        }
        // Applies the bound order now instead of on the next frame, so a recycled row does not
        // briefly show the old order's values.
        holder.dataBinding?.executePendingBindings()
    }

    fun openOrderDetail(item: OrderBean.Order) {
        RouterManager.instance.route(buildUrl("/app/LogisticsOrderDetailActivity", mapOf(
            "id" to item.id,
            "selectPosition" to "0"
        )))
    }


    /**
     * position is the index inside item.goodsList, so tapping the third goods entry routes with
     * selectPosition "2".
     */
    private fun openLogisticsDetail(
        item: OrderBean.Order,
        helper: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Preselect the package that was clicked in the logistics detail
        RouterManager.instance.route(buildUrl("/app/LogisticsOrderDetailActivity", mapOf(
            "id" to item.id,
            "selectPosition" to position.toString()
        )))
    }

}
