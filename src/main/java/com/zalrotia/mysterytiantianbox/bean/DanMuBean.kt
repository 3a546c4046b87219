/*
 * Immutable nickname, avatar and energy amount, exposed as a barrage DataSource.
 */
package com.zalrotia.mysterytiantianbox.bean

import com.orient.tea.barragephoto.model.DataSource

data class DanMuBean(
    val energyAmount: Int?,
    val headImg: String?,
    val nickname: String?
): DataSource {
    /**
     * Constant 0, so every entry reports the same type.
     */
    override fun getType(): Int =0
}
