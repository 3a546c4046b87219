/*
 * Holds the detail data of one blind box and works out the text and flags for each draw button:
 * the price, the struck-through price, the deduction, the discount and the label. Most methods
 * pick one entry of drawButtons.discountList from a button position (1–4) and the button count
 * reported by getBtnSize. When no branch decides, they fall back to the first entry whose drawNum
 * equals num, and they end with "0" or an empty string. A currency of 1 reads the plain fields,
 * and any other value reads the matching "Show" fields. Deduction and discount results also depend
 * on the login state. The companion Parceler carries the whole bean as one JSON string.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcel
import android.os.Parcelable

import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils

import app.util.PriceFormatter
import app.api.SwitchConfig
import app.api.AccountManager

import java.math.BigDecimal

import com.alibaba.fastjson.JSON
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

/**
 * 盲盒详情
 */
@Parcelize
class BlindBoxDetailBean : Parcelable {
    var fragmentFlag: Int = 0
    var mainImage: String? = null  //首页图
    var name: String? = null  //盲盒展示图名称
    var id: Int? = 0
    var boxType: Int? = 0  //盲盒类型 0 普通盲盒 10 3.0码上赢盲盒（原抽赏盲盒） 20 皮肤盲盒 30 红包换购盲盒 40 现金盲盒
    /**
     * Kept as a string, like every price and amount in this bean; the methods below compare
     * results against the literal "0", not a number.
     */
    var price: String? = "" //当前售价
    /**
     * showBoxPrice, showLineBoxPrice, lineBoxPriceShow, boxCutPrice and boxCutPriceWithUnit all
     * read this field. It defaults to 2, while the currency parameters of the methods default to
     * 1.
     */
    var currencyType: Int? = 2  //盲盒货币类型：1人民币国库券，2元气值
    var totalSalesVolume: Int? = 0 //已开总数
    var description: String? = null //规则说明
    var prophetFlag: Int? = 0
    var composeStatus: Int? = 0 //在售状态 0上架 2下架
    var multiEnergyAmountDeduct: String? = "0" //单抽抵多少元气
    var salePrice: String? = null //虚拟奖池售价
    var couponH5Page: String? = null //多抽优惠券活动页
    var labelList: List<LabelListBean>? = null //标签列表
    /**
     * Source of every per-button value. When it is null, the price, deduction and discount methods
     * give "0", and showBoxLabel gives "".
     */
    var drawButtons: DiscountButton? = null //多抽会员按钮
    var fallEnergyFlag: String? = "0" //是否展示领取瑞幸 0不显示 1显示
    var blindBoxPrice: BlindBoxPrice? = null //红包换购盲盒时需要
    var fallEnergyPopup: FallEnergyPopup? = null
    var groupList: List<GroupGoodsBean>? = null
    var showOriginalPrice: Int? = 0  //是否现实划线价

    /**
     * Wraps the opened count in fixed text, for example 12 gives "已开袋12次".
     */
    fun getTotalSalesVolumeStr(): String {
        val sb = StringBuilder()
        sb.append("已开袋").append(totalSalesVolume).append("次")
        return sb.toString()
    }


    //盲盒每次开箱抵扣的数额
    @JvmOverloads
    fun boxDeduct(
        num: Int? = 1,
        position: Int? = -1,  //赏道类型，1按钮1（单抽无优惠），2按钮2（多抽有优惠），3超过3个按钮显示的赏道（单抽），4多抽无优惠
        currency: Int? = 1 //1人民币国库券，2元气值
    ): String {
        // Returns "0" when the remote switch "boxPay06" reads 0 or nobody is logged in. Only then
        // is the per-button lookup skipped.
        var deductedAmount = "0"
        if (SwitchConfig.Instance.getSwitchValue("boxPay06") == 0) {
            return deductedAmount
        }
        if (!AccountManager.isLoggedIn()) {
            return deductedAmount
        }
        // With the default position -1, no position branch matches, so the result comes from
        // matching num against drawNum.
        return amountDeduct(num,position,currency)
    }

