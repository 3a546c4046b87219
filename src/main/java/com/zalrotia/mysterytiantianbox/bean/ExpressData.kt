package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One tracking entry of a package.
 */
@Parcelize
class ExpressData(
    var time: String? = null,
    var status: String? = null,
    var context: String? = null,
    var fStatusCode: String? = null, //"1" 揽件 ... "10001" 已下单
    var isShowCode: Boolean? = null,
) : Parcelable
