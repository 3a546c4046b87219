package com.zalrotia.mysterytiantianbox.bean

/**
 * Tracking data for the "deliver_goods_sucess" event, sent as JSON.
 */
class AMBoxPaySuc
