package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One reward inside a merged dynamic (code "101"): type "70" 元气石, "80" 碎片.
 */
@Parcelize
class MergeList(
    var type: String? = null,
    var number: String? = null,
) : Parcelable
