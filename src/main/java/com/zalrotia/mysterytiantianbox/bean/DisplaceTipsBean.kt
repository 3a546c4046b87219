/*
 * Carries a permute flag, optional toast text and required orderNos.
 */
package com.zalrotia.mysterytiantianbox.bean

class DisplaceTipsBean(
    var permuteFlag: Int? = null, //是否置换
    var toast: String? = null,
    var orderNos: String//订单号列表
)
