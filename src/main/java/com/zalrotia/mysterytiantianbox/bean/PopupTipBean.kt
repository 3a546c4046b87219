package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Texts of a king-kong area popup; title and content are HTML.
 */
@Parcelize
class PopupTipBean(
    var title: String? = null,
    var content: String? = null,
    var heightTip: String? = null
) : Parcelable
