package com.zalrotia.mysterytiantianbox.bean

/**
 * Layout style of a home module; paddings and radius are in dp.
 */
class ModuleItemStyleBean(
    var paddingTop: Int? = null,
    var paddingLeft: Int? = null,
    var paddingRight: Int? = null,
    var paddingBottom: Int? = null,
    var bannerRadius: Int? = null,
    var bgUrl: String? = null,
)
