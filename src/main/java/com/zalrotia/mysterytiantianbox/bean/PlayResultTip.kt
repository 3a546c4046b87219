package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Prophet result popup; status "0" means the prophet seat was taken over, "1" a reward. showPorpTimes
 * is the minimum interval in ms between two popups.
 */
@Parcelize
class PlayResultTip(
    var status: String? = null,
    var uniqueId: String? = null,
    var showPorpTimes: Long? = null,
    var title: String? = null,
    var content: String? = null,
    var img: String? = null,
    var buttonTitle: String? = null
) : Parcelable
