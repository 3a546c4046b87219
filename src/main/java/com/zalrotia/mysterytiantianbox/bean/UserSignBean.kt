package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of signing in: the props won and the updated sign-in calendar.
 */
class UserSignBean(
    var itemVos: List<ItemVo>? = null,
    var signInfoVo: SignInfoListBean? = null
)
