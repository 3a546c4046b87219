/*
 * Fills avatar and afterSalesOrderNos from the intent extras of the same keys, and each field
 * keeps its current value when the extras or the key are missing.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import com.alibaba.android.arouter.facade.template.ISyringe

class `ExpressInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as ExpressInfoActivity
        // getString returns the passed default for a missing key, and the elvis covers a null
        // extras bundle, so the field is never set to null.
        target.avatar = target.intent.extras?.getString("avatar", target.avatar) ?: target.avatar
        target.afterSalesOrderNos = target.intent.extras?.getString("afterSalesOrderNos", target.afterSalesOrderNos) ?: target.afterSalesOrderNos
    }
}
