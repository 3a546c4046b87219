package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Share data handed to the share dialogs; the page stamps its box id and goods ids on it.
 */
@Parcelize
class ShareBean(
    var blindBoxId: String? = null,
    var goodsIds: String? = null,
    var url: String? = null, //分享落地页
    var title: String? = null,
    var content: String? = null,
    var image: String? = null
) : Parcelable
