package ui.barrage

/**
 * Timing of the global barrage, sent as JSON in the system config's global_barrage_config. Times
 * are in seconds; goodsDetailPage 1 also shows barrages on the goods detail page. Fields sit in the
 * body so fastjson builds it through the no-argument constructor and omitted fields keep these
 * defaults; delayProphetTime outlasts the prophet popup's 30 s countdown and 0.4 s out animation,
 * delayBarrageTime the barrage popup's 0.4 + 3 + 0.4 s.
 */
class BarrageConfig {
    var pollingSecond: Long? = null
    var delayBarrageTime: Long = 5L
    var delayProphetTime: Long = 31L
    var prophetShowTime: Long? = null
    var goodsDetailPage: Int = 0
}
