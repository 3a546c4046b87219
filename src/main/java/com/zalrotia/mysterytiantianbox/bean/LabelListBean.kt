/*
 * Parcelable-marked label holding a type that starts at 0 and an optional image URL.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class LabelListBean : Parcelable {
    var labelType: Int? = 0

    var labelImageUrl: String? = null
}
