/*
 * Immutable pair of a tag label and its numeric type, both nullable.
 */
package com.zalrotia.mysterytiantianbox.bean

data class CouponTag(
    val tagLabel: String?,
    val tagLabelType: Int?
)
