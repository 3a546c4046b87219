package com.zalrotia.mysterytiantianbox.ui.address

import com.alibaba.android.arouter.facade.template.ISyringe

class `AddressEditActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Copies route extras onto the activity. If the extras are absent, or a key is missing, the
     * field keeps its default.
     */
    override fun inject(`object`: Any) {
        val target = `object` as AddressEditActivity
        target.addressId = target.intent.extras?.getString("id", target.addressId) ?: target.addressId
        target.deleteFlag = target.intent.extras?.getString("isDel", target.deleteFlag) ?: target.deleteFlag
    }
}
