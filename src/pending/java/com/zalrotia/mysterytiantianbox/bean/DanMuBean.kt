package com.zalrotia.mysterytiantianbox.bean

import e.q.a.a.c.a_2

data class DanMuBean(
    val energyAmount: Int?,
    val headImg: String?,
    val nickname: String?
): a_2 {
    /**
     * Every instance reports type 0, whatever its field values.
     */
    override fun getType(): Int =0
}
