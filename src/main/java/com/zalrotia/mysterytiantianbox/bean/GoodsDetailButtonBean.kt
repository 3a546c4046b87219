package com.zalrotia.mysterytiantianbox.bean

/**
 * Buttons configured for a goods page node.
 */
class GoodsDetailButtonBean
