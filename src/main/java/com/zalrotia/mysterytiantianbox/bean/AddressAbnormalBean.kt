package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of the abnormal-address check; status false means the region is abnormal and message explains why.
 */
class AddressAbnormalBean(
    var status: Boolean = true,
    var message: String? = null
)
