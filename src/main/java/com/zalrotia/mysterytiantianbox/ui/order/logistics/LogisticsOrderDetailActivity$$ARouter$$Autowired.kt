/*
 * Copies the route extras logisticsType, id and selectPosition into a
 * LogisticsOrderDetailActivity; when the extras or a key are missing, that field keeps its current
 * value.
 */
package com.zalrotia.mysterytiantianbox.ui.order.logistics

import com.alibaba.android.arouter.facade.template.ISyringe

class `LogisticsOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as LogisticsOrderDetailActivity
        target.logisticsType = target.intent.extras?.getString("logisticsType", target.logisticsType) ?: target.logisticsType
        // The orderId field is read from the extra named "id".
        target.orderId = target.intent.extras?.getString("id", target.orderId) ?: target.orderId
        target.selectPosition = target.intent.extras?.getString("selectPosition", target.selectPosition) ?: target.selectPosition
    }
}
