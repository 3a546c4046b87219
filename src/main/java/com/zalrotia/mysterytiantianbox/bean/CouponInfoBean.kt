/*
 * Holds one coupon as immutable nullable fields; amounts and dates stay strings, and only couponId
 * may be omitted, in which case it defaults to 0.
 */
package com.zalrotia.mysterytiantianbox.bean

data class CouponInfoBean(
    val couponAmount: String?,
    val couponEnableBoxType: Int?,
    val couponId: Int?=0,
    val couponLimitAmount: String?,
    val couponLimitType: Int?,
    val couponName: String?,
    val endDate: String?,
    val id: Int?,
    val image: String?,
    val startDate: String?
)
