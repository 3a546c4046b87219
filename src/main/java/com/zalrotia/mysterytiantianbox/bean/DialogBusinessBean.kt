/*
 * Groups a dialog's order fields as nullable strings, including numeric ones like quantity and
 * drawType, all starting null.
 */
package com.zalrotia.mysterytiantianbox.bean

class DialogBusinessBean {
    var diffPrice: String? = null
    var orderPayId: String? = null
    var boxId: String? = null
    var goodsId//商品id
            : String? = null
    var orderNos//订单号
            : String? = null
    var quantity//商品数量
            : String? = null
    var drawType//0=免费抽 1付费抽
            : String? = null
}
