/*
 * Binds one after-sale order row. Two HTML views are filled from the item's status text. Tapping
 * the row opens the after-sales order screen and the action button opens the express info screen,
 * both passing the item's after-sale order number. The hint area's background is chosen by the
 * abnormal flag.
 */
package com.zalrotia.mysterytiantianbox.ui.order.aftermarket

import app.api.RouterManager
import app.api.buildUrl
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.AftermarketOrderBean
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderAftermarketBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.setSingleClick

class AftermarketAdapter :
    BaseAdapter<AftermarketOrderBean.OrderDetail, ItemGoodsOrderAftermarketBinding>(R.layout.item_goods_order_aftermarket) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsOrderAftermarketBinding>,
        item: AftermarketOrderBean.OrderDetail
    ) {
        // The binding is nullable, so every view access below uses safe calls and does nothing
        // when the holder has no binding.
        val dataBinding = holder.dataBinding
        dataBinding?.htmlDescription?.setHtml(item.statusDescription)
        dataBinding?.htmlRemark?.setHtml(item.statusLabel)
        dataBinding?.root?.setSingleClick {
            RouterManager.instance.route(
                buildUrl("/app/AfterSalesOrderActivity", mutableMapOf<String, String>().apply {
                    // The keys differ per screen: "afterSaleOrderNo" here versus the plural
                    // "afterSalesOrderNos" for the express screen.
                    put("orderId", item.id)
                    put("afterSaleOrderNo", item.afterSaleOrderNo)
                })
            )
        }
        dataBinding?.btnAction?.setSingleClick {
            RouterManager.instance.route(
                buildUrl("/app/ExpressInfoActivity", mutableMapOf<String, String>().apply {
                    put("avatar", item.mainImage)
                    put("afterSalesOrderNos", item.afterSaleOrderNo)
                })
            )
        }
        // 3 is the generated binding id of the item variable
        dataBinding?.setVariable(3, item)
        // Flushes the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous item's values.
        dataBinding?.executePendingBindings()

        // Both branches set a background, so a recycled row never keeps the previous item's hint
        // style.
        if (item.orderAbnormalStatus){
            dataBinding?.orderHintLayout?.setBackgroundResource(R.drawable.ic_bg_order_aftermarket_error_hint)
        }else{
            dataBinding?.orderHintLayout?.setBackgroundResource(R.drawable.ic_bg_order_error_hint2)
        }

    }
}
