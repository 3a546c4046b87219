package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of the youth-mode switch request: the mode now in force, "1" on.
 */
class YoungsterMode(
    var youngsterMode: String? = null
)
