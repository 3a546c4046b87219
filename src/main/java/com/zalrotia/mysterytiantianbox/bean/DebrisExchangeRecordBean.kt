package com.zalrotia.mysterytiantianbox.bean

/**
 * A page of fragment (debris) exchange records.
 */
class DebrisExchangeRecordBean
