package com.zalrotia.mysterytiantianbox.bean

/**
 * A prop entry in analytics events: prop name, prop level and count, all as text.
 */
class ProNum(
    var prop_name: String? = null,
    var prop_level: String? = null,
    var prop_num: String? = null
)
