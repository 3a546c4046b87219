package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import com.mivifen.morebox.R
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
) : Parcelable {
    /** The tier label of groupType, as BlindBoxTypeBean.typeResId gives it for its type. */
    val typeResId: Int
        get() = when (groupType) {
            2 -> R.drawable.tag_yellow_b
            3 -> R.drawable.tag_red_b
            4 -> R.drawable.tag_violet_b
            else -> R.drawable.tag_blue_b
        }

    val labelRes: Int
        get() = typeResId
}
