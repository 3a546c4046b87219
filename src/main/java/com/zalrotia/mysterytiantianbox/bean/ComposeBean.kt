package com.zalrotia.mysterytiantianbox.bean

/**
 * One goods item produced by a compose (synthesis).
 */
class ComposeBean
