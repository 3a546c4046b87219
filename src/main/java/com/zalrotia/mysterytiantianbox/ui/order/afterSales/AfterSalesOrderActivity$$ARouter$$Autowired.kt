/*
 * Copies the order id and after-sales order number from the route extras. When a key or the whole
 * extras bundle is missing, the field keeps its current value.
 */
package com.zalrotia.mysterytiantianbox.ui.order.afterSales

import com.alibaba.android.arouter.facade.template.ISyringe

class `AfterSalesOrderActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as AfterSalesOrderActivity
        target.orderId = target.intent.extras?.getString("orderId", target.orderId) ?: target.orderId
        target.afterSaleOrderNo = target.intent.extras?.getString("afterSaleOrderNo", target.afterSaleOrderNo) ?: target.afterSaleOrderNo
    }
}
