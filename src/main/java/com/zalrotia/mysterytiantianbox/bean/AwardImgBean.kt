package com.zalrotia.mysterytiantianbox.bean

/**
 * A box image shown in the scrolling strip of the sign-in page.
 */
class AwardImgBean(
    var imgUrl: String? = null
)
