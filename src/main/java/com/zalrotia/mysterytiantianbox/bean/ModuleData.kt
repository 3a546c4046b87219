package com.zalrotia.mysterytiantianbox.bean

/**
 * Module sections of a page (home, shop); each one may be absent.
 */
class ModuleData(
    var bannerItem: BannerItem? = null,
    var showcaseItem: ShowcaseItem? = null,
    var passCheckTextItem: NoticeBannerItem? = null,
    var kingKongItem: KingKongItem? = null,
)
