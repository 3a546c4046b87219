package com.zalrotia.mysterytiantianbox.bean

/**
 * Tracking data for goods pay success / pay abnormal events, sent as JSON.
 */
class AMGoodsPay
