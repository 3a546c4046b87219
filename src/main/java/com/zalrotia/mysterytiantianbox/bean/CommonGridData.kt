package com.zalrotia.mysterytiantianbox.bean

/**
 * One tool entry in the grid of the "mine" page.
 */
class CommonGridData(
    var keyword: String? = null,
    var kkCornerResourceVo: CornerMarkBean? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var linkUrl: String? = null
)
