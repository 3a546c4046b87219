package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A notice shown on the home page and in the notice dialog.
 */
@Parcelize
class NoticeBean(
    var actualText: String? = null,
    var templateImage: String? = null,
    var linkUrl: String? = null,
    var templateType: Int? = null,
    var id: String? = null,
) : Parcelable
