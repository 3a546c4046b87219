package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One goods group (tier) of a blind box.
 */
@Parcelize
class GroupGoodsBean(
    var type: Int? = null,
    var rate: String? = null, //概率
    var groupGoodList: MutableList<GoodsBean>? = null,
) : Parcelable
