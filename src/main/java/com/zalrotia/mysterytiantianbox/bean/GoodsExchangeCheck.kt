package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Whether goods can be exchanged; type 1 allows it, otherwise a tip is shown.
 */
@Parcelize
class GoodsExchangeCheck(
    var type: Int? = null, //1 可兑换, 2 去商城
    var title: String? = null,
    var content: String? = null,
    var buttonName: String? = null,
) : Parcelable
