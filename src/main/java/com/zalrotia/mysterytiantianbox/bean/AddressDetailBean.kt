package com.zalrotia.mysterytiantianbox.bean

/**
 * A saved delivery address of the user.
 */
class AddressDetailBean(
    var id: String? = null,
    var username: String? = null,
    var phone: String? = null,
    var province: String? = null,
    var provinceCode: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var district: String? = null,
    var districtCode: String? = null,
    var address: String? = null,
    var isDefault: Int? = null
)
