package com.zalrotia.mysterytiantianbox.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A page of orders (warehouse goods or my orders).
 */
class OrderBean(
    var curStatus: Int? = null, //本地：查询时的状态
    var list: List<Order>? = null,
) {
    /**
     * One order. localStatus and localGoodsType are set locally from the query that loaded it.
     */
    class Order(
        var id: String = "",
        var orderNo: String? = null,
        var orderType: String? = null,
        var orderTime: String? = null,
        var expireTime: Long = 0, //毫秒
        var goodsId: Int = 0,
        var boxId: Int = 0,
        var boxDrawType: Int? = null,
        var goodsName: String? = null,
        var goodsType: Int? = null,
        var goodsNum: Int = 0,
        var mainImage: String? = null,
        var imgAngleMarkImg: String? = null, //角标图
        var blindBoxGroupType: Int? = null, //商品等级，见 MaterialType.status
        var boxPrice: String? = null,
        var boxPriceReal: String? = null,
        var totalPrice: String? = null,
        var rmbPrice: String? = null,
        var energyPrice: String? = null,
        var showEnergyPrice: String = "",
        var currencyType: Int? = null, //1 人民币 2 元气石
        var recoverPrice: String? = null,
        var recoverPriceShow: String? = null,
        var canUseRecover: Int? = null, //1 可回收
        var canUseExchange: Int? = null, //1 可兑换
        var canUsePermute: Int? = null, //1 可置换
        var usePropId: Int? = null, //0 不可使用回收卡
        var mExchange: Int? = null, //1 兑换所得
        var exchangeTime: String? = null,
        var permute: Int? = null, //1 置换所得
        var permuteTime: String? = null,
        var hint: String? = null,
        var linkUrl: String? = null,
        var collOrderStatusStr: String? = null,
        var showDeliveryFlag: String? = null, //"1" 已发货
        var addressAbnormalMessage: String? = null,
        var goodsList: List<GoodsListData>? = null,
        var localStatus: Int? = null,
        var localGoodsType: Int? = null,
    ) : MultiItemEntity, Serializable {

        /**
         * Warehouse row type: status × 10 + goods type, e.g. 11 for a real goods waiting to be
         * picked up, 43 for a recycled card (see WareHouseCategory).
         */
        override val itemType: Int
            get() = (localStatus ?: 0) * 10 + (localGoodsType ?: 0)

        /**
         * One goods of a multi-goods order.
         */
        class GoodsListData(
            var goodsName: String? = null,
            var mainImage: String? = null,
            var goodsNum: String? = null,
            var statusName: String? = null,
            var statusMsg: String? = null,
        ) : Serializable
    }
}
