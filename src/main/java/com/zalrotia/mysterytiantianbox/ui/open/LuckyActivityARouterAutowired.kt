/*
 * Copies intent extras into fields of LuckyActivity when ARouter injects it. Each field reads a
 * string extra under a key that may differ from the field name, such as goodsId into boxId,
 * realPrice into realPriceText and payType into rechargeWay. A missing key leaves the field's
 * current value in place. When the intent has no extras at all, every field keeps its current
 * value.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the "$$ARouter$$Autowired" suffix on the target class name
class `LuckyActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if ARouter passes in a target of any other type.
        val substitute = target as LuckyActivity
        // The field's own value is passed as the default. getString returns that default when the
        // key is missing or maps to null, so the field stays unchanged in either case.
        substitute.boxId = (if (substitute.intent.extras == null) substitute.boxId else substitute.intent.extras?.getString("goodsId", substitute.boxId))!!
        substitute.itemId = (if (substitute.intent.extras == null) substitute.itemId else substitute.intent.extras?.getString("itemId", substitute.itemId))!!
        substitute.predictStatus = (if (substitute.intent.extras == null) substitute.predictStatus else substitute.intent.extras?.getString("predictStatus", substitute.predictStatus))!!
        substitute.discountAmount = (if (substitute.intent.extras == null) substitute.discountAmount else substitute.intent.extras?.getString("discountAmount", substitute.discountAmount))!!
        substitute.couponAmount = (if (substitute.intent.extras == null) substitute.couponAmount else substitute.intent.extras?.getString("couponAmount", substitute.couponAmount))!!
        substitute.orderNos = (if (substitute.intent.extras == null) substitute.orderNos else substitute.intent.extras?.getString("orderNos", substitute.orderNos))!!
        substitute.realPriceText = (if (substitute.intent.extras == null) substitute.realPriceText else substitute.intent.extras?.getString("realPrice", substitute.realPriceText))!!
        substitute.rechargeWay = (if (substitute.intent.extras == null) substitute.rechargeWay else substitute.intent.extras?.getString("payType", substitute.rechargeWay))!!
        substitute.currencyType = (if (substitute.intent.extras == null) substitute.currencyType else substitute.intent.extras?.getString("currencyType", substitute.currencyType))!!
    }
}
