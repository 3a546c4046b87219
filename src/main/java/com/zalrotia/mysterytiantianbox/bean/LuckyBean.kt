/*
 * Carries one box-opening result: dynamicList and pageData come in through the constructor, while
 * the drawn orders come in afterwards through setList. LuckyOrder and ReplayPopupPage are
 * Parcelable, so they can be put into an Intent or Bundle. A LuckyOrder can nest a second
 * LuckyOrder in luckDraw.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Result of opening a blind box: the drawn orders and the result page settings.
 */
class LuckyBean(
    var dynamicList: List<DynamicBean>? = null,
    var pageData: PageData? = null,
) {
    /**
     * The setter is private, so outside code writes this only through setList. It stays null until
     * that call.
     */
    var list: MutableList<LuckyOrder>? = null
        private set

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through list.
     */
    fun setList(list: MutableList<LuckyOrder>?) {
        this.list = list
    }

    /**
     * One drawn order. luckDraw holds the lucky-draw replacement when hasLuckDraw is "1".
     */
    @Parcelize
    class LuckyOrder(
        var orderNo: String? = null,
        var boxId: String? = null,
        var boxPrice: String? = null,
        var boxPriceReal: String? = null,
        var boxDrawType: Int? = null,
        var energyPrice: String? = null,
        var recoverPrice: String? = null,
        var goodsId: String = "",
        var drawGoodsId: String = "",
        var drawGoodsName: String? = null,
        var drawGoodsType: String? = null,
        var drawGroupType: Int = 0, //0-3 商品等级
        var drawGroupName: String? = null,
        var goodsSalePrice: String? = null,
        var picUrl: String? = null,
        var prophetGoods: Int? = null, //1 预言商品
        var hasLuckDraw: String? = null, //"1" 有幸运抽
        var luckDraw: LuckyOrder? = null,
    ) : Parcelable

    /**
     * Unlike the two nested classes around it, PageData is not Parcelable. canUseExchange and
     * canUseRecover fall back to 0 when the server leaves them out.
     */
    class PageData(
        var canUseExchange: Int = 0,
        var canUseRecover: Int = 0,
        var prophetFlag: Int? = null, //1 成为预言家
        var unlockProphetFlag: Int? = null, //1 已解锁预言
        var prophetGoodsFlag: Int? = null,
        var replayPicUrl: String? = null,
        var replayPopupPage: ReplayPopupPage? = null,
    )

    /**
     * Texts of the replay card confirm dialog.
     */
    @Parcelize
    class ReplayPopupPage(
        var picUrl: String = "",
        var name: String = "",
        var describeText: List<String> = emptyList(),
        var headerText: String? = null,
        var replayLackTitle: String? = null,
        var replayLackContent: String? = null,
    ) : Parcelable
}
