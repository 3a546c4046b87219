package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Result of an exchange paid or earned in integral, shown by the success dialogs.
 */
@Parcelize
class IntegralExchangeBean(
    var orderNo: String? = null,
    var title: String? = null,
    var integralPrompt: String? = null,
    var tipsPrompt: String? = null,
    var bottomPrompt: String? = null,
    var goodsImg: String? = null,
) : Parcelable
