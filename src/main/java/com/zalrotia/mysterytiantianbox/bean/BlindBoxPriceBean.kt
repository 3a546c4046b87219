/*
 * Immutable price strings for one draw, in plain and energy variants. All fields are nullable, and
 * equality compares all ten.
 */
package com.zalrotia.mysterytiantianbox.bean

data class BlindBoxPriceBean (
        val amountDeduct: String?,
        val energyAmountDeduct: String?,
        val discountPrice: String?,
        val discountPriceShow: String?,
        val drawButtonShow: String?,
        val drawNum: String?,
        val linySalePrice: String?,
        val linySalePriceShow: String?,
        val salePrice: String?,
        val salePriceShow: String?

    )
