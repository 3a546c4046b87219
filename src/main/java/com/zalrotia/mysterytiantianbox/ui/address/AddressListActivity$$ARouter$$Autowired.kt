/*
 * Injects the route extras id and select into the list activity. If the extras are absent, or a
 * key is missing or null, the field keeps its default of "0".
 */
package com.zalrotia.mysterytiantianbox.ui.address

import com.alibaba.android.arouter.facade.template.ISyringe

class `AddressListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val target = `object` as AddressListActivity
        target.addressId = target.intent.extras?.getString("id", target.addressId) ?: target.addressId
        target.select = target.intent.extras?.getString("select", target.select) ?: target.select
    }
}
