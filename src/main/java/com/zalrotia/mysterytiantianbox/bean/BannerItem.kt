package com.zalrotia.mysterytiantianbox.bean

/**
 * Banner module: bannerStyle 1 is a single full-width card, 2 shows several cards.
 */
class BannerItem(
    var dataList: List<ModuleBean>? = null,
    var moduleItemStyleVo: ModuleItemStyleBean? = null,
    var bannerStyle: Int? = null,
    override val sort: Int? = null
) : ISort
