package com.zalrotia.mysterytiantianbox.bean

/**
 * A type tab of the material picker.
 */
class MaterialTypeBean(
    var type: MaterialType = MaterialType.ALL,
    var isSelected: Boolean = false,
)
