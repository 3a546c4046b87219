package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of api/order/recalculatePrice. No caller reads its fields yet.
 */
class RecalculatePriceBean
