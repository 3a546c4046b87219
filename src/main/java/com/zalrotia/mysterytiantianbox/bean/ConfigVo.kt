package com.zalrotia.mysterytiantianbox.bean

/**
 * One day of the sign-in calendar; signState 1 signed, 2 not yet, 3 broken streak.
 */
class ConfigVo(
    var id: Int? = null,
    var signDay: Int? = null,
    var signState: Int? = null,
    var boxImgUrl: String? = null
)