    @JvmOverloads
    private fun amountDeduct(
        num: Int? = 1,
        position: Int? = 1,  //赏道类型，1按钮1（单抽无优惠），2按钮2（多抽有优惠），3超过3个按钮显示的赏道（单抽），4多抽无优惠
        currency: Int? = 1 //1人民币国库券，2元气值
    ): String {
        // Position 1 always takes the first entry, whatever the button count. Position 2 takes the
        // second entry only with exactly two buttons and gives "0" with more. Position 3 takes the
        // first entry with one button and maxAmountDeduct with more. Position 4 takes the entry
        // for one or two buttons and maxAmountDeduct above that. Any other case falls through to
        // the drawNum match. Example: with three buttons, position 2 gives "0" and position 3
        // gives maxAmountDeduct.
        var deductedAmount = "0"
        var belong: DiscountListBean? = null
        when (position) {
            1 -> {
                belong = drawButtons?.discountList?.get(0)
                return if (currency == 1) belong?.amountDeduct ?: deductedAmount else {
                    belong?.energyAmountDeduct ?: deductedAmount
                }
            }

            2 -> {
                if (drawButtons?.getBtnSize() == 2) {
                    belong = drawButtons?.discountList?.get(1)
                    return if (currency == 1) belong?.amountDeduct ?: deductedAmount else {
                        belong?.energyAmountDeduct ?: deductedAmount
                    }
                } else {
                    if ((drawButtons?.getBtnSize() ?: 0) > 2) {
                        return "0"
                    }
                }
            }

            3 -> {
                if (drawButtons?.getBtnSize() == 1) {
                    belong = drawButtons?.discountList?.get(0)
                    return if (currency == 1) belong?.amountDeduct ?: deductedAmount else {
                        belong?.energyAmountDeduct ?: deductedAmount
                    }
                } else {
                    if ((drawButtons?.getBtnSize() ?: 0) > 1) {
                        return drawButtons?.maxAmountDeduct ?: deductedAmount
                    }
                }
            }

            4 -> {
                if (drawButtons?.getBtnSize() == 1) {
                    belong = drawButtons?.discountList?.get(0)
                    return if (currency == 1) belong?.amountDeduct ?: deductedAmount else {
                        belong?.energyAmountDeduct ?: deductedAmount
                    }
                } else {
                    if (drawButtons?.getBtnSize() == 2) {
                        belong = drawButtons?.discountList?.get(1)
                        return if (currency == 1) belong?.amountDeduct ?: deductedAmount else {
                            belong?.energyAmountDeduct ?: deductedAmount
                        }
                    } else {
                        if ((drawButtons?.getBtnSize() ?: 0) > 2) {
                            return drawButtons?.maxAmountDeduct ?: deductedAmount
                        }
                    }
                }
            }
        }

        // Only the first entry whose drawNum equals num counts. Currency 1 reads amountDeduct and
        // every other value reads energyAmountDeduct.
        drawButtons?.discountList?.forEach {
            if (num == it.drawNum) {
                if (currency == 1) {
                    return it.amountDeduct ?: deductedAmount
                } else {
                    return it.energyAmountDeduct ?: deductedAmount
                }
            }
        }
        return deductedAmount
    }

    fun boxDeductVisiable(position: Int): Boolean {
        // Asks for one draw with the default currency 1, so the visibility always follows
        // amountDeduct, not currencyType. Any text other than exactly "0" counts as visible.
        return boxDeduct(1, position) != "0"
    }

    //显示盲盒价格
    @JvmOverloads
    fun showBoxPrice(num: Int? = 1, position: Int? = -1): String {
        // Passes the box's own currencyType and asks for the sale price, not the struck-through
        // one.
        return boxPrice(num, position, false, currencyType)
    }

    //显示划线盲盒价格
    @JvmOverloads
    fun showLineBoxPrice(num: Int? = 1, position: Int? = -1): String {
        return boxPrice(num, position, true, currencyType)
    }

