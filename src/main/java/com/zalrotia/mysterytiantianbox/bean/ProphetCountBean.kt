package com.zalrotia.mysterytiantianbox.bean

/**
 * Prophet unlock state; unlockProphetFlag 1 means unlocked, otherwise the texts explain how to
 * unlock.
 */
class ProphetCountBean(
    var unlockProphetFlag: Int? = null,
    var description: String? = null,
    var bottomDescription: String? = null
)
