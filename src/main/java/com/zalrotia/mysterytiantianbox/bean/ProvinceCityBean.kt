package com.zalrotia.mysterytiantianbox.bean

/**
 * A province with its cities, as shown in the address picker.
 */
class ProvinceCityBean(
    var code: String? = null,
    var name: String? = null,
    var citys: List<City>? = null
) {
    /** The text the picker shows for this province. */
    val pickerViewText: String
        get() = name ?: ""

    override fun toString(): String {
        return pickerViewText
    }
}
