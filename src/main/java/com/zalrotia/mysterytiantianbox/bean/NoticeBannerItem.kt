package com.zalrotia.mysterytiantianbox.bean

/**
 * Notice text module (公告横幅).
 */
class NoticeBannerItem(
    var content: String? = null,
    var moduleItemStyleVo: ModuleItemStyleBean? = null,
    override val sort: Int? = null,
) : ISort
