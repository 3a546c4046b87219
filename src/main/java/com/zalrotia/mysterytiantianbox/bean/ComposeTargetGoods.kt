package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Goods that can be composed (synthesised) from materials of a box; num is the required material count.
 */
@Parcelize
class ComposeTargetGoods(
    var id: String? = null,
    var goodsId: Int? = null,
    var goodsName: String? = null,
    var mainImage: String? = null,
    var salePrice: String? = null,
    var num: Int? = null,
    var orderNum: Int? = null,
    var showStatus: Int? = null
) : Parcelable
