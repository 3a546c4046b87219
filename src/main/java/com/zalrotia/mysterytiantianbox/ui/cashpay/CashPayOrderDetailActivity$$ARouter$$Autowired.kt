package com.zalrotia.mysterytiantianbox.ui.cashpay

import com.alibaba.android.arouter.facade.template.ISyringe

class `CashPayOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Copies route extras onto the activity. If the extras are absent, or a key is missing, the
     * field keeps its default.
     */
    override fun inject(`object`: Any) {
        val target = `object` as CashPayOrderDetailActivity
        val extras = target.intent.extras ?: return
        target.fromWhere = extras.getString("fromWhere", target.fromWhere) ?: target.fromWhere
        target.orderId = extras.getString("orderId", target.orderId) ?: target.orderId
        target.drawNum = extras.getString("drawNum", target.drawNum)
        target.boxData = extras.getString("boxData", target.boxData) ?: target.boxData
        target.replaceData = extras.getString("replaceData", target.replaceData) ?: target.replaceData
        target.trackData = extras.getString("trackData", target.trackData) ?: target.trackData
    }
}
