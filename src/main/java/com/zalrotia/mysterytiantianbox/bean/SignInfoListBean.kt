package com.zalrotia.mysterytiantianbox.bean

/**
 * Sign-in calendar of the user; todaySign 1 means already signed today.
 */
class SignInfoListBean(
    var id: Int? = null,
    var configVoList: List<ConfigVo>? = null,
    var todaySign: Int? = null,
    var continueDay: Int? = null,
    var discontinueDay: Int? = null
)
