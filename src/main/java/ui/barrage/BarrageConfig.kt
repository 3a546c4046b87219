package ui.barrage

/**
 * Timing of the global barrage, sent as JSON in the system config's global_barrage_config. Times
 * are in seconds; goodsDetailPage 1 also shows barrages on the goods detail page.
 */
class BarrageConfig(
    var pollingSecond: Long? = null,
    var delayBarrageTime: Long = 5L,
    var delayProphetTime: Long = 30L,
    var prophetShowTime: Long? = null,
    var goodsDetailPage: Int = 0
)
