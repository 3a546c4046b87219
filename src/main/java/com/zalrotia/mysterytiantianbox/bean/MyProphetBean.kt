/*
 * One page of prophecies. records is a MutableList, so more entries can be added to it in place.
 */
package com.zalrotia.mysterytiantianbox.bean

/**
 * A page of the user's prophecies (我的预言).
 */
class MyProphetBean(
    var total: Int? = null,
    var records: MutableList<Record>? = null,
) {
    /**
     * Flags such as isHold and isSuccess are Int, not Boolean, and stay null when absent.
     * currencyType picks the price: moneyAmount for 1, energyAmount for 2.
     */
    class Record(
        var id: Int? = null,
        var blindBoxId: Int? = null,
        var name: String? = null,
        var boxUrl: String? = null,
        var boxType: Int? = null,
        var showType: Int? = null,
        var categoryId: String? = null,
        var currencyType: Int? = null, //1 人民币 2 元气石
        var moneyAmount: String? = null,
        var energyAmount: String? = null,
        var isHold: Int? = null, //1 守护中
        var isSuccess: Int? = null, //1 预言成功
        var challengeTimes: Int? = null,
    )
}
