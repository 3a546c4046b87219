package com.zalrotia.mysterytiantianbox.bean

/**
 * Common header of an item_click / item_show event; item_attr carries the event details.
 */
class AMFirstLevel(
    var page: String? = null,
    var page_code: String? = null,
    var item_code: String? = null,
    var item_attr: AMSecondLevel? = null
)
