/*
 * Wraps a single nullable DepositPopup, so readers must handle its absence.
 */
package com.zalrotia.mysterytiantianbox.bean

data class KoiGetStoneBean(
    val depositPopup: DepositPopup?
)
