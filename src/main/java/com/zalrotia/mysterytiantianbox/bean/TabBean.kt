package com.zalrotia.mysterytiantianbox.bean

/**
 * A bottom navigation tab; linkUrl names the page (boxHome, mallHome, storeHome, myHome).
 */
class TabBean(
    var linkUrl: String? = null,
    var iconUrl: String? = null,
    var chosenIconUrl: String? = null
)
