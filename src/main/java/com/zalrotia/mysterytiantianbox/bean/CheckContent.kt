package com.zalrotia.mysterytiantianbox.bean

/**
 * Reviewed tip texts shown on the box detail and pay pages.
 */
class CheckContent(
    var detailTopText: String? = null,
    var detailCenterText: String? = null,
    var payTopText: String? = null,
    var payProbabilityText: String? = null
)
