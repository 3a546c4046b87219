package com.zalrotia.mysterytiantianbox.bean

/**
 * Showcase module of the home and shop pages: a grid of showcase banners.
 */
class ShowcaseItem(
    var showcaseList: MutableList<ShowcaseBean>? = null,
    var moduleItemStyleVo: ModuleItemStyleBean? = null,
    override val sort: Int? = null
) : ISort
