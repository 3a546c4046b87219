/*
 * Holds a region code and name; toString returns the name, or an empty string when null.
 */
package com.zalrotia.mysterytiantianbox.bean

/**
 * 省市区数据bean
 */
class District {
    var code: String? = null
    var name: String? = null
    override fun toString(): String {
        return if (name == null) "" else name!!
    }
}
