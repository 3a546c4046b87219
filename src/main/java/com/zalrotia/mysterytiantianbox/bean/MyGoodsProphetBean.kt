package com.zalrotia.mysterytiantianbox.bean

/**
 * A page of the user's prophet goods records.
 */
class MyGoodsProphetBean(
    var records: MutableList<Record>? = null,
) {
    class Record(
        var name: String? = null,
        var imageUrl: String? = null,
        var remark: String? = null,
        var energyNum: String? = null, //获得元气石
        var holdTimeStr: String? = null, //已占领分钟数
    )
}
