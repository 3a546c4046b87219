package com.zalrotia.mysterytiantianbox.bean

/**
 * A goods group that can be prophesied in a blind box.
 */
class IxdebexGroupBean
