package com.zalrotia.mysterytiantianbox.bean

/**
 * A draw-result message shown in the box detail barrage: who drew and how many energy stones the
 * draw was worth.
 */
class RewardMessageBean(
    var energyAmount: Int? = null,
    var headImg: String? = null,
    var nickname: String? = null
)
