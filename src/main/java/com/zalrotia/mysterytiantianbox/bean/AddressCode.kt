package com.zalrotia.mysterytiantianbox.bean

/**
 * Region codes picked for an address.
 */
class AddressCode(
    var provinceCode: String? = null,
    var cityCode: String? = null,
    var districtCode: String? = null
)
