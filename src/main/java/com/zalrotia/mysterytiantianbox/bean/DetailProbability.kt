/*
 * Pairs a nullable rate with a nullable type, both starting null.
 */
package com.zalrotia.mysterytiantianbox.bean

class DetailProbability {
    var rate: String? = null
    var type: String? = null
}
