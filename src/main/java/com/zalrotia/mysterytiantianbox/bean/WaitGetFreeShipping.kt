package com.zalrotia.mysterytiantianbox.bean

/**
 * Free-shipping cards waiting to be claimed. No caller reads its fields yet.
 */
class WaitGetFreeShipping
