package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of the youth-mode switch request. No caller reads its fields yet.
 */
class YoungsterMode
