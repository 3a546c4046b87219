package com.zalrotia.mysterytiantianbox.bean

/**
 * One page of goods that can be swapped for owned goods.
 */
class ReplaceGoodsListBean(
    var list: List<ListData>? = null
) {
    /** A swappable goods; linkType "2" opens the web detail page at linkUrl. */
    class ListData(
        var id: Int? = null,
        var name: String? = null,
        var linkType: String? = null,
        var linkUrl: String? = null,
        var permutePrice: String? = null,
        var permuteFlag: Int? = null
    )
}
