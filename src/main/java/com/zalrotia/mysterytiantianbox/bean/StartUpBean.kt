package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of the start-up device report. No caller reads its fields yet.
 */
class StartUpBean