    //盲盒价格
    @JvmOverloads
    fun boxPrice(
        num: Int? = 1,
        position: Int? = -1,  //赏道类型，1按钮1（单抽无优惠），2按钮2（多抽有优惠），3超过3个按钮显示的赏道（单抽），4多抽无优惠
        line: Boolean? = false,
        currency: Int? = 1 //1人民币国库券，2元气值
    ): String {
        // Position 1 uses the first entry whenever it is non-null. Position 2 uses the second
        // entry only with exactly two buttons, and gives "0" if that entry is null. Position 3
        // uses the first entry only with exactly one button. Position 4 has no branch. Every other
        // case falls through to the drawNum match below.
        var belong: DiscountListBean? = null

        when (position) {
            1 -> {
                belong = drawButtons?.discountList?.get(0)
                if (belong != null) {
                    if (line == true) {
                        return if (currency == 1) belong?.linySalePrice ?: "0" else {
                            belong?.linySalePriceShow ?: "0"
                        }
                    } else {
                        // The coupon price wins when present, then the plain sale price, then "0".
                        // A currency other than 1 reads the same chain of "Show" fields.
                        if (currency == 1) return belong?.salePriceAfterCoupon ?: belong?.salePrice
                        ?: "0" else return belong?.salePriceAfterCouponShow
                            ?: belong?.salePriceShow ?: "0"
                    }
                }
            }

            2 -> {
                if (drawButtons?.getBtnSize() == 2) {
                    belong = drawButtons?.discountList?.get(1)
                    if (belong != null) {
                        if (line == true) {
                            return if (currency == 1) belong?.linySalePrice ?: "0" else {
                                belong?.linySalePriceShow ?: "0"
                            }
                        } else {
                            if (currency == 1) return belong?.salePriceAfterCoupon ?: belong?.salePrice
                            ?: "0" else return belong?.salePriceAfterCouponShow
                                ?: belong?.salePriceShow ?: "0"
                        }
                    }
                    return "0"
                }
            }

            3 -> {
                if (drawButtons?.getBtnSize() == 1) {
                    belong = drawButtons?.discountList?.get(0)
                    if (belong != null) {
                        if (line == true) {
                            return if (currency == 1) belong?.linySalePrice ?: "0" else {
                                belong?.linySalePriceShow ?: "0"
                            }
                        } else {
                            if (currency == 1) return belong?.salePriceAfterCoupon ?: belong?.salePrice
                            ?: "0" else return belong?.salePriceAfterCouponShow
                                ?: belong?.salePriceShow ?: "0"
                        }
                    }
                }
            }
        }


        // In this fallback the sale price skips the coupon fields. Example: with drawNums [1, 5],
        // position -1 and num 5, the result is the second entry's salePrice.
        drawButtons?.discountList?.forEach {
            if (num == it.drawNum) {
                if (line == true) {
                    if (currency == 1) return it?.linySalePrice ?: "0" else {
                        return it?.linySalePriceShow ?: "0"
                    }
                } else {
                    if (currency == 1) return it?.salePrice ?: "0" else return it?.salePriceShow
                        ?: "0"
                }
            }
        }

        return "0"
    }

    //盲盒的划线价
    @JvmOverloads
    fun lineBoxPriceShow(num: Int? = 1, position: Int? = -1): Boolean {
        var flag = false
        val lineBoxPrice = boxPrice(num, position, true, currencyType)
        // The flag is true unless the struck-through price is exactly "0" or empty.
        if (lineBoxPrice == "0" || lineBoxPrice.length == 0) {
            flag = false
        } else {
            flag = true
        }
        return flag
    }

