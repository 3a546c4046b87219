package com.zalrotia.mysterytiantianbox.bean

/**
 * Corner mark of an entry: type "1" dot, "2"/"3" text, others an image (mark holds the text or
 * image URL); permanent "0" marks hide once their id was clicked.
 */
class CornerMarkBean(
    var id: String? = null,
    var type: String? = null,
    var mark: String? = null,
    var permanent: String? = null
)
