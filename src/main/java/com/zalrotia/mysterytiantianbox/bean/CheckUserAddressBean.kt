package com.zalrotia.mysterytiantianbox.bean

/**
 * Address check before paying: type 1 needs the special-area flow, type 2 only shows a tip.
 */
class CheckUserAddressBean(
    var result: Boolean? = null,
    var type: Int? = null,
    var message: String? = null,
    var showTime: Int? = null,
    var isShowMessage: Boolean? = null,
    var canPayResultVo: CanPayResultVo? = null
)