    //展示的标签
    @JvmOverloads
    fun showBoxLabel(position: Int? = -1): String {
        // Only the priceLabel of the chosen entry is used, and there is no drawNum fallback.
        // Position 1 reads the first entry, position 2 reads the second entry with exactly two
        // buttons, and position 3 reads the first entry with exactly one button. Every other case,
        // and a null label, gives "".
        var yuanqiOrMoney = ""
        when (position) {
            1 -> {
                if (drawButtons != null) {
                    drawButtons?.discountList?.get(0)?.priceLabel?.let {
                        yuanqiOrMoney = it
                        return yuanqiOrMoney
                    }
                }
            }

            2 -> {
                if (drawButtons != null && drawButtons?.getBtnSize() == 2) {
                    if (drawButtons == null)return yuanqiOrMoney
                    if (drawButtons?.discountList == null) return yuanqiOrMoney
                    drawButtons?.discountList?.get(1)?.priceLabel?.let {
                        yuanqiOrMoney = it
                        return yuanqiOrMoney
                    }
                }
            }

            3 -> {
                if (drawButtons != null && drawButtons?.getBtnSize() == 1) {
                    if (drawButtons == null)return yuanqiOrMoney
                    drawButtons?.discountList?.get(0)?.priceLabel?.let {
                        yuanqiOrMoney = it
                        return yuanqiOrMoney
                    }
                }
            }

            else -> return yuanqiOrMoney
        }
        return yuanqiOrMoney
    }


    //盲盒优惠型按钮显示
    fun boxCutPriceVisiable(position: Int): Boolean {
        // A deduction takes priority: the discount button shows only when boxCutPrice is not "0"
        // and boxDeductVisiable is false.
        return boxCutPrice(position) != "0" && !boxDeductVisiable(position)
    }

    //展示的盲盒价格优惠
    fun boxCutPriceWithUnit(position: Int): String {
        // Example: a discount of "3" gives " 优惠¥3" when currencyType is 1. Otherwise the my_yuanqi
        // string resource is appended after the number. The leading space is part of the result.
        return if (currencyType == 1) " 优惠¥" + boxCutPrice(position) else " 优惠" + boxCutPrice(position) + ResourceUtils.getStringResource(R.string.my_yuanqi)
    }

    /**
     * Reads currencyType, not a parameter, and checks only the login state, not the "boxPay06"
     * switch. There is no drawNum fallback, so unmatched cases give "0".
     */
    private fun boxCutPrice(
        position: Int  //赏道类型，1按钮1（单抽无优惠），2按钮2（多抽有优惠），3超过3个按钮显示的赏道（单抽），4多抽无优惠
    ): String {
        var cutPrice = "0"

        if (!AccountManager.isLoggedIn()) {
            return cutPrice
        }

        var belong: DiscountListBean? = null
        when (position) {
            1 -> {
                belong = drawButtons?.discountList?.get(0)
                return if (currencyType == 1) belong?.discountPrice ?: cutPrice else {
                    belong?.discountPriceShow ?: cutPrice
                }
            }

            2 -> {
                if (drawButtons?.getBtnSize() == 2) {
                    belong = drawButtons?.discountList?.get(1)
                    return if (currencyType == 1) belong?.discountPrice ?: cutPrice else {
                        belong?.discountPriceShow ?: cutPrice
                    }
                } else {
                    if ((drawButtons?.getBtnSize() ?: 0) > 2) {
                        return cutPrice
                    }
                }
            }

            3 -> {
                if (drawButtons?.getBtnSize() == 1) {
                    belong = drawButtons?.discountList?.get(0)
                    return if (currencyType == 1) belong?.discountPrice ?: cutPrice else {
                        belong?.discountPriceShow ?: cutPrice
                    }
                } else {
                    // Reached with any button count other than one, including a null drawButtons.
                    // In that null case the elvis operator gives "0".
                    if (currencyType == 1) return drawButtons?.maxDiscount ?: cutPrice else return drawButtons?.maxDiscountShow
                        ?: cutPrice
                }
            }

            4 -> {
                if (drawButtons?.getBtnSize() == 1) {
                    belong = drawButtons?.discountList?.get(0)
                    return if (currencyType == 1) belong?.discountPrice ?: cutPrice else {
                        belong?.discountPriceShow ?: cutPrice
                    }
                } else {
                    if (drawButtons?.getBtnSize() == 2) {
                        belong = drawButtons?.discountList?.get(1)
                        return if (currencyType == 1) belong?.discountPrice ?: cutPrice else {
                            belong?.discountPriceShow ?: cutPrice
                        }
                    } else {
                        // Covers counts other than one or two, so with three buttons, position 4
                        // shows the maximum discount.
                        if (currencyType == 1) return drawButtons?.maxDiscount
                            ?: cutPrice else return drawButtons?.maxDiscountShow ?: cutPrice
                    }
                }
            }
        }
        return cutPrice
    }


