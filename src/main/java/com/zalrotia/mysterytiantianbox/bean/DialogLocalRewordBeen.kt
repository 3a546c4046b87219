/*
 * Pairs a showTime, default 0, with a uniqueKey, default empty string.
 */
package com.zalrotia.mysterytiantianbox.bean

class DialogLocalRewordBeen {
    var showTime: Long? = 0
    var uniqueKey: String? = ""
}
