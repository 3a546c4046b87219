/*
 * Holds both lists from one server poll; either list may be null on its own.
 */
package com.zalrotia.mysterytiantianbox.bean

/**
 * Global barrages and prophet entries polled from the server.
 */
class GlobalBarrageBean(
    var barrageList: List<Barrage>? = null,
    var prophetInfoList: List<ProphetInfo>? = null,
) {
    /**
     * As a data class, Barrage compares equal to another Barrage with the same seven field values.
     */
    data class Barrage(
        var orderNo: String? = null,
        var userId: String? = null,
        var nickname: String? = null,
        var headImg: String? = null,
        var goodsName: String? = null,
        var goodsImg: String? = null,
        var goodsTypeName: String? = null,
    )

    /**
     * Unlike Barrage, ProphetInfo is a plain class and compares by identity only.
     */
    class ProphetInfo(
        var blindBoxId: Int? = null,
        var type: Int? = null, //2 预言家时间到
        var nickName: String? = null,
        var headImg: String? = null,
        var description: String? = null,
        var energyAmount: String? = null,
        var linkUrl: String? = null,
        var currencyType: Int? = null,
    )
}
