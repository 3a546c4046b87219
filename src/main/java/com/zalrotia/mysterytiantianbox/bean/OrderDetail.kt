package com.zalrotia.mysterytiantianbox.bean

import java.io.Serializable

/**
 * One goods order in a recovery (回收) calculation. The *Show and tips fields are filled locally
 * for display.
 */
class OrderDetail(
    var orderNo: String? = null,
    var goodsId: String? = null,
    var goodsType: Int? = null,
    var blindBoxGroupType: Int? = null,
    var rmbPrice: String? = null,
    var rmbPriceShow: String? = null,
    var energyPriceShow: String? = null,
    var recoverPriceShow: String? = null,
    var recoveryPropId: Int? = null, //使用的回收卡，>0 表示已使用
    var recoveryRate: String? = null,
    var useRecycleCardTips: String? = null,
) : Serializable
