/*
 * Mutable holder pairing a name with a url, both null until assigned.
 */
package com.zalrotia.mysterytiantianbox.bean

class AboutUsBean {
    var name: String? = null
    var url: String? = null
}
