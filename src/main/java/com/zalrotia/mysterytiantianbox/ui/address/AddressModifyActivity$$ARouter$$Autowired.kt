/*
 * Copies the route extras id, orderNos, typeFrom and addressId onto an AddressModifyActivity's
 * fields when ARouter injects it. A field keeps its current value when the extras are absent or
 * its key is missing.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import com.alibaba.android.arouter.facade.template.ISyringe

class `AddressModifyActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as AddressModifyActivity
        target.targetId = target.intent.extras?.getString("id", target.targetId) ?: target.targetId
        target.orderNos = target.intent.extras?.getString("orderNos", target.orderNos) ?: target.orderNos
        target.typeFrom = target.intent.extras?.getString("typeFrom", target.typeFrom) ?: target.typeFrom
        target.addressId = target.intent.extras?.getString("addressId", target.addressId) ?: target.addressId
    }
}
