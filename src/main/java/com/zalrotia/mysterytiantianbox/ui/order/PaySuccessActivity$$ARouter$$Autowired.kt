/*
 * Fills PaySuccessActivity's tabName and orderId from the intent extras "tabName" and "id". If the
 * extras or a key are missing, or the value is null, the field keeps its current default.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PaySuccessActivity
        target.tabName = target.intent.extras?.getString("tabName", target.tabName)?:target.tabName
        target.orderId = target.intent.extras?.getString("id", target.orderId)?:target.orderId
    }
}
