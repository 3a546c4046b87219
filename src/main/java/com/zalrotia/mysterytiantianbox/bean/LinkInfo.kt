/*
 * Mutable holder of a link with its tag and content, all initially null.
 */
package com.zalrotia.mysterytiantianbox.bean

class LinkInfo {
    var link: String? = null
    var tag: String? = null
    var content: String? = null
}
