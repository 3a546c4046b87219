/*
 * Copies the route extra index onto GoodsOrderActivity; absent extras, a missing key or a null
 * value keep the field's default.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder

import com.alibaba.android.arouter.facade.template.ISyringe

class `GoodsOrderActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as GoodsOrderActivity
        target.index = target.intent.extras?.getString("index", target.index) ?: target.index
    }
}
