package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One goods of a blind box group (奖品).
 */
@Parcelize
class GoodsBean(
    var name: String? = null,
    var mainImage: String? = null,
    var mainThumbImage: String? = null,
    var salePrice: String? = null,
    var showPrice: String? = null,
    var showLinePrice: String? = null, //划线价
    var showGuaranteedLinePrice: Boolean = false,
    var groupType: Int? = null, //所属分组类型，对应 BlindBoxTypeBean.type
    var linkUrl: String? = null,
) : Parcelable
