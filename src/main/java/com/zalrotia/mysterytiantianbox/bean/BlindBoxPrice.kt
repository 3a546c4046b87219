/*
 * Price and coupon data for a box, marked Parcelable through @Parcelize. The type flag picks which
 * display price is returned: salePrice or linyPrice, and energySalePriceShow or
 * energyLinyPriceShow. The countdown end is the local creation time plus the remaining
 * milliseconds sent by the server.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class BlindBoxPrice() : Parcelable {
    /**
     * 优惠金额
     */
    var discountAmount: String? = null

    var couponAmount: String? = null

    /**
     * 到手
     */
    var salePrice: String? = null

    /**
     * 销售价格，供前端謄写
     */
    var linyPrice: String? = null

    /**
     * 售价
     */
    var energySalePriceShow: String? = null

    /**
     * 售能量
     */
    var energyLinyPriceShow: String? = null

    @Deprecated(message = "需求取消,无此值")
    var getCouponLabel: String? = null

    /**
     * 优惠标签
     */
    var priceLabel: String? = null

    /**
     * 优惠券ID
     */
    var couponId: String? = null

    /**
     * 优惠券集合
     */
    var couponTags: MutableList<CouponTag>? = null

    /**
     * 票  能量   0 票   1能量
     */
    var type: Int? = null

    /**
     * 服务器时间戳到0点时的剩余毫秒时间戳
     */
    var remainTimestamp: Long? = null

    /**
     * 过期时间
     */
    @Deprecated(message = "接口返回remainTimestamp")
    var endDate: Long? = null

    var overdueSeconds: Long? = null

    /**
     * 货币类型,0为银币，1为金币
     */
    var currencyType: Int? = 1

    /**
     * Set once when the object is built, so the deadline is anchored to local parse time.
     */
    var getDataTime: Long = System.currentTimeMillis()

    /**
     * Example: built at 1,000,000 with remainTimestamp 3,600,000 gives 4,600,000. A null
     * remainTimestamp returns the creation time itself.
     */
    fun getRealRemainTimestamp() = getDataTime + (remainTimestamp ?: 0L)

    fun getWhitePrice(): String? {
        // A null type counts as 0 and returns salePrice; any nonzero value, not only 1, returns
        // linyPrice.
        return if ((type ?: 0) == 0) salePrice else linyPrice

    }

    fun getEnergyWhitePrice(): String? {
        return if ((type ?: 0) == 0) energySalePriceShow else energyLinyPriceShow
    }
}
