/*
 * Exchange item with id, name, main image, integral value and group type, all nullable.
 */
package com.zalrotia.mysterytiantianbox.bean

class ExchangeBean(
    var id: String? = null,
    var name: String? = null,
    var mainImage: String? = null,
    var integral: String? = null,
    var groupType: Int? = null,
)
