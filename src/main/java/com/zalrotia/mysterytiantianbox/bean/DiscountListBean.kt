/*
 * Holds a blind box's discount and coupon prices as strings. Each price has a plain field and a
 * "Show" variant, and boxPrice and linePrice choose between them by currency type. The two
 * deduction getters return "0" whenever AccountManager.isLoggedIn() is false.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import app.api.AccountManager
import kotlinx.android.parcel.Parcelize

/**
 * 折扣券列表bean
 */
@Parcelize
class DiscountListBean : Parcelable {
    var amountDeduct: String? = null //优惠券抵减金额 无鲸值
    get() {
        // Whenever AccountManager.isLoggedIn() is false, this getter returns "0" and ignores any
        // stored value.
        return if (!AccountManager.isLoggedIn()) "0" else field
    }
    var couponAmountDeduct: String? = null //优惠券抵减金额
    var discountPrice: String? = null //折扣价	无鲸币
    var discountPriceShow: String? = null //折扣价	有鲸币
    var energyAmountDeduct: String? = null //已使用能量值抵减金额
    get() {
        return if (!AccountManager.isLoggedIn()) "0" else field
    }
    var linySalePrice: String? = null // 盲盒价	无鲸币
    var linySalePriceShow: String? = null //盲盒价	有鲸币
    var positionCode: String? = null //折扣券位置
    var priceLabel: String? = null //折扣券标题
    var salePrice: String? = null //盲盒售价 无鲸币
    var salePriceAfterCoupon: String? = null //优惠券售价	无鲸币
    var salePriceAfterCouponShow: String? = null //优惠券售价	有鲸币
    var salePriceShow: String? = null //盲盒售价 有鲸币
    var title: String? = null //折扣券标题
    var drawNum: Int? = 1
     /**
     * //货币类型 1 现金币 2 鲸币
     * */
    fun boxPrice(currencyType:Int?): String {
        // Currency type 1 uses the plain fields, and any other value, including null, uses the
        // Show fields. Within each, the coupon price wins, then the sale price, then "0". For
        // example, with type 1, salePriceAfterCoupon null and salePrice "9.9", the result is
        // "9.9".
        return when(currencyType){
            1 ->salePriceAfterCoupon ?: salePrice?:"0"
            else -> salePriceAfterCouponShow ?: salePriceShow?:"0"
        }
    }

    /**
     * Uses the same currency mapping as boxPrice, but has no coupon fallback.
     */
    fun linePrice(currencyType:Int?): String {
        return when(currencyType){
            1 ->linySalePrice?:"0"
            else -> linySalePriceShow?:"0"
        }
    }
}