    /**
     * Lists the drawNum of every entry in its order, using the ArrayList text form. For example,
     * entries 1, 5 and 10 give "[1, 5, 10]" with spaces. A non-null drawButtons with a null list
     * gives "[]".
     */
    val choiceDrawNum: String? get() {
        var num: String? = null
        var whats = ArrayList<Int?>()
        if (drawButtons != null) {
            drawButtons?.discountList?.forEachIndexed { index, discountListBean ->
                whats.add(discountListBean.drawNum)
            }
            num = "$whats"
        } else {
            // When drawButtons is null, this fixed text is used, with no space after the comma.
            num = "[1,5]"
        }
        return num
    }

    //获取某种单抽优惠了多少钱
    fun getDiscountPrice(
        num: Int? = 1,  // 注意 这个num是每一档抽数赏道的标签，例如[单抽，五抽，十抽]的drawNum为[1,5,10]
        currency: Int? = 1 //1人民币国库券，2元气值
    ): String {
        val noYouHui = "0"
        // Uses the first entry whose drawNum equals num. With no match or no list, the result is
        // "0".
        drawButtons?.discountList?.forEach {
            if (num == it.drawNum) {
                // A missing price counts as zero. For currency 1, the struck-through and sale
                // prices are these plain fields.
                val normatPrice =
                    it.linySalePrice?.let { price -> BigDecimal(price) } ?: BigDecimal.valueOf(0)
                val orPrice =
                    it.salePrice?.let { price -> BigDecimal(price) } ?: BigDecimal.valueOf(0)
                var openBoxPrice: BigDecimal?
                var openGlodBoxPrice: BigDecimal?
                if (currency == 1) {
                    openBoxPrice = normatPrice
                    openGlodBoxPrice = orPrice
                } else {
                    // For any currency other than 1, the "Show" fields are compared instead.
                    openBoxPrice =
                        it.linySalePriceShow?.let { price -> BigDecimal(price) } ?: BigDecimal.valueOf(0)
                    openGlodBoxPrice =
                        it.salePriceShow?.let { price -> BigDecimal(price) } ?: BigDecimal.valueOf(0)
                }

                // BigDecimal comparison ignores scale, so "10.0" against "10" counts as equal and
                // gives "0".
                if (openBoxPrice <= openGlodBoxPrice) {
                    return noYouHui
                } else {
                    // Example: a struck-through price of "39.9" and a sale price of "29.9" pass
                    // 10.0 to PriceFormatter.format.
                    val amount = openBoxPrice.subtract(openGlodBoxPrice)
                    return PriceFormatter.format(amount)
                }
            }
        }

        return noYouHui
    }

    /** The fields live in the class body, so the bean travels as its JSON, nested beans and all. */
    companion object : Parceler<BlindBoxDetailBean> {
        /**
         * Writes exactly one string per bean, and create reads exactly one back, so the two sides
         * must stay in step.
         */
        override fun BlindBoxDetailBean.write(parcel: Parcel, flags: Int) = parcel.writeString(JSON.toJSONString(this))

        /**
         * Each read builds a new instance from the JSON text.
         */
        override fun create(parcel: Parcel): BlindBoxDetailBean = JSON.parseObject(parcel.readString(), BlindBoxDetailBean::class.java)
    }
}
