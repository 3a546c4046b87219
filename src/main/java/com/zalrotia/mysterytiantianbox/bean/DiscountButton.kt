/*
 * Parcelable discount dialog model whose helpers pick button titles and drawables by the size of
 * discountList, counting a null list as zero; one-button layouts get different drawables, and
 * selectDraw finds the entry for a draw count.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable

import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils

import kotlinx.android.parcel.Parcelize

@Parcelize
class DiscountButton() : Parcelable {
    /**
     * 新样式弹窗底部标题 部分1
     */
    var contentAfter: String? = null

    /**
     * 新样式弹窗底部标题 部分1
     */
    var contentBefore: String? = null

    /**
     * 新样式弹窗底部按钮列表
     */
    var discountList: List<DiscountListBean>? = null

    /**
     * 新样式弹窗主标题
     */
    var header: String? = null

    /**
     * 最大余额抵扣
     */
    var maxAmountDeduct: String? = null

    /**
     * 最大折扣
     */
    var maxDiscount: String? = null

    /**
     * 最大折扣展示
     */
    var maxDiscountShow: String? = null

    /**
     * 最大能量抵扣
     */
    var maxEnergyAmountDeduct: String? = null


    //获取按钮数量
    fun getBtnSize() = discountList?.size ?: 0

    fun getOnlyOneBtnDrawable() = if (getBtnSize() == 1) R.drawable.btn_kh2 else R.drawable.btn_kh

    /**
     * With two buttons the left title comes from the second entry, falling back to header if that
     * is null; otherwise it is header.
     */
    fun getLeftBtnTitle() =
        (if (getBtnSize() == 2) discountList?.get(1)?.title ?: header else header)

    fun getRightBtnDrawable() =
        if (getBtnSize() == 1) R.drawable.btn_kx_r_l else R.drawable.btn_kx_r

    fun getRankDialogRightBtnDrawable() =
        if (getBtnSize() == 1) R.drawable.shape_black_6 else R.drawable.shape_04c3c4_6


    fun getRightBtnTitle() =
        if (getBtnSize() > 0) discountList?.get(0)?.title else ResourceUtils.getStringResource(R.string.get_into_the_soul)


    /**
     * With zero or one button, uses the first entry's title if present, else the continue_open_box
     * string.
     */
    fun getLuckAgainBtnTitle() =
        if (getBtnSize() <= 1) discountList?.getOrNull(0)?.title ?: ResourceUtils.getStringResource(R.string.continue_open_box) else
            ResourceUtils.getStringResource(R.string.continue_open_box)

    /**
     * Returns the first entry whose drawNum matches, or null for a null list or no match.
     */
    fun selectDraw(drawNum: Int): DiscountListBean? {
        discountList?.forEach {
            if (it.drawNum == drawNum) {
                return it
            }
        }
        return null
    }
}
