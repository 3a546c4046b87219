package com.zalrotia.mysterytiantianbox.bean

/**
 * Weekly prophet ranking of a box, with the current user's own row (sort 0 or less means
 * unranked).
 */
class RankBean(
    var profitList: List<ProfitList>? = null,
    var sort: Int? = null,
    var nickname: String? = null,
    var headImg: String? = null,
    var holdTimeStr: String? = null,
    var profit: String? = null,
    var prophetWeekTitle: String? = null,
    var prophetWeekButton: String? = null,
    var prophetWeekHeaderText: String? = null
) {
    /** One ranked user; current 1 marks the signed-in user. */
    class ProfitList(
        var headImg: String? = null,
        var nickname: String? = null,
        var holdTimeStr: String? = null,
        var profit: String? = null,
        var current: Int? = null
    )
}
