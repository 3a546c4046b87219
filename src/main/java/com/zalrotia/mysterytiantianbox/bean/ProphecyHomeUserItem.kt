package com.zalrotia.mysterytiantianbox.bean

/**
 * One prophet in the weekly profit ranking; holdTime is in minutes.
 */
class ProphecyHomeUserItem(
    var userId: Long? = null,
    var name: String? = null,
    var headImg: String? = null,
    var profit: String? = null,
    var holdTime: Long? = null
)
