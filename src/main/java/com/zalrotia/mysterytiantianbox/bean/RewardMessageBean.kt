package com.zalrotia.mysterytiantianbox.bean

/**
 * A draw-result message shown in the box detail barrage. No caller reads its fields yet.
 */
class RewardMessageBean
