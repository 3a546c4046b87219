package com.zalrotia.mysterytiantianbox.bean

import java.io.Serializable

/**
 * Detail of a goods order: its packages, freight and order numbers.
 */
class OrderDetailBean(
    var detailTitle: String? = null,
    var orderNos: String? = null,
    var timestamp: String? = null, //毫秒
    var expressCost: String? = null,
    var expressDesc: String? = null, //运费说明
    var list: List<OrderDetailItemBean>? = null,
) {
    /**
     * An abnormal order the user is reminded of.
     */
    class OrderInfo(
        var id: Int? = null,
        var orderNos: String? = null,
        var message: String? = null, //html
    ) : Serializable
}
