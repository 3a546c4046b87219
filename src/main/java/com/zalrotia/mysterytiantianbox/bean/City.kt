package com.zalrotia.mysterytiantianbox.bean

/**
 * 省市区数据bean: a city with its districts.
 */
class City {
    var code: String? = null
    var name: String? = null
    var district: List<District>? = null

    override fun toString(): String {
        return name ?: ""
    }
}
