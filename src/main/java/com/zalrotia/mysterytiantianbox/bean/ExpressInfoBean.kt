package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Logistics info of one package: receiver and tracking entries, newest first.
 */
@Parcelize
class ExpressInfoBean(
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var receiverAddress: String? = null,
    var data: List<ExpressData>? = null,
) : Parcelable
