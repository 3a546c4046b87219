package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of changing the delivery address of an order.
 */
class ModifyAddressBean(
    var status: Boolean? = null,
    var message: String? = null
)
